/*
 * Runs the launch sequence that decides where the app opens. initData starts two independent
 * requests: a channel audit call that only sets the stored run flag, and requestChannel, which
 * drives navigation. requestChannel records the channel status and protocol URLs, then calls
 * checkServicePrivate. That method shows the terms dialog until the user accepts, then registers
 * the device for a token and calls requestGetUserInfo. requestGetUserInfo opens the VIP or home
 * screen. The status field links requestChannel to requestGetUserInfo, and the token passes
 * through SaveUtil. Every failure opens showWindow, where one button repeats the failed step and
 * the other closes the activity.
 */
package com.lordera.zntcqd.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.lordera.zntcqd.R
import com.lordera.zntcqd.base.BaseViewModelActivity
import com.lordera.zntcqd.bean.ChannelBeanTwo
import com.lordera.zntcqd.bean.UserDetailBean
import com.lordera.zntcqd.constant.ApiConfig
import com.lordera.zntcqd.constant.Constant
import com.lordera.zntcqd.http.LoginBean
import com.lordera.zntcqd.http.RetrofitApi
import com.lordera.zntcqd.http.RpChannel
import com.lordera.zntcqd.mvvm.view_model.TestViewModel
import com.lordera.zntcqd.ui.view.ActionServicePrivateDialog
import com.lordera.zntcqd.ui.window.WindowTip
import com.lordera.zntcqd.utils.APKVersionCodeUtils
import com.lordera.zntcqd.utils.Logger
import com.lordera.zntcqd.utils.OkHttpUtils
import com.lordera.zntcqd.utils.SaveUtil
import com.ut.device.UTDevice
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

class SplashActivity : BaseViewModelActivity<TestViewModel>() {
    override fun layoutId(): Int {
        return R.layout.activity_splash
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets the fullscreen flag on the decor view before super.onCreate, so it is already in
        // place when the base activity's setup runs.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        // Only the stored run flag depends on this response; navigation is driven by
        // requestChannel below, which starts without waiting for this call.
        RetrofitApi.init()
            .channel((Constant.APP_ID), APKVersionCodeUtils.getFlavor())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Consumer<RpChannel> {
                    override fun accept(channel: RpChannel) {
                        // The flag is written only for a status of 1 with at least one data entry;
                        // otherwise the value stored by an earlier launch is kept.
                        if (channel.status == 1 &&
                            channel.data != null && channel.data.size > 0
                        ) {
                            // Only the first entry counts: is_audit of -1 stores false, and any
                            // other value (0, 1, 2) stores true.
                            if ((channel.data.get(0) as RpChannel.DataBean).is_audit == -1) {
                                SaveUtil.setIsRun(false)
                            } else {
                                SaveUtil.setIsRun(true)
                            }
                        }
                    }
                }, object : Consumer<Throwable?> {
                    // A failed audit request changes nothing, so the stored run flag keeps its
                    // previous value.
                    override fun accept(throwable: Throwable?) {
                    }
                }
            )
        requestChannel()
    }

    override fun start() {
    }

    /**
     * Calls itself after acceptance, and the second pass finds the accepted flag set and goes on
     * to registration. Retries from the error window also re-enter here and skip the dialog once
     * it has been accepted. Declining closes the activity.
     */
    fun checkServicePrivate() {
        if (!SaveUtil.getPrivate()) {
            ActionServicePrivateDialog().build(this@SplashActivity)
                .setCancelable(false)
                .setOnClickListener(object : ActionServicePrivateDialog.OnClickListener {
                    override fun onClick() {
                        SaveUtil.setPrivate(true)
                        checkServicePrivate()
                    }
                })
                .setOnCancelListener(object : ActionServicePrivateDialog.OnCancelListener {
                    override fun onClick() {
                        finish()
                    }
                })
                .show()
        } else {
            // The device identifier is sent as mobile_code, together with the build flavor and app
            // id, in the registration request.
            val utdid = UTDevice.getUtdid(this@SplashActivity)

            val hashMap = HashMap<String, String>()
            hashMap.put("channel", APKVersionCodeUtils.getFlavor())
            hashMap.put("mobile_code", utdid)
            hashMap.put("app_id", Constant.APP_ID)


            // The subscription is kept so onDestroy can dispose it; each retry replaces the
            // reference with the new subscription.
            register = RetrofitApi.init()
                .new_sub(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<LoginBean> {
                    override fun accept(bean: LoginBean) {
                        // The token must be saved before requestGetUserInfo runs, because that
                        // method reads it back from SaveUtil rather than taking it as a parameter.
                        if (bean.status == 1) {
                            SaveUtil.setToken(bean?.data?.token)
                            requestGetUserInfo()
                        } else {
                            // Retrying re-runs checkServicePrivate, which sends the registration
                            // request again because acceptance is already stored.
                            showWindow("服务器在app获取协议时出现异常",
                                object : WindowTip.OnWindowTipClickListener {
                                    override fun onCancel() {
                                        checkServicePrivate()
                                    }

                                    override fun onSure() {
                                        finish()
                                    }
                                })
                        }
                    }
                }, object : Consumer<Throwable?> {
                    override fun accept(throwable: Throwable?) {
                        throwable?.printStackTrace()
                        // Clears any stored token, so no token from an earlier run remains after a
                        // failed registration.
                        SaveUtil.setToken(null)
                        showWindow("app获取协议时出现异常" + throwable?.message,
                            object : WindowTip.OnWindowTipClickListener {
                                override fun onCancel() {
                                    checkServicePrivate()
                                }

                                override fun onSure() {
                                    finish()
                                }
                            })
                    }
                })
        }
    }

    /**
     * Finishes the splash after starting home, so it is not left on the back stack.
     */
    private fun gotoHome() {
        val intent = Intent(this@SplashActivity, HomeActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Channel status copied from requestChannel. It stays 0 until a successful channel response,
     * and requestGetUserInfo allows the VIP branch only when it is 1.
     */
    private var status = 0

    /** The registration request, dropped when the screen goes away. */
    private var register: Disposable? = null

    override fun onDestroy() {
        super.onDestroy()
        register?.dispose()
    }

    override fun providerVMClass(): Class<TestViewModel> {
        return TestViewModel::class.java
    }

    override fun initView() {
    }

    /**
     * Posts the stored token and routes by two values. The channel status must be 1 and
     * member_type must be 1 to open VipOpenActivity; for example, status 1 with member_type 0, or
     * status 0 with member_type 1, both go home.
     */
    fun requestGetUserInfo() {
        val jsonObject = JSONObject()
        jsonObject.put("token", SaveUtil.getToken())

        OkHttpUtils.getInstance()
            .postJson(
                ApiConfig.requestGetUserDetail, jsonObject.toString(),
                object : OkHttpUtils.HttpCallBack {
                    override fun onSuccess(data: JSONObject) {
                        val fromJson = Gson().fromJson(
                            data.toString(),
                            UserDetailBean::class.java
                        )


                        // Both data and status must hold; otherwise the retry window is shown.
                        if (fromJson.data != null && fromJson.status == 1) {
                            // When status is not 1, member_type is not consulted.
                            if (status == 1) {
                                if (fromJson.data.user.member_type == 1) {
                                    val intent = Intent(
                                        this@SplashActivity,
                                        VipOpenActivity::class.java
                                    )
                                    startActivity(intent)
                                    finish()
                                } else {
                                    gotoHome()
                                }
                            } else {
                                gotoHome()
                            }
                        } else {
                            // Retrying repeats only this request, reusing the stored token without
                            // registering again.
                            showWindow("服务器在app获取用户信息时出现异常",
                                object : WindowTip.OnWindowTipClickListener {
                                    override fun onCancel() {
                                        requestGetUserInfo()
                                    }

                                    override fun onSure() {
                                        finish()
                                    }
                                })
                        }
                    }

                    // A transport failure shows the same choices as a bad response: retry this
                    // request or close the activity.
                    override fun onError(meg: String) {
                        showWindow("app获取用户信息时出现异常",
                            object : WindowTip.OnWindowTipClickListener {
                                override fun onCancel() {
                                    requestGetUserInfo()
                                }

                                override fun onSure() {
                                    finish()
                                }
                            })
                    }
                })
    }

    /**
     * Sends the flavor and app id. On status 1 with a non-null channel, it stores the channel
     * status and both protocol URLs before calling checkServicePrivate. A response without status
     * 1 or without a channel ends the flow here, with no window and no navigation.
     */
    fun requestChannel() {
        val jsonObject = JSONObject()
        jsonObject.put("channel", APKVersionCodeUtils.getFlavor())
        jsonObject.put("app_id", Constant.APP_ID)

        OkHttpUtils.getInstance()
            .postJson(
                ApiConfig.requestChannel2, jsonObject.toString(),
                object : OkHttpUtils.HttpCallBack {
                    override fun onSuccess(data: JSONObject) {
                        // Logs the raw response before parsing, so a body that fails to map onto
                        // ChannelBeanTwo still leaves a trace.
                        Logger.e("test", "获取渠道信息 data:" + data)
                        val fromJson = Gson().fromJson(
                            data.toString(),
                            ChannelBeanTwo::class.java
                        )

                        if (fromJson.status == 1) {
                            if (fromJson != null) {
                                if (fromJson.data.channel != null) {
                                    // Must be set before checkServicePrivate, since registration
                                    // leads to requestGetUserInfo, which reads this value.
                                    status = fromJson.data.channel.status
                                    SaveUtil.setPrivateUrl(fromJson.data.channel.privacy_pro_url)
                                    SaveUtil.setUserProUrl(fromJson.data.channel.user_pro_url)

                                    checkServicePrivate()
                                }
                            }
                        }

                    }

                    // The error text from OkHttpUtils is logged and appended to the window
                    // message; retrying restarts from the channel request.
                    override fun onError(meg: String) {
                        Logger.e("test", "获取渠道信息+++++ data:" + meg)
                        showWindow("服务器在app获取渠道信息时出现异常" + meg,
                            object : WindowTip.OnWindowTipClickListener {
                                override fun onCancel() {
                                    requestChannel()
                                }

                                override fun onSure() {
                                    finish()
                                }
                            })
                    }
                })
    }

    /**
     * Builds the single error dialog used by every failure path. The cancel button, titled as a
     * retry, calls onCancel, and the sure button, titled as exit, calls onSure. Each caller's
     * listener repeats its own step in onCancel and closes the activity in onSure.
     */
    fun showWindow(content: String, listener: WindowTip.OnWindowTipClickListener) {
        val windowTip = WindowTip.create()
        windowTip.title = "App出现异常"
        windowTip.content = content
        windowTip.cancelTitle = "再试一次"
        windowTip.sureTitle = "退出app"
        windowTip.onWindowTipClickListener = listener

        windowTip.show(getSupportFragmentManager(), "")
    }
}
