/*
 * Sends a user-entered address to ApiConfig.requestRemoveWater and reports the outcome with a
 * toast. Clicking tv_next reads and trims the field. Empty input shows a prompt instead of making
 * a request. The JSON body carries the saved token and the address. The response is parsed into
 * UserEdit, and only status 1 counts as success. Other statuses, and transport errors carrying
 * their message, show a failure toast.
 */
package com.lordera.zntcqd.ui.activity

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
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
import org.json.JSONObject

class CheckWordActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = getColor(R.color.main_color)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun initData() {
        findViewById<Toolbar>(R.id.tool_bar).setNavigationOnClickListener {
            finish()
        }
        findViewById<Button>(R.id.tv_next).click {
            // Trimming makes whitespace-only input count as empty, e.g. "   " shows the prompt.
            val url =
                findViewById<EditText>(R.id.edit_content).text.toString().trim()
            if (url.isNotEmpty()) {
                // The field is read and trimmed again here. Nothing runs in between, so the result
                // equals url.
                requestRemoveWater(
                    findViewById<EditText>(R.id.edit_content).text.toString().trim()
                )
            } else {
                toast("请输入视频地址")
            }
        }
    }

    private fun requestRemoveWater(content: String) {
        val json = JSONObject()
        json.put("token", SaveUtil.getToken())
        json.put("url", content)
        OkHttpUtils.getInstance()
            .postJson(
                ApiConfig.requestRemoveWater,
                json.toString(),
                object : OkHttpUtils.HttpCallBack {
                    override fun onSuccess(data: JSONObject) {
                        // The full response is logged under tag "test" before parsing, which helps
                        // when the status is not 1.
                        Logger.d("test", "去除水印 data:$data")
                        val userBean =
                            Gson().fromJson(data.toString(), UserEdit::class.java)
                        // Any status other than 1, including a missing one, shows the failure
                        // toast.
                        if (userBean.status == 1) {
                            showToastSuccess(this@CheckWordActivity, "操作成功")
                        } else {
                            showToastFailure(this@CheckWordActivity, "修改失败")
                        }
                    }

                    override fun onError(meg: String?) {
                        Logger.d("test", "去除水印 meg:$meg")
                        // meg is nullable and is passed straight through as the toast text.
                        showToastFailure(this@CheckWordActivity, meg)
                    }
                })
    }

    override fun initView() {
    }

    override fun start() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_in_paint
    }
}
