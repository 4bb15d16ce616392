package com.lordera.zntcqd.utils

/**
 * Null gives false. The pattern is anchored, so any extra character fails.
 */
object BooleanUtil {
    /** Mainland mobile number: 11 digits starting with 13-19. */
    fun isPhone(phone: String?): Boolean = phone != null && Regex("^1[3-9]\\d{9}$").matches(phone)
}
