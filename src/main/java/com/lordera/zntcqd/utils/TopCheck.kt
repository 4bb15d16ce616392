/*
 * Checks strings for null, empty or zero values.
 */
package com.lordera.zntcqd.utils

/**
 * Calling it with no arguments returns true.
 */
fun isNotNull(vararg list: String?): Boolean {
    var flag = true
    for (e in list) {
        if (e == null || "" == e) {
            flag = false
            break
        }
    }
    return flag
}

fun String?.isNotNull(): Boolean = isNotNull(this)

fun isNotNullAndZero(num: String?): Boolean {
    return num != null && "" != num && num.toDouble() != 0.0
}
