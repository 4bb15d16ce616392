/*
 * Creates a text entry from a title and a body and posts both, with the saved token, to the
 * add-text endpoint. initData can prefill the body from the "text_content" intent extra. The save
 * button checks the title, shows a loading indicator and calls saveText. Both callbacks hide the
 * indicator first, so it is dismissed on success, on server rejection and on network error alike.
 * A status of 1 shows a success toast and closes the screen; otherwise the server's result text is
 * shown.
 */
package com.lordera.zntcqd.ui.activity

import android.os.Bundle
import com.google.gson.Gson
import com.lordera.zntcqd.R
import com.lordera.zntcqd.base.BaseActivity
import com.lordera.zntcqd.bean.UserEdit
import com.lordera.zntcqd.constant.ApiConfig
import com.lordera.zntcqd.utils.Logger
import com.lordera.zntcqd.utils.OkHttpUtils
import com.lordera.zntcqd.utils.SaveUtil
import com.lordera.zntcqd.utils.click
import com.lordera.zntcqd.utils.toast
import kotlinx.android.synthetic.main.activity_create_taici.*
import org.json.JSONObject

class CreateTaiCiActivity : BaseActivity() {
    override fun layoutId(): Int = R.layout.activity_create_taici

    override fun initView() {
    }

    override fun start() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    private var contentText = ""
    override fun initData() {
        tool_bar.setNavigationOnClickListener {
            finish()
        }
        // A missing extra leaves both contentText and the body field empty; a present one is
        // copied into both.
        intent.getStringExtra("text_content")?.let {
            contentText = it
            tv_content.setText(it)
        }
        tv_save.click {
            // The title is checked after trimming, as it is sent; a title of only spaces is refused.
            if (tv_title.text?.toString()?.trim()?.length?:0>0){
                showLoading(this@CreateTaiCiActivity)
                saveText()
            }else{
                toast("请填写标题!")
            }
        }
    }

    private fun saveText() {
        val jsonObject = JSONObject()
        jsonObject.put("token", SaveUtil.getToken())
        jsonObject.put("title",  tv_title.text.toString().trim())
        // The body is trimmed like the title, but an empty body is not refused and is sent as an
        // empty string.
        jsonObject.put("content",  tv_content.text.toString().trim())
        OkHttpUtils.getInstance().postJson(ApiConfig.requestAddText, jsonObject.toString(), object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                hideLoading()
                Logger.e("test", "添加台本 data:" + data)
                val dataBean = Gson().fromJson(data.toString(), UserEdit::class.java)
                // The local count goes up on any successful response without reading the status. A
                // server-side rejection still raises it by one, but shows the server's message and
                // keeps the screen open.
                SaveUtil.setTaiBen(SaveUtil.getTaiBen() + 1)
                if (dataBean.status != 1) {
                    // The message shown is whatever the server put in result, so its wording comes
                    // from the response.
                    showToastFailure(this@CreateTaiCiActivity, dataBean.result)
                    return
                }
                showToastSuccess(this@CreateTaiCiActivity, "保存成功")
                finish()
            }
            override fun onError(meg: String?) {
                hideLoading()
                showToastFailure(this@CreateTaiCiActivity, meg)
                Logger.d("test", "添加台本 meg:" + meg)
            }
        })
    }
}
