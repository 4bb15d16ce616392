/*
 * Forwards debug, error and verbose messages to android.util.Log; a null message is logged as the
 * text "null".
 */
package com.lordera.zntcqd.utils

import android.util.Log

/** Log wrapper over android.util.Log. */
object Logger {
    fun d(tag: String?, msg: String?) {
        Log.d(tag, msg.toString())
    }

    fun e(tag: String?, msg: String?) {
        Log.e(tag, msg.toString())
    }

    fun v(tag: String?, msg: String?) {
        Log.v(tag, msg.toString())
    }
}
