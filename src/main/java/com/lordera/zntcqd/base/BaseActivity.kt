package com.lordera.zntcqd.base

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.lordera.zntcqd.R
import com.lordera.zntcqd.bean.UserDetailBean
import com.lordera.zntcqd.constant.ApiConfig
import com.lordera.zntcqd.utils.OkHttpUtils
import com.lordera.zntcqd.utils.SaveUtil
import com.lordera.zntcqd.utils.toast
import org.json.JSONObject

/**
 * Base of the screens. onCreate sets the layout, then runs initData, initView and start in that
 * order: initData fills lists and texts that initView hands to adapters and watchers, and start
 * loads what needs the configured views (e.g. the WebView pages).
 */
abstract class BaseActivity : AppCompatActivity() {
    val TAG: String = javaClass.simpleName

    /** Refuses a second tap that comes within a second of the last accepted one. */
    val operateLock = OperateLock()

    /** Member state from the last requestMember() answer; read as isMember or isMember(). */
    @get:JvmName("memberFlag")
    var isMember = false

    private var loading: ProgressDialog? = null

    abstract fun layoutId(): Int
    abstract fun initData()
    abstract fun initView()
    abstract fun start()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId())
        initData()
        initView()
        start()
    }

    /**
     * Same value as the property; the property getter is renamed to memberFlag on the JVM so it
     * does not clash with this signature.
     */
    fun isMember() = isMember

    /** Asks the server for the user detail: a member_time (seconds) in the future means member. */
    fun requestMember() {
        val jsonObject = JSONObject()
        jsonObject.put("token", SaveUtil.getToken())
        OkHttpUtils.getInstance().postJson(ApiConfig.requestGetUserDetail, jsonObject.toString(), object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                val bean = Gson().fromJson(data.toString(), UserDetailBean::class.java)
                // member_time is in seconds and currentTimeMillis in milliseconds, so it is scaled
                // first: 1,000 s becomes 1,000,000 ms. A null data, user or member_time gives
                // false, and so does 0.
                isMember = bean.data?.user?.member_time?.let { it * 1000L > System.currentTimeMillis() } == true
            }

            // On a failed request isMember keeps whatever value it had before.
            override fun onError(meg: String?) {
            }
        })
    }

    fun showLoading(context: Context?, msg: String = "加载中...") {
        // The earlier dialog is dismissed first, so only one is ever held and none is left showing
        // without a reference to dismiss it.
        hideLoading()
        loading = ProgressDialog.show(context, null, msg)
    }

    fun hideLoading() {
        loading?.dismiss()
        loading = null
    }

    fun showToastSuccess(context: Context?, msg: String?) = toast(context, msg)

    fun showToastFailure(context: Context?, msg: String?) = toast(context, msg)

    fun showShortTips(msg: String?) = toast(this, msg)

    /** Shows the title in the layout's toolbar_title. */
    fun setTop(title: String) {
        // The safe call makes this do nothing on layouts without toolbar_title.
        findViewById<TextView>(R.id.toolbar_title)?.text = title
    }

    /** Dims (alpha < 1) or restores the window behind a popup. */
    fun bgAlpha(alpha: Float) {
        val lp = window.attributes
        lp.alpha = alpha
        // The changed attributes take effect only when assigned back to the window.
        window.attributes = lp
    }

    class OperateLock {
        private var last = 0L

        fun doing(view: View): Boolean {
            // elapsedRealtime keeps counting through sleep and ignores wall-clock changes, so
            // setting the clock can neither unlock nor stall taps.
            val now = SystemClock.elapsedRealtime()
            // last == 0 means nothing accepted yet, so the first tap always passes. Example:
            // accepted at 5,000 ms, a tap at 5,900 is refused and one at 6,000 passes.
            if (last != 0L && now - last < 1000) return false
            last = now
            return true
        }
    }
}
