package com.lordera.zntcqd.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object WindowPermissionCheck {
    /** True when the app may draw over other apps; otherwise opens the system page to allow it. */
    fun checkPermission(activity: Activity): Boolean {
        if (Settings.canDrawOverlays(activity)) return true
        activity.startActivity(
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
        )
        // Returns false even after settings open, since no result comes back. The user's choice
        // shows only on a later call.
        return false
    }
}
