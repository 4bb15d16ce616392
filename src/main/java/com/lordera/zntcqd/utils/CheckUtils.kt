package com.lordera.zntcqd.utils

object CheckUtils {
    /** Mainland mobile number: 11 digits starting with 13-19. */
    @JvmStatic
    fun isPhoneNum(phone: String?): Boolean = BooleanUtil.isPhone(phone)
}
