package com.lordera.zntcqd.constant

/**
 * const values are inlined into their callers at compile time, so changing one needs those callers
 * rebuilt.
 */
object Constant {
    /** The app's id on its server; the requests that spell it out send the same "339". */
    const val APP_ID = "339"
}
