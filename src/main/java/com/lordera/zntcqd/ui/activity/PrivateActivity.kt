/*
 * initView styles a white toolbar with the title and a back button that finishes the screen, and
 * configures the WebView; start, run by BaseActivity after initView, loads the saved address.
 */
package com.lordera.zntcqd.ui.activity

import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toolbar
import androidx.core.content.ContextCompat
import com.lordera.zntcqd.R
import com.lordera.zntcqd.base.BaseActivity
import com.lordera.zntcqd.utils.SaveUtil
import com.lordera.zntcqd.utils.click

/**
 * The privacy agreement page, the twin of ClauseActivity. Its address is the one the channel
 * request saved at start-up.
 */
class PrivateActivity : BaseActivity() {
    override fun initData() {
    }

    override fun initView() {
        findViewById<TextView>(R.id.toolbar_title).text = "隐私协议"
        findViewById<ImageButton>(R.id.toolbar_left_image_back).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.black_back))
        // This Toolbar is android.widget.Toolbar, so the layout's toolbar view must be that class
        // or the cast throws.
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        findViewById<ImageButton>(R.id.toolbar_left_image_back).visibility = View.VISIBLE
        findViewById<ImageButton>(R.id.toolbar_left_image_back).click { finish() }
        // Wide viewport with overview mode fits a wide page to the screen width; JavaScript and
        // DOM storage are on.
        findViewById<WebView>(R.id.webview).settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            defaultTextEncodingName = "utf-8"
        }
    }

    override fun start() {
        findViewById<WebView>(R.id.webview).loadUrl(SaveUtil.getPrivateUrl() ?: "")
    }

    override fun layoutId(): Int {
        return R.layout.activity_private
    }
}
