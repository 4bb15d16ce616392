package com.lordera.zntcqd.utils

import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Gives false before the decor view is attached, because no insets exist yet.
 */
object KeyBoardUtils {
    /** True while the soft keyboard is shown over the activity. */
    fun isSoftInputShow(activity: Activity): Boolean =
        ViewCompat.getRootWindowInsets(activity.window.decorView)?.isVisible(WindowInsetsCompat.Type.ime()) == true
}
