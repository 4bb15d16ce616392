/*
 * Shows the page at the address returned by AgreementUtil.getClause in a WebView under a white
 * toolbar. The toolbar's back image closes the activity. initView sets up the toolbar and WebView
 * settings, and start then loads the page with those settings in place.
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

class ClauseActivity : BaseActivity() {
    override fun initData() {
    }

    override fun initView() {
        // The null check here is not repeated below; the lines after it use the view directly.
        if (toolbar_left_image_back != null) {
            toolbar_left_image_back.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.black_back))
        }
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))

        toolbar_left_image_back.visibility = View.VISIBLE
        toolbar_left_image_back.click { finish() }

        // Wide viewport plus overview mode fit the page to the screen width. Zoom works by gesture
        // only, because built-in controls are on but their on-screen display is off.
        webview.settings.apply {
            domStorageEnabled = true //启用 DOM 存储
            useWideViewPort = true // 将图片调整到适合 webView 的大小
            loadWithOverviewMode = true //缩放至屏幕的大小

            setSupportZoom(true) // 支持缩放，默认true
            builtInZoomControls = true // 设置内置的缩放控件。 若为false，则该WebView不可缩放
            displayZoomControls = false // 隐藏原生的缩放控件

            // With LOAD_CACHE_ELSE_NETWORK, a cached copy is used even when expired, and the
            // network is used only when nothing is cached.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK //优先使用缓存
            allowFileAccess = true // 设置可以访问文件
            javaScriptCanOpenWindowsAutomatically =
                    true // 支持通过JS打开新窗口
            loadsImagesAutomatically = true // 支持自动加载图片
            defaultTextEncodingName = "utf-8" // 设置编码格式
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            // Lets page media start playing without a user tap.
            mediaPlaybackRequiresUserGesture = false
        }
    }

    override fun start() {
        // The page loads only after initView has applied the WebView settings above.
        webview.loadUrl(AgreementUtil.getClause(this))
    }

    override fun layoutId(): Int {
        return R.layout.activity_clause
    }
}
