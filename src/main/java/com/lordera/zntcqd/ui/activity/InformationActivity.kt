/*
 * Profile screen that shows the signed-in user's details and links to the name-edit, privacy,
 * terms and customer-service screens. initView only wires the clicks. onResume calls start, so the
 * details are fetched again every time the screen returns to the foreground, for example after
 * coming back from EditNameActivity. start posts the saved token and fills the avatar, ID, name,
 * phone, invitation code and membership expiry from UserDetailBean. editName posts a new name and,
 * on status 1, rewrites the name label. Request failures are only logged.
 */
package com.lordera.zntcqd.ui.activity

import android.content.Intent
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lordera.zntcqd.R
import com.lordera.zntcqd.base.BaseActivity
import com.lordera.zntcqd.base.BaseApplication
import com.lordera.zntcqd.bean.UserDetailBean
import com.lordera.zntcqd.bean.UserEdit
import com.lordera.zntcqd.constant.ApiConfig
import com.lordera.zntcqd.utils.DateUtil
import com.lordera.zntcqd.utils.Logger
import com.lordera.zntcqd.utils.OkHttpUtils
import com.lordera.zntcqd.utils.SaveUtil
import com.lordera.zntcqd.utils.isNotNull
import com.lordera.zntcqd.utils.click
import com.makeramen.roundedimageview.RoundedImageView
import org.json.JSONObject

class InformationActivity : BaseActivity() {
    override fun initView() {
        click(findViewById<LinearLayout>(R.id.setName)){
            startActivity(Intent(this,EditNameActivity::class.java))
        }
        click(findViewById<ImageButton>(R.id.toolbar_back)){
            finish()
        }
        click(findViewById<LinearLayout>(R.id.privacy_agreement)){
            startActivity(Intent(this,PrivateActivity::class.java))

        }
        click(findViewById<LinearLayout>(R.id.user_agreement)){
            startActivity(Intent(this,ClauseActivity::class.java))
        }
        click(findViewById<LinearLayout>(R.id.service)){
            startActivity(Intent(this,CustomerServiceActivity::class.java))
        }
    }
    override fun onResume() {
        super.onResume()
        start()
    }
    private fun editName(content: String) {
        val json = JSONObject()
        json.put("token",SaveUtil.token)
        json.put("name",content)
        // With org.json, putting null removes the key, so the request body carries only token and
        // name.
        json.put("avatar",null)
        Logger.d("test", "用户详情 json:$json")
        OkHttpUtils.getInstance().postJson(ApiConfig.requestUserEdit, json.toString(), object : OkHttpUtils.HttpCallBack{
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "用户详情 data:$data")
                val userEdit = Gson().fromJson(data.toString(), UserEdit::class.java)
                if (userEdit.status == 1){
                    // The label changes only when the server returns status 1 and isNotNull
                    // accepts the saved token.
                    if (isNotNull(SaveUtil.token)) {
                        findViewById<TextView>(R.id.tvName)?.let {
                            it.text = "用户名称：$content"
                        }
                    }
                }
            }

            override fun onError(meg: String?) {
                Logger.d("test", "用户详情 meg:$meg")
            }

        })
    }
    override fun initData() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_information
    }

    override fun start() {
        val json = JSONObject()
        json.put("token",SaveUtil.token)
        Logger.d("test", "用户详情 json:$json")
        OkHttpUtils.getInstance().postJson(ApiConfig.requestGetUserDetail, json.toString(), object : OkHttpUtils.HttpCallBack{
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "用户详情 data:$data")
                val bean = Gson().fromJson(data.toString(), UserDetailBean::class.java)
                // A reply without data leaves every view as the layout or an earlier load set it.
                if (bean.data == null) return
                    // Glide is given the application context rather than the activity, and it
                    // loads the avatar URL into head_view.
                    Glide.with(BaseApplication.mContext)
                        .load(bean.data.user.avatar)
                        .into(findViewById<RoundedImageView>(R.id.head_view))
                    findViewById<TextView>(R.id.tvID)?.let {
                        it.text = "用户ID：${bean.data.user.id}"
                    }
                    findViewById<TextView>(R.id.tvName)?.let {
                        it.text = bean.data.user.name
                    }
                    // The mobile number is shown after a fixed "+86 " prefix, so mobile 123
                    // becomes "+86 123".
                    findViewById<TextView>(R.id.tvPhone).text = "+86 ${bean.data.user.mobile}"
                // If invite_code is null, the invitation label keeps whatever text it already had.
                if (bean.data.user.invite_code != null){
                    findViewById<TextView>(R.id.invitation_code).text = bean.data.user.invite_code

                }
                    // member_time is treated as seconds. Multiplying by the Long literal 1000L
                    // gives milliseconds as a Long, so 1700000000 becomes "1700000000000" when it
                    // is passed to DateUtil.TimeYMDHM.
                    val s = bean.data.user.member_time
                    findViewById<TextView>(R.id.tvTime)?.let {
                        it.text = "会员有效期：${DateUtil.TimeYMDHM((s * 1000L).toString())}"
                    }

            }

            override fun onError(meg: String?) {
                Logger.d("test", "用户详情 meg:$meg")
            }

        })
    }

}
