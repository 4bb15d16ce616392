/*
 * Lets the user enter a title and posts it, with the saved token, to the folder-create endpoint as
 * JSON. initData wires up the toolbar back button and the save button. The save handler refuses an
 * empty title with a toast and otherwise calls folderAdd. The response is parsed into UserEdit.
 * The screen closes only when its status is 1; any other status shows a failure toast and leaves
 * the screen open for another try.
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
import kotlinx.android.synthetic.main.activity_create_folder.*
import org.json.JSONObject

class CreateFolderActivity : BaseActivity() {
    override fun layoutId(): Int = R.layout.activity_create_folder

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

    override fun initData() {
        tool_bar.setNavigationOnClickListener {
            finish()
        }
        tv_save.click {
            // The text is trimmed both for this check and for the value sent, so "  a " goes out
            // as "a" and a title of only spaces is refused.
            if (tv_title.text.toString().trim().isNotEmpty()){
                folderAdd(tv_title.text.toString().trim())
            }else{
                toast("请填写台词夹名称!")
            }
        }
    }

    private fun folderAdd(content: String) {
        val jsonObject = JSONObject()
        jsonObject.put("token", SaveUtil.getToken())
        jsonObject.put("title",  content)
        Logger.d("test", "添加台本夹 json:" + jsonObject)
        OkHttpUtils.getInstance().postJson(ApiConfig.requestFolderCreate, jsonObject.toString(), object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.e("test", "添加台本夹 data:" + data)
                val dataBean = Gson().fromJson(data.toString(), UserEdit::class.java)
                // Any status other than 1 takes the failure branch below, and the entered title
                // stays in the field.
                if (dataBean.status == 1){
                    showToastSuccess(this@CreateFolderActivity, "创建成功")
                    finish()
                }else{
                    showToastFailure(this@CreateFolderActivity, "创建失败,请重试")
                }
            }
            // Network errors show their message; the screen stays open.
            override fun onError(meg: String?) {
                showToastFailure(this@CreateFolderActivity, meg)
                Logger.d("test", "添加台本夹 meg:" + meg)
            }
        })
    }
}
