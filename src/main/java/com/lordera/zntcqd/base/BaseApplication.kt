package com.lordera.zntcqd.base

import android.app.Application
import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * The app class the manifest names. It sets mContext (the Application itself) and initialises
 * MMKV before any screen runs, because SaveUtil opens both when it is first touched.
 */
class BaseApplication : Application() {
    companion object {
        /**
         * lateinit: reading mContext before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mContext: Context
    }

    override fun onCreate() {
        super.onCreate()
        mContext = this
        MMKV.initialize(this)
    }
}
