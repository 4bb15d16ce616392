/*
 * Lets the user change their display name. start posts the saved token to the user-detail endpoint
 * and, if the response carries data, fills the input with the current name. The confirm button
 * sends the edited name back through editName. The screen closes only when the response status is
 * 1. Other statuses and network errors are only logged and leave the screen open without any
 * message to the user.
 */
package com.lordera.zntcqd.ui.activity

import com.google.gson.Gson
import com.lordera.zntcqd.R
import com.lordera.zntcqd.base.BaseActivity
import com.lordera.zntcqd.bean.UserDetailBean
import com.lordera.zntcqd.bean.UserEdit
import com.lordera.zntcqd.constant.ApiConfig
import com.lordera.zntcqd.utils.Logger
import com.lordera.zntcqd.utils.OkHttpUtils
import com.lordera.zntcqd.utils.SaveUtil
import com.lordera.zntcqd.utils.isNotNull
import com.lordera.zntcqd.utils.click
import kotlinx.android.synthetic.main.activity_edit_name.*
import org.json.JSONObject

class EditNameActivity : BaseActivity() {

    override fun layoutId(): Int = R.layout.activity_edit_name

    override fun initView() {
        tvConfirm.click {
            // The name is sent untrimmed, exactly as typed.
            if (evName.text.toString().isNotNull()){
                editName(evName.text.toString())
            }
        }
        toolbar_back.click {
            finish()
        }
    }

    private fun editName(content: String) {
        val jsonObject = JSONObject()
        jsonObject.put("token", SaveUtil.getToken())
        jsonObject.put("name", content)
        // JSONObject.put with a null value removes the key, so the request carries no avatar field
        // at all.
        jsonObject.put("avatar", null)
        Logger.d("test", "用户详情 json:" + jsonObject)
        OkHttpUtils.getInstance().postJson(ApiConfig.requestUserEdit, jsonObject.toString(), object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "用户详情 data:" + data)
                val dataBean = Gson().fromJson(data.toString(), UserEdit::class.java)
                // A status other than 1 does nothing visible; the screen stays open with the typed
                // name.
                if (dataBean.status == 1){
                    showToastSuccess(this@EditNameActivity, "修改成功")
                    finish()
                }
            }
            override fun onError(meg: String?) {
                Logger.d("test", "用户详情 meg:" + meg)
            }
        })
    }

    override fun start() {
        val jsonObject = JSONObject()
        jsonObject.put("token", SaveUtil.getToken())
        Logger.d("test", "用户详情 json:" + jsonObject)
        OkHttpUtils.getInstance().postJson(ApiConfig.requestGetUserDetail, jsonObject.toString(), object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "用户详情 data:" + data)
                val dataBean = Gson().fromJson(data.toString(), UserDetailBean::class.java)
                // A response without data returns early and leaves the field as it was, so the
                // user can still type a name and confirm.
                if (dataBean.data == null)return
                evName.setText(dataBean.data.user.name)
            }

            override fun onError(meg: String?) {
                Logger.d("test", "用户详情 meg:" + meg)
            }
        })
    }

    override fun initData() {
    }

}
