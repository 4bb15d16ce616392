/*
 * Screen where the user types a video address and sends it, together with the saved token, to the
 * remove-watermark endpoint. initData wires the toolbar's back navigation and the next button, and
 * the button hands the trimmed text to requestRemoveWater. The reply is parsed into UserEdit and
 * the result is shown to the user as a toast.
 */
package com.lordera.zntcqd.ui.activity

import android.util.Log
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
import android.os.Bundle

class InPaintActivity : BaseActivity() {
    override fun initView() {
    }

    override fun initData() {
        val toolBar = findViewById<Toolbar>(R.id.tool_bar)
        toolBar.setNavigationOnClickListener { finish() }
        val next = findViewById<Button>(R.id.tv_next)
        click(next){
            val url = findViewById<EditText>(R.id.edit_content).text.toString()
            // Input made only of spaces counts as empty and gets the prompt toast. The field is
            // read again below and trimmed, so " abc " is sent as "abc".
            if (url.trim().isEmpty()){
                toast(this,"请输入视频地址")
            }else{
                requestRemoveWater(findViewById<EditText>(R.id.edit_content).text.toString().trim())
            }

        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // 设置状态栏颜色
        window.statusBarColor = getColor(R.color.main_color)
        super.onCreate(savedInstanceState)
    }
    private fun requestRemoveWater(content: String) {
        // The request body holds just the token and url keys, and the log line after it prints
        // only the url.
        val json = JSONObject()
        json.put("token",SaveUtil.token)
        json.put("url",content)
        // 日志中不输出 token
        Log.i("sdggdsg", "url:$content")
        OkHttpUtils.getInstance().postJson(ApiConfig.requestRemoveWater, json.toString(), object : OkHttpUtils.HttpCallBack{
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "去除水印 data:$data")
                val userEdit = Gson().fromJson(data.toString(), UserEdit::class.java)
                // Only status 1 shows the success toast; any other status shows the failure toast.
                if (userEdit.status == 1){
                    showToastSuccess(this@InPaintActivity, "操作成功")
                }else{
                    showToastFailure(this@InPaintActivity, "修改失败")
                }
            }

            // Network errors are only logged, and the user sees no message for them.
            override fun onError(meg: String?) {
                Logger.d("test", "去除水印 meg:$meg")
            }

        })
    }
    /**
     * onResume and onPause do nothing beyond the base class.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }




    override fun layoutId(): Int {
        return R.layout.activity_in_paint
    }

    override fun start() {

    }
}
