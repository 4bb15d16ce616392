/*
 * Shows the signed-in user's profile page and handles its actions: header, menu, nickname edit,
 * account restore, sign-out and account deletion. On every resume, checkLoginStatus either asks
 * the user to log in or calls start(). login() gets a token for this device, and start() uses the
 * stored token to fill the header and userId. The stored token in SaveUtil is the shared session
 * state: each flow reads it, and the login, restore, sign-out and deletion flows replace or clear
 * it. Server replies arrive on callbacks that may run after the view is gone, so the views they
 * touch are null-checked.
 */
package com.lordera.zntcqd.ui.activity.home

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lordera.zntcqd.R
import com.lordera.zntcqd.base.BaseApplication
import com.lordera.zntcqd.base.BaseViewModelFragment
import com.lordera.zntcqd.bean.PublicBean
import com.lordera.zntcqd.bean.UserDetailBean
import com.lordera.zntcqd.bean.UserEdit
import com.lordera.zntcqd.constant.ApiConfig
import com.lordera.zntcqd.constant.Constant
import com.lordera.zntcqd.http.RetrofitApi
import com.lordera.zntcqd.mvvm.view_model.TestViewModel
import com.lordera.zntcqd.ui.activity.ClauseActivity
import com.lordera.zntcqd.ui.activity.CustomerServiceActivity
import com.lordera.zntcqd.ui.activity.FeedbackActivity
import com.lordera.zntcqd.ui.activity.PrivateActivity
import com.lordera.zntcqd.ui.activity.SettingActivity
import com.lordera.zntcqd.ui.activity.VipOpenActivity
import com.lordera.zntcqd.ui.adapter.MineAdapter
import com.lordera.zntcqd.ui.view.ActionConfirmEditTextDialog
import com.lordera.zntcqd.ui.view.EditAlertDialog
import com.lordera.zntcqd.ui.view.LogoutAlertDialog
import com.lordera.zntcqd.ui.window.WindowTip
import com.lordera.zntcqd.utils.APKVersionCodeUtils
import com.lordera.zntcqd.utils.DateUtil
import com.lordera.zntcqd.utils.Logger
import com.lordera.zntcqd.utils.OkHttpUtils
import com.lordera.zntcqd.utils.SaveUtil
import com.lordera.zntcqd.utils.click
import com.lordera.zntcqd.utils.isNotNull
import com.mumu.dialog.MMAlertDialog
import com.ut.device.UTDevice

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.android.synthetic.main.layout_home_me.*

import org.json.JSONObject

class Home4Fragment : BaseViewModelFragment<TestViewModel>() {

    /**
     * Server id of the current user, set only by start() when the detail reply carries data. It
     * stays 0 until then, and the account-deletion menu item does nothing while it is 0.
     */
    private var userId = 0
    /**
     * Menu entries in display order; the item click handler reads them back by position, so their
     * order decides which entry a tap reaches.
     */
    private val mList = ArrayList<PublicBean>()
    /**
     * Holds the account-restore form: id_code, mobile, msg_id and code, written by the dialog's
     * input listeners. It is cleared each time the dialog opens and then sent whole to
     * updateidcode.
     */
    var postMap = HashMap<String, String>()

    override fun layoutId() = R.layout.layout_home_me

    companion object {
        fun newInstance(): Home4Fragment {
            return Home4Fragment()
        }
    }

    /**
     * Each entry pairs an icon resource with the label that the click handler matches on.
     */
    override fun initData() {
        mList.add(PublicBean(R.mipmap.img_me2, "意见反馈"))
        mList.add(PublicBean(R.mipmap.img_me3, "隐私协议"))
        mList.add(PublicBean(R.mipmap.img_me5, "用户协议"))
        mList.add(PublicBean(R.mipmap.img_me4, "会员中心"))
        mList.add(PublicBean(R.mipmap.img_me1, "联系客服"))
        mList.add(PublicBean(R.mipmap.img_me_set, "设置"))
        mList.add(PublicBean(R.mipmap.img_me_out, "退出登录"))
        mList.add(PublicBean(R.mipmap.img_me_out, "注销账户"))
    }

    /**
     * Re-checks the session on every resume, so a return from another screen reloads the header or
     * prompts for login again.
     */
    override fun onResume() {
        super.onResume()
        checkLoginStatus()
    }

    override fun initView() {
        // The adapter is given mList, so that list must be filled before this runs for the menu to
        // show any entries.
        rvMine.layoutManager = LinearLayoutManager(context)
        val adapter = MineAdapter()
        adapter.setList(mList)
        rvMine.adapter = adapter
        edition.setText("版本" + APKVersionCodeUtils.getVerName(activity))

        // These three views and the membership menu item all open the same membership screen.
        tv_open_vip.click {
            startActivity(Intent(activity, VipOpenActivity::class.java))
        }
        //开通VIP
        img_open_vip.click {
            startActivity(Intent(activity, VipOpenActivity::class.java))
        }
        //开通VIP
        rl_go_vip.click {
            startActivity(Intent(activity, VipOpenActivity::class.java))
        }
        // Opens a form that binds this device to an earlier account by its ID and a phone number
        // checked by SMS code.
        head_view.click {
            postMap.clear()
            EditAlertDialog(requireContext()).builder().setTitle("用户ID修改").setUserIdTitle(
                "ID 输入",
                "请输入以前设备的ID绑定"
            )
                .setUserIdInputListenter { msg -> postMap.put("id_code", msg) }
                .setUserMobileTitle("手机号码:", "请输入绑定的手机号码")
                .setMobileInputListenter { msg, extra ->
                    postMap.put("mobile", msg)
                    // msg_id is set only when the mobile listener reports it together with the
                    // number. The save check below relies on it to tell whether a code was
                    // requested.
                    postMap.put("msg_id", extra)
                }.setVCodeTitle("验证码:", "请输入验证码")
                .setvCodeInputListenter { msg -> postMap.put("code", msg) }
                .setVCodeBtnTitle("获取验证码")
                .setDes("提示:该手机号码为您在以前设备中app-我的页面: 绑定手机号码窗口创建")
                .setSaveButton("保存") { alertEditDialog ->
                    if (TextUtils.isEmpty(postMap["id_code"])) {
                        ToastUtils.showShort("ID不能为空")
                        return@setSaveButton
                    }
                    if (TextUtils.isEmpty(postMap["mobile"])) {
                        ToastUtils.showShort("手机号不能为空")
                        return@setSaveButton
                    }
                    if (TextUtils.isEmpty(postMap["msg_id"])) {
                        ToastUtils.showShort("请先获取验证码")
                        return@setSaveButton
                    }
                    if (TextUtils.isEmpty(postMap["code"])) {
                        ToastUtils.showShort("验证码不能为空")
                        return@setSaveButton
                    }
                    // The dialog is closed before the request starts, and the request reads
                    // postMap as it is at that moment.
                    alertEditDialog.clickDismiss()
                    clickSaveRequest()
                }
                .show()

        }
        // Signs out on this device only: the token is dropped and the header is reset, with no
        // server call.
        logout.click {
            MMAlertDialog.showDialog(
                activity,
                "提示",
                "是否要退出当前账号？",
                "取消",
                "退出",
                false,
                { dialog, which -> dialog.dismiss() },
                { dialog, which ->
                    SaveUtil.setToken(null)
                    Glide.with(BaseApplication.mContext)
                        .load(R.drawable.img_headview_default)
                        .into(head_view)
                    tvID?.setText("邀请码：暂未登录")
                    tvName?.setText("昵称：暂未登录")
                    tvTime?.setText("会员有效期：暂无开通会员")
                    dialog.dismiss()
                }
            )
        }
        tvName_layout.click {
            // Only a null token is checked here; an empty token still opens the rename dialog.
            if (SaveUtil.getToken() != null) {
                ActionConfirmEditTextDialog(requireContext())
                    .setTitle("修改昵称")
                    .setConfirmText("确定")
                    .setCancelText("取消")
                    .setOnClickListener(object :
                        ActionConfirmEditTextDialog.OnClickListener {
                        override fun onClick(etContent: EditText) {
                            // The text is trimmed before it is sent, so a name of only spaces
                            // reaches the server as an empty string.
                            editName(etContent.text.toString().trim())
                        }
                    }).show()
            }
        }
        //item点击事件
        adapter.setOnItemClickListener { adapter, view, position ->
            Log.d("test", "click position$position")
            // Items are matched by their display text, so each label here must equal the one added
            // in initData exactly.
            when (mList[position].content) {
                "设置" -> {
                    val intent = Intent(activity, SettingActivity::class.java)
                    startActivity(intent)
                }
                "会员中心" -> {
                    //开通会员
                    val intent = Intent(activity, VipOpenActivity::class.java)
                    startActivity(intent)
                }
                "意见反馈" -> {
                    //意见反馈
                    val intent = Intent(activity, FeedbackActivity::class.java)
                    startActivity(intent)
                }
                "注销账户" -> {
                    // Needs both a token and a loaded userId, so deletion is possible only after
                    // start() has succeeded at least once.
                    if (!TextUtils.isEmpty(SaveUtil.getToken()) && userId != 0) {
                        val windowTip = WindowTip.create()
                        windowTip.setTitle("提示")
                        windowTip.setContent("是否确定注销账号")
                        windowTip.setCancelTitle("取消")
                        windowTip.setSureTitle("确定")
                        windowTip.setOnWindowTipClickListener(object :
                            WindowTip.OnWindowTipClickListener {
                            override fun onSure() {
                                // Sends the token and the id as a string; the reply is observed on
                                // the main thread because the handler updates views.
                                RetrofitApi.init().logout(SaveUtil.getToken(), userId.toString())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({ logout ->
                                        if (logout.status == 1) {
                                            SaveUtil.setToken(null)
                                            if (head_view != null) Glide.with(BaseApplication.mContext)
                                                .load(R.drawable.img_headview_default)
                                                .into(head_view)
                                            tvID?.setText("邀请码：暂未登录")
                                            tvName?.setText("昵称：暂未登录")
                                            tvTime?.setText("会员有效期：暂无开通会员")
                                        } else {
                                            ToastUtils.showShort("注销时住异常了${logout.result}")
                                        }
                                    }
                                        , { throwable ->
                                            ToastUtils.showShort("注销时住异常了")
                                        }
                                    )
                            }

                            override fun onCancel() {

                            }

                        })
                        // The dialog is shown through the child fragment manager, so its life
                        // follows this fragment.
                        windowTip.show(childFragmentManager, "")
                    }
                }
                "用户协议" -> {
                    val intent = Intent(activity, ClauseActivity::class.java)
                    startActivity(intent)
                }
                "联系客服" -> {
                    val intent = Intent(activity, CustomerServiceActivity::class.java)
                    startActivity(intent)
                }
                "退出登录" -> {
                    // Without a token there is no session to end, so the tap is ignored.
                    if (TextUtils.isEmpty(SaveUtil.getToken())) {
                        return@setOnItemClickListener
                    }
                    MMAlertDialog.showDialog(
                        activity,
                        "提示",
                        "是否要退出当前账号？",
                        "取消",
                        "退出",
                        false,
                        { dialog, which -> dialog.dismiss() },
                        { dialog, which ->
                            SaveUtil.setToken(null)
                            Glide.with(BaseApplication.mContext)
                                .load(R.drawable.img_headview_default)
                                .into(head_view)
                            tvID?.setText("邀请码：暂未登录")
                            tvName?.setText("昵称：暂未登录")
                            tvTime?.setText("会员有效期：暂无开通会员")
                            dialog.dismiss()
                        }
                    )
                }
                "隐私协议" -> {
                    val intent = Intent(activity, PrivateActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * 注销账户
     */
    private fun requestLogout() {
        // Deletes the account through the plain HTTP client, using the same token and userId pair
        // as the menu's deletion flow.
        val jsonObject = JSONObject()
        jsonObject.put("token", SaveUtil.getToken())
        jsonObject.put("id", userId)
        // The log line is built from a copy of the body with the token removed, so the request
        // still carries the token.
        Logger.d("test", "注销账户 json:${JSONObject(jsonObject.toString()).apply { remove("token") }}")

        OkHttpUtils.getInstance()
            .postJson(ApiConfig.requestLogout, jsonObject.toString(), object :
                OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "注销账户 data:$data")
                    //Bean
                    val dataBean = Gson().fromJson(data.toString(), UserEdit::class.java)
                    //状态
                    if (dataBean.status != 1) {
                        return
                    }
                    SaveUtil.setToken(null)
                    if (head_view != null) Glide.with(BaseApplication.mContext)
                        .load(R.drawable.img_headview_default)
                        .into(head_view)
                    tvID?.setText("邀请码：暂未登录")
                    // These placeholder texts differ from the ones the sign-out handlers write.
                    tvName?.setText("用户名称：暂未登录")
                    tvTime?.setText("升级VIP，享受更多专属特权")

                }

                override fun onError(meg: String) {
                    Logger.d("test", "注销账户 meg:$meg")
                }
            })
    }

    //编辑用户
    fun editName(content: String) {
        // Sends the new nickname with the current token; avatar is passed as null.
        val jsonObject = JSONObject()
        jsonObject.put("token", SaveUtil.getToken())
        jsonObject.put("name", content)
        jsonObject.put("avatar", null)
        Logger.d("test", "用户详情 json:${JSONObject(jsonObject.toString()).apply { remove("token") }}")
        OkHttpUtils.getInstance()
            .postJson(ApiConfig.requestUserEdit, jsonObject.toString(), object :
                OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "用户详情 data:$data")
                    //Bean
                    val dataBean = Gson().fromJson(data.toString(), UserEdit::class.java)
                    //状态
                    if (dataBean.status != 1) {
                        return
                    }
                    // The label changes only if a token is still stored when the reply arrives, so
                    // a sign-out while the request is in flight is not overwritten.
                    if (SaveUtil.getToken().isNotNull()) {
                        tvName?.setText("昵称：$content")
                    }

                }

                override fun onError(meg: String) {
                    Logger.d("test", "用户详情 meg:$meg")
                }
            })
    }

    /**
     * An empty or missing token leads to the login prompt; choosing cancel leaves the page
     * unfilled until the next resume.
     */
    private fun checkLoginStatus() {
        if (TextUtils.isEmpty(SaveUtil.getToken())) {
            LogoutAlertDialog(requireContext()).builder()
                .setTitle("未登录")
                .setMsg("是否重新登录")
                .setLeftButton("取消") {

                }.setRightButton("确定") {
                    //去登录
                    login()
                }.show();
        } else {
            start()
        }
    }

    /**
     * Loads the user's details with the stored token and writes the avatar, invite code, nickname,
     * userId and membership text.
     */
    override fun start() {
        val jsonObject = JSONObject()
        jsonObject.put("token", SaveUtil.getToken())
        Logger.d("test", "用户详情 json:${JSONObject(jsonObject.toString()).apply { remove("token") }}")
        OkHttpUtils.getInstance()
            .postJson(ApiConfig.requestGetUserDetail, jsonObject.toString(), object :
                OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "用户详情 data:$data")
                    //Bean
                    val dataBean = Gson().fromJson(data.toString(), UserDetailBean::class.java)
                    // A response without data leaves the header showing whatever was there before,
                    // including userId; without the page's view there is no header to fill.
                    if (dataBean.data == null)
                        return
                    if (head_view != null) Glide.with(BaseApplication.mContext)
                        .load(dataBean.data.user.avatar)
                        .into(head_view)
                    tvID?.setText("邀请码：" + dataBean.data.user.invite_code)
                    tvName?.setText("昵称：" + dataBean.data.user.name)
                    // Only this line sets userId, which the account-deletion flow depends on.
                    userId = dataBean.data.user.id
                    val vlue = dataBean.data.user.member_time
                    // member_time is taken as seconds and multiplied by 1000 into milliseconds
                    // before formatting. For example, 86400 becomes the string "86400000". A value
                    // of 0 or less shows the prompt to subscribe instead.
                    if (dataBean.data.user.member_time > 0) {
                        tvTime?.setText("会员" + DateUtil.TimeYMD((dataBean.data.user.member_time * 1000L).toString()) + "过期")
                    } else {
                        tvTime?.setText("开通会员，享受专属权益")
                    }


                }

                // Errors are only logged; the header keeps its previous contents.
                override fun onError(meg: String) {
                    Logger.d("test", "用户详情 meg:$meg")
                }
            })
    }

    private fun clickSaveRequest() {
        // As in login(), the restored account's token is kept and its details are reloaded; only
        // an error is reported to the user.
        RetrofitApi.init().updateidcode(postMap).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bean ->
                if (bean.status == 1) {
                    // The token from the reply replaces the current one, so the page now belongs
                    // to the restored account.
                    SaveUtil.setToken(bean.data.token)
                    start()
                }
            },
                { e ->
                    showToastFailure(BaseApplication.mContext, "出异常了")
                })
    }

    private fun login() {
        // The device identifier, app id and channel are sent to get a token for this device with
        // no user input.
        val utdid = UTDevice.getUtdid(requireContext())
        val paramMap = HashMap<String, String>()
        paramMap["channel"] = APKVersionCodeUtils.getFlavor()
        paramMap["mobile_code"] = utdid
        paramMap["app_id"] = Constant.APP_ID
        RetrofitApi.init().new_sub(paramMap).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bean ->

                if (bean.status == 1) {
                    SaveUtil.setToken(bean.data.token)
                    start()
                }
            }
                ,
                { e ->
                    e?.printStackTrace()
                    // A failed request clears the token, so the next resume offers login again.
                    SaveUtil.setToken(null)

                })
    }


    /**
     * Tells the base fragment which view model class to create.
     */
    override fun providerVMClass() = TestViewModel::class.java
}
