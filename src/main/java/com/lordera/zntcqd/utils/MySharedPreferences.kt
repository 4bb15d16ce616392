package com.lordera.zntcqd.utils

import android.content.Context
import android.content.SharedPreferences

object MySharedPreferences {
    /** The SharedPreferences store SaveUtil reads "Examine" from. */
    class SharedPreferencesUtil private constructor(context: Context) {
        /**
         * getData returns the stored value with the type it was saved under.
         */
        private val sp: SharedPreferences = context.getSharedPreferences("MySharedPreferences", Context.MODE_PRIVATE)

        companion object {
            private var instance: SharedPreferencesUtil? = null

            // Keeps the application context, not the caller's activity, so the lasting instance
            // holds no screen alive.
            fun getInstance(context: Context): SharedPreferencesUtil =
                instance ?: SharedPreferencesUtil(context.applicationContext).also { instance = it }
        }

        /** The stored value of key, or defValue when nothing is stored. */
        fun getData(key: String, defValue: Any): Any? = sp.all[key] ?: defValue
    }
}
