/*
 * Shows a rules page in a WebView inside a white toolbar whose back arrow finishes the activity.
 * initView sets up the toolbar and the WebView settings, and start loads the address returned by
 * AgreementUtil.getVipExchangeCode. Settings apply only to loads made after them, so initView
 * needs to run before start.
 */
package com.lordera.zntcqd.ui.activity

import android.view.View
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import com.lordera.zntcqd.R
import com.lordera.zntcqd.base.BaseActivity
import com.lordera.zntcqd.utils.AgreementUtil
import com.lordera.zntcqd.utils.click
import kotlinx.android.synthetic.main.activity_clause.*

class VipExchangeCodeActivity : BaseActivity() {

    override fun layoutId(): Int {
        return R.layout.activity_clause
    }

    override fun initView() {
        toolbar_title.text = "邀请码使用规则"
        toolbar_left_image_back?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.black_back_2))
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        toolbar_left_image_back.visibility = View.VISIBLE
        toolbar_left_image_back.click {
            finish()
        }
        val webSet = webview.settings
        webSet.domStorageEnabled = true
        webSet.useWideViewPort = true
        webSet.loadWithOverviewMode = true
        webSet.setSupportZoom(true)
        webSet.builtInZoomControls = true
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        webSet.displayZoomControls = false
        // Uses a cached copy even when it has expired and goes to the network only when nothing is
        // cached, so an updated page can stay stale on the device.
        webSet.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSet.allowFileAccess = true
        webSet.javaScriptCanOpenWindowsAutomatically = true
        webSet.loadsImagesAutomatically = true
        webSet.defaultTextEncodingName = "utf-8"

        webSet.javaScriptCanOpenWindowsAutomatically = true
        webSet.javaScriptEnabled = true // 设置WebView是否支持JavaScript执行
        webSet.setSupportZoom(true) // 支持缩放
        webSet.builtInZoomControls = true // 设置内置的缩放控件
        webSet.useWideViewPort = true // 支持双击缩放,大视图
        webSet.loadWithOverviewMode = true // 适应屏幕大小
        //启用 DOM storage API
        webSet.domStorageEnabled = true
        webSet.loadsImagesAutomatically = true
        // Lets page audio or video start without the user tapping first.
        webSet.setMediaPlaybackRequiresUserGesture(false)
    }

    override fun start() {
        // The !! throws if the synthetic webview lookup returns null.
        webview!!.loadUrl(AgreementUtil.getVipExchangeCode(this))
    }
    override fun initData() {

    }

}
