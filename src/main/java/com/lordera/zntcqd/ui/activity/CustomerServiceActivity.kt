/*
 * Shows a support phone number and email fetched from the service endpoint, and lets the user dial
 * the one and copy the other. start sends a GET with an empty parameter map. It fills both text
 * views from the first element of the returned list. Each click handler does nothing while its
 * text view is empty. So the buttons only act once a response has filled them in, or if the views
 * already hold text.
 */
package com.lordera.zntcqd.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.gson.Gson
import com.lordera.zntcqd.R
import com.lordera.zntcqd.base.BaseActivity
import com.lordera.zntcqd.bean.ServiceBean
import com.lordera.zntcqd.constant.ApiConfig
import com.lordera.zntcqd.utils.Logger
import com.lordera.zntcqd.utils.OkHttpUtils
import com.lordera.zntcqd.utils.click
import com.lordera.zntcqd.utils.toast
import kotlinx.android.synthetic.main.activity_customer_service.*
import org.json.JSONObject
import java.util.HashMap

class CustomerServiceActivity : BaseActivity() {
    override fun layoutId(): Int = R.layout.activity_customer_service

    override fun initView() {
        tool_bar.setNavigationOnClickListener {
            finish()
        }
        ivCopy.click {
            // The text is read at click time, so the number loaded from the server is the one
            // dialled.
            val content: String = tvContent.text.toString()
            if (content.isNotEmpty()){
                // ACTION_DIAL opens the dialler with the number filled in but does not place the
                // call, so no call permission is needed.
                val intent = Intent(Intent.ACTION_DIAL)
                //通过Uri的方式加入电话号码
                val data = Uri.parse("tel:$content")
                //通过setData()方法指定Actiyity将要显示的数据
                intent.data = data
                startActivity(intent)
            }
        }
        ivCopy1.click {
            // The email is copied as plain text and a toast confirms it; an empty view skips both.
            val content: String = tvContent1.text.toString()
            if (content.isNotEmpty()){
                val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText("Label", content)
                clipboard.setPrimaryClip(clip)
                toast("复制成功")
            }
        }
    }

    override fun start() {
        val map: MutableMap<String, String> = HashMap()
        OkHttpUtils.getInstance().getJson(ApiConfig.requestService, map, object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                val dataBean = Gson().fromJson(data.toString(), ServiceBean::class.java)
                // Only a null parse result is checked; the number and email are always taken from
                // the first element of data.
                if (dataBean != null) {
                    tvContent.text = dataBean.data[0].mobile
                    tvContent1.text = dataBean.data[0].email
                }
            }
            // On failure the views keep whatever text they had, and the click handlers' empty
            // checks decide whether dialling and copying do anything.
            override fun onError(meg: String?) {
                Logger.d(TAG, "onSuccess: ++++++++++++++0")
            }
        })
    }

    override fun initData() {

    }
}
