package com.lordera.zntcqd.data

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import com.lordera.zntcqd.base.BaseApplication

/**
 * Prompter settings kept across runs (text colour and size, floating window width and height in
 * pixels). The defaults fit the ranges of the setting bars: size 5..50, width and height 20%..80%
 * of the screen.
 */
object PromptConfig {
    /**
     * Looked up on each access, so it needs BaseApplication.mContext set before the first use.
     */
    private val sp get() = BaseApplication.mContext.getSharedPreferences("prompt_config", Context.MODE_PRIVATE)
    /**
     * System metrics: the whole display's size, not the size of any window.
     */
    private val screen get() = Resources.getSystem().displayMetrics

    var textColor: Int
        get() = sp.getInt("textColor", Color.WHITE)
        set(value) = sp.edit().putInt("textColor", value).apply()

    var textSize: Float
        get() = sp.getFloat("textSize", 20f)
        set(value) = sp.edit().putFloat("textSize", value).apply()

    var floatWidth: Float
        get() = sp.getFloat("floatWidth", screen.widthPixels * 0.8f)
        set(value) = sp.edit().putFloat("floatWidth", value).apply()

    var floatHeight: Float
        get() = sp.getFloat("floatHeight", screen.heightPixels * 0.4f)
        set(value) = sp.edit().putFloat("floatHeight", value).apply()
}
