package com.lordera.zntcqd.utils

import android.app.Activity
import android.graphics.Color
import android.view.View

object StatusBarUtils {
    /** White status bar with dark icons and text. */
    fun setWindowStatusBarTitleColor(activity: Activity) {
        activity.window.statusBarColor = Color.WHITE
        // Assigning replaces every other system UI flag, so earlier fullscreen or layout flags are
        // cleared.
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
