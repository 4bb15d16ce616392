package com.lordera.zntcqd.utils

import android.app.Activity

/** Status bar set-up for a screen: StatusBarUtil2.with(activity).init(). */
class StatusBarUtil2 private constructor(private val activity: Activity) {
    companion object {
        /**
         * Each call makes a new instance that holds only the given activity.
         */
        fun with(activity: Activity) = StatusBarUtil2(activity)
    }

    /** White status bar with dark icons and text. */
    fun init() = StatusBarUtils.setWindowStatusBarTitleColor(activity)
}
