/*
 * Shows the membership agreement in a WebView. initView styles the toolbar with a title, black
 * back icon and white background, makes back finish the activity, and configures the WebView's
 * settings. start loads the page from AgreementUtil.getVipAgreement into the same WebView. The
 * layout is activity_clause.
 */
package com.lordera.zntcqd.ui.activity

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toolbar
import androidx.core.content.ContextCompat
import com.lordera.zntcqd.R
import com.lordera.zntcqd.base.BaseActivity
import com.lordera.zntcqd.utils.AgreementUtil
import com.lordera.zntcqd.utils.click

class VipAgreementActivity :BaseActivity() {
    override fun initView() {
        //设置标题文字
        findViewById<TextView>(R.id.toolbar_title).text = "会员协议"
        findViewById<ImageButton>(R.id.toolbar_left_image_back)?.setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.black_back)
        )
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(
            ContextCompat.getColor(
                this@VipAgreementActivity,
                R.color.white
            )
        )
        //设置返回键可见
        findViewById<ImageButton>(R.id.toolbar_left_image_back).visibility = View.VISIBLE
        findViewById<ImageButton>(R.id.toolbar_left_image_back).click {
            finish()
        }
        // Settings are fetched once, and every assignment below changes this same WebSettings
        // object of the webview.
        val webSettings: WebSettings =findViewById<WebView>(R.id.webview).getSettings()







        webSettings.domStorageEnabled = true // 开启 DOM storage API 功能
        webSettings.useWideViewPort = true //将图片调整到适合webview的大小
        webSettings.loadWithOverviewMode = true //缩放至屏幕的大小
        webSettings.setSupportZoom(true) //支持缩放，默认为true。是下面那个的前提。
        webSettings.builtInZoomControls = true //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.displayZoomControls = false //隐藏原生的缩放控件

        // With LOAD_CACHE_ELSE_NETWORK a cached copy is used even when it has expired, and the
        // network is used only when there is no cached copy at all, so a changed agreement can
        // keep showing the old text.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK // 设置缓存模式，默认LOAD_DEFAULT
        webSettings.allowFileAccess = true // 设置可以访问文件
        webSettings.javaScriptCanOpenWindowsAutomatically=true // 支持通过JS打开新窗口

        webSettings.loadsImagesAutomatically = true // 支持自动加载图片

        webSettings.defaultTextEncodingName = "utf-8" // 设置编码格式

        webSettings.javaScriptCanOpenWindowsAutomatically = true

        webSettings.javaScriptEnabled = true // 支持JS


        webSettings.setSupportZoom(true) // 支持缩放，默认为true。
        webSettings.builtInZoomControls = true // 设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.useWideViewPort = true // 将图片调整到适合webview的大小
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小


        webSettings.domStorageEnabled = true

        webSettings.setLoadsImagesAutomatically(true)

        // With false, media on the page may start playing without a tap.
        webSettings.mediaPlaybackRequiresUserGesture = false
    }

    override fun start() {
        // !! throws a NullPointerException if the layout has no view with the webview id.
        findViewById<WebView>(R.id.webview)!!.loadUrl(AgreementUtil.getVipAgreement(this))
    }

    override fun initData() {

    }

    override fun layoutId(): Int {
        return R.layout.activity_clause
    }
}
