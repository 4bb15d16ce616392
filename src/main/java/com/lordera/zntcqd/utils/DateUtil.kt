package com.lordera.zntcqd.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    /** Milliseconds (as text) to "yyyy-MM-dd". */
    fun TimeYMD(millis: String): String = format("yyyy-MM-dd", millis.toLong())

    /** Milliseconds (as text) to "yyyy-MM-dd HH:mm". */
    fun TimeYMDHM(millis: String): String = format("yyyy-MM-dd HH:mm", millis.toLong())

    /** A server create_time, in seconds, to "yyyy-MM-dd HH:mm". */
    fun getCurrentTimeLong(seconds: Long): String = format("yyyy-MM-dd HH:mm", seconds * 1000L)

    /**
     * A new SimpleDateFormat on each call, because one instance is not thread-safe. The device's
     * default time zone applies.
     */
    private fun format(pattern: String, millis: Long) = SimpleDateFormat(pattern, Locale.CHINA).format(Date(millis))
}
