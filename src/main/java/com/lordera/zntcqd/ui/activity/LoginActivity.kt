/*
 * Phone-and-code login screen: the user requests an SMS code, ticks the agreement toggle and logs
 * in, and the saved token is then used to fetch user details and choose the next screen.
 * requestValidation stores the returned msg_id and starts the 60-second TimeCount that locks the
 * resend button. requestValidationLogin sends that msg_id with the typed code, saves the token on
 * success and chains into requestUserDetail. The is_status extra read in initView, together with
 * the member type, decides whether goHome or goVip runs, and both finish this activity.
 * requestFast is a separate token-based login that goes straight to HomeActivity.
 */
package com.lordera.zntcqd.ui.activity

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.CountDownTimer
import android.util.Log
import android.view.KeyEvent
import android.view.View

import com.google.gson.Gson
import com.lordera.zntcqd.R
import com.lordera.zntcqd.base.BaseActivity
import com.lordera.zntcqd.bean.LoginResponse
import com.lordera.zntcqd.bean.UserDetailBean
import com.lordera.zntcqd.bean.ValidationResponse
import com.lordera.zntcqd.constant.ApiConfig
import com.lordera.zntcqd.constant.Constant
import com.lordera.zntcqd.utils.APKVersionCodeUtils
import com.lordera.zntcqd.utils.BooleanUtil
import com.lordera.zntcqd.utils.Logger
import com.lordera.zntcqd.utils.OkHttpUtils
import com.lordera.zntcqd.utils.SaveUtil
import com.lordera.zntcqd.utils.StatusBarUtil2
import com.lordera.zntcqd.utils.toast
import com.lordera.zntcqd.utils.isNotNull
import com.lordera.zntcqd.utils.click

import kotlinx.android.synthetic.main.activity_login.*

import org.json.JSONObject

class LoginActivity : BaseActivity() {

    /**
     * Copied from the is_status extra; only the value 1 makes requestUserDetail look at
     * member_type.
     */
    private var status = 0
    /**
     * Message id from the last code request; requestValidationLogin sends it with the typed code,
     * so it stays empty until a code request has succeeded.
     */
    private var msg_id :String =""
    /**
     * Credential that requestFast sends for one-tap login.
     */
    private var token :String=""

    override fun layoutId(): Int {
        return R.layout.activity_login
    }

    override fun onResume() {
        super.onResume()
        // Runs the finish handler directly so the code button shows its default text and is
        // clickable whenever the screen comes back.
        time?.onFinish()
    }

    override fun onPause() {
        super.onPause()
        // Same button reset when the screen is left.
        time?.onFinish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so no further ticks touch the views after destruction.
        time?.cancel()
    }


    /**
     * Countdown that locks the code button: each tick shows the whole seconds left, e.g. 59500 ms
     * remaining gives 重发(59) through integer division, and finishing restores the label and
     * re-enables the button.
     */
    internal inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            tvValidation.text = "获取验证码"
            tvValidation.isClickable = true
            tvValidation.isEnabled = true
        }

        override fun onTick(millisUntilFinished: Long) {
            tvValidation.isClickable = false
            tvValidation.text = "重发(" + millisUntilFinished / 1000 + ")"
        }
    }

    private var time: TimeCount? = null

    override fun initData() {
        // 60000 ms in total with 1000 ms ticks gives about a 60-second resend lock;
        // requestValidation starts it after a code is sent.
        time = TimeCount(60000, 1000)
    }

    override fun initView() {

        // is_status is an Int extra; without it status stays 0 and a login always goes home.
        if (intent.hasExtra("is_status")) {
            status = intent.getIntExtra("is_status", 0)
        }
        Logger.e("status==",status.toString()+"")
        StatusBarUtil2.with(this).init()
        // The agreement toggle is only ivSelect's visibility, which checkSelect reads before login
        // is allowed.
        selectLayout.click {
            if (ivSelect.visibility == View.VISIBLE) {
                ivSelect.visibility = View.GONE
            } else {
                ivSelect.visibility = View.VISIBLE
            }
        }
        tvUserRegister.click {
            val intent = Intent(this, ClauseActivity::class.java)
            startActivity(intent)
        }
        tvPrivate.click {
            val intent = Intent(this, PrivateActivity::class.java)
            startActivity(intent)
        }
        tvValidation.click {
            // Only a number that passes BooleanUtil.isPhone triggers the code request.
            if (BooleanUtil.isPhone(etPhone.text.toString().trim())) {
                requestValidation()
            } else {
                toast(this, "请输入正确的手机号")
            }
        }
        tvValidationLogin.click {
            if (checkSelect()) {
                // When operateLock.doing rejects this click, the handler returns without sending a
                // login request.
                if (!operateLock.doing(it)) {
                    return@click
                }
                requestValidationLogin()
            } else {
                toast(this, "请勾选协议")
            }
        }
    }

    /**
     * 验证码登录
     */
    private fun requestValidationLogin() {
        // The loading dialog is hidden in both callbacks; on success it is hidden once the detail
        // request has been started, not when that request finishes.
        showLoading(this)
        val json = JSONObject()
        json.put("app_id", Constant.APP_ID)
        json.put("mobile", etPhone.text.toString().trim())
        json.put("code", etValidation.text.toString().trim())
        json.put("msg_id", msg_id)
        json.put("channel", APKVersionCodeUtils.getFlavor())
        Logger.d("test","请求验证码登录 json:$json")
        OkHttpUtils.getInstance()
            .postJson(ApiConfig.requestCodeLogin, json.toString(), object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test","请求验证码登录 data:$data")
                    val response = Gson().fromJson(data.toString(), LoginResponse::class.java)
                    Log.d(TAG, "onSuccess: +++++++++++"+response.status)
                    // Status 1 means success. The token is saved first because requestUserDetail
                    // reads it back from SaveUtil. Any other status shows the server's result
                    // text.
                    if (response.status == 1) {
                        SaveUtil.setToken(response.data.token)
                        requestUserDetail()
                    } else {
                        toast(this@LoginActivity, response.result)
                    }
                    hideLoading()
                }

                override fun onError(meg: String?) {
                    hideLoading()
                    Logger.d("test","请求验证码登录 meg:$meg")
                }
            })

    }

    /**
     * 用户详情
     */
    private fun requestUserDetail() {
        val json = JSONObject()
        // Reads the token that the login callback saved rather than taking it as a parameter.
        json.put("token", SaveUtil.getToken())
        OkHttpUtils.getInstance()
            .postJson(ApiConfig.requestGetUserDetail, json.toString(), object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test","用户详情 data:$data")
                    val bean = Gson().fromJson(data.toString(), UserDetailBean::class.java)
                    if (bean.data != null) {
                        if (bean.status == 1) {
                            // With status 1 from the intent, member_type 1 goes to VipOpenActivity
                            // and any other type goes home; without it every user goes home. If
                            // the response has no data or a status other than 1, nothing happens
                            // and the login screen stays.
                            if (status == 1) {
                                if (bean.data.user.member_type != 1) {
                                    goHome()

                                } else {
                                    goVip()
                                }

                            } else {
                                goHome()

                            }
                        }

                    }

                }

                override fun onError(meg: String?) {
                    showToastFailure(this@LoginActivity, "服务器请求失败,请稍后重试")
                }
            })
    }

    /**
     * 一键登录
     */
    private fun requestFast() {

        // Same response handling as the code login, but it sends the stored token and the manifest
        // channel, and on success opens HomeActivity without fetching user details.
        val json = JSONObject()
        json.put("app_id", Constant.APP_ID)
        json.put("token", token)
        json.put("channel", getChannelName())
        Logger.d("test","一键登录 json:$json")
        OkHttpUtils.getInstance()
            .postJson(ApiConfig.requestLoginValidation, json.toString(), object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test","一键登录 data:$data")
                    val response = Gson().fromJson(data.toString(), LoginResponse::class.java)
                    if (response.status == 1) {
                        SaveUtil.setToken(response.data.token)

                        val intent = Intent(this@LoginActivity, HomeActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                override fun onError(meg: String?) {
                    Logger.d("test","请求验证码登录 meg:$meg")
                }
            })

    }

    /**
     * goHome and goVip both finish this activity, so it is removed from the back stack behind the
     * next screen.
     */
    private fun goHome() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    private fun goVip() {
        startActivity(Intent(this, VipOpenActivity::class.java))
        finish()
    }


/**
 * 请求验证码
 */
private fun requestValidation() {
    val map = HashMap<String, String>()
    map["mobile"] = etPhone.text.toString().trim()
    OkHttpUtils.getInstance()
        .getJson(ApiConfig.requestGetCode, map, object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test","请求获取验证码 data:$data")
                val response = Gson().fromJson(data.toString(), ValidationResponse::class.java)
                // A response without a msg_id is ignored silently: no countdown starts and no
                // toast appears.
                if (response != null && response.data.msg_id.isNotNull()) {
                    // Saved for requestValidationLogin; the countdown then locks the button.
                    msg_id = response.data.msg_id
                    time?.start()
                    toast(this@LoginActivity, "已发送验证码")

                }
            }

            override fun onError(meg: String?) {
                Logger.d("test","请求获取验证码meg:$meg")
            }
        })
}


    /**
     * The agreement counts as accepted only while the tick image is visible.
     */
    private fun checkSelect(): Boolean {
        return ivSelect.visibility == View.VISIBLE
    }

    /**
     * Returns the UMENG_CHANNEL meta-data value from the manifest, or an empty string when there
     * is no meta-data or no such key.
     */
    fun getChannelName(): String {
        var info: ApplicationInfo? = null
        var channelName = ""
        try {
            val pm = packageManager
            if (pm != null) {
                info = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                if (info != null) {
                    if (info!!.metaData != null) {
                        channelName = info!!.metaData.getString("UMENG_CHANNEL") ?: channelName
                    }
                }
            }
        } catch (e: ExceptionInInitializerError) {
            e.printStackTrace()
        }

        return channelName
    }


    override fun start() {

    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        Log.d(TAG, "您按的键是：$keyCode")
        // Back skips super.onKeyDown and reports the key as unhandled, so the activity's default
        // back handling is not run from here.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return false
        }else{
            return super.onKeyDown(keyCode, event)
        }
    }

}
