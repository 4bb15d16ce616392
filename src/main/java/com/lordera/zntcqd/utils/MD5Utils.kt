package com.lordera.zntcqd.utils

import java.security.MessageDigest

/**
 * toByteArray() encodes as UTF-8. sortedBy compares keys as Strings, so upper case sorts before
 * lower case.
 */
object MD5Utils {
    /** The entries of the map sorted by key, for building a signature string. */
    fun sortMap(map: Map<String, String>): List<Map.Entry<String, String>> = map.entries.sortedBy { it.key }

    /** Lower-case hex MD5 of the UTF-8 bytes. */
    fun getMD5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
