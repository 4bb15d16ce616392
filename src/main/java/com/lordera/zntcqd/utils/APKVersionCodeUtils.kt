package com.lordera.zntcqd.utils

import android.content.Context

object APKVersionCodeUtils {
    /** The channel (build flavour) this build reports to the server. */
    fun getFlavor(): String = "official"

    /** versionName from the manifest, "" when it cannot be read. */
    fun getVerName(context: Context?): String {
        return try {
            // A null context throws at !! and is caught, giving "" just as an unreadable package
            // does.
            context!!.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
