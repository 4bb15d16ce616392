package com.lordera.zntcqd.utils

import java.io.File

/**
 * toPlainString avoids exponent form: "100.00" gives "100", not "1E+2".
 */
object StringUtil {
    /** A money amount without trailing zeros ("30.00" -> "30", "29.90" -> "29.9"); "0" if not a number. */
    fun ifMoney(money: String?): String = money?.toBigDecimalOrNull()?.stripTrailingZeros()?.toPlainString() ?: "0"

    /** True when the path is an existing folder. */
    fun isFilePath(path: String): Boolean = File(path).isDirectory
}
