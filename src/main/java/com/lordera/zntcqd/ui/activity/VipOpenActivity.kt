/*
 * Runs the membership purchase screen: start() loads the plan list, the payment channel and the
 * payment config, and onResume() refreshes the user's name, avatar and expiry line. Tapping one of
 * three plan cards goes through setPayUI, which stores the chosen plan's price in money and its id
 * in levelId. The commit button may first fetch the user and require phone binding through a
 * dialog, then opens the payment-method popup, whose button calls requestPayOperation with
 * levelId, pay_status and the chosen payType. Payment outcomes come back through mHandler (Alipay
 * PayTask results), onActivityResult (cashier and union results) and onNewIntent. The login flag
 * decides whether leaving the screen clears the token and returns to LoginActivity, or whether a
 * successful payment opens MainActivity.
 */
package com.lordera.zntcqd.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.forward.androids.utils.Util

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lordera.zntcqd.R
import com.lordera.zntcqd.base.BaseActivity
import com.lordera.zntcqd.base.BaseApplication
import com.lordera.zntcqd.bean.ConfigBean
import com.lordera.zntcqd.bean.PayDataBean
import com.lordera.zntcqd.bean.PayItem
import com.lordera.zntcqd.bean.RpUser
import com.lordera.zntcqd.bean.UserBean
import com.lordera.zntcqd.bean.UserDetailBean
import com.lordera.zntcqd.bean.VipChannel
import com.lordera.zntcqd.bean.VipListBean
import com.lordera.zntcqd.bean.WeChatBean
import com.lordera.zntcqd.constant.ApiConfig
import com.lordera.zntcqd.http.RetrofitApi
import com.lordera.zntcqd.ui.view.CustomPopWindow
import com.lordera.zntcqd.ui.view.EditAlertDialog
import com.lordera.zntcqd.ui.window.TipWindow3
import com.lordera.zntcqd.utils.APKVersionCodeUtils
import com.lordera.zntcqd.utils.DateUtil
import com.lordera.zntcqd.utils.KeyBoardUtils
import com.lordera.zntcqd.utils.Logger
import com.lordera.zntcqd.utils.MD5Utils
import com.lordera.zntcqd.utils.MacUtil
import com.lordera.zntcqd.utils.OkHttpUtils
import com.lordera.zntcqd.utils.SaveUtil
import com.lordera.zntcqd.utils.StringUtil
import com.lordera.zntcqd.utils.click
import com.pay.paytypelibrary.OrderInfo
import com.pay.paytypelibrary.PayUtil
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

import kotlinx.android.synthetic.main.activity_vip.*

import okhttp3.MultipartBody

import org.json.JSONException
import org.json.JSONObject

class VipOpenActivity : BaseActivity() {
    /**
     * Filled only when requestPayConfig gets a non-null ConfigBean; paymentInformation reads it,
     * so that request must have succeeded before paymentInformation runs.
     */
    lateinit var config: ConfigBean
    /**
     * Set when the phone-binding dialog is built in showWindow; clickSaveRequest dismisses it
     * through this reference once the save request returns.
     */
    var editAlertDialog: EditAlertDialog? = null
    /**
     * Id of the selected plan. It stays 0 until requestVipList loads plans, is then reset by
     * setPayUI on each card tap, and is sent as level_id by requestPayOperation.
     */
    var levelId: Int = 0

    private var po = 0
    private var user: RpUser.DataBean? = null
    private var vipDataBean: PayDataBean? = null

    private var memberList: List<VipListBean.DataBean.MemberListBean> = ArrayList()
    /**
     * UNION_CODE and PAY_CODE are the request codes that onActivityResult checks to tell a
     * union-pay result from a cashier result.
     */
    private val UNION_CODE: Int = 10
    private val PAY_CODE: Int = 100
    /**
     * Price of the selected plan as a string. It is replaced by setPayUI and shown, formatted by
     * StringUtil.ifMoney, in the payment popup.
     */
    private var money = "30"
    private var mTime = 90
    private var p = -1
    private var state = true
    /**
     * Becomes "login" only when the starting intent carries that extra. In that case back
     * navigation clears the token and opens LoginActivity, and onNewIntent refreshes user detail.
     * With the default "noLogin", a successful Alipay payment opens MainActivity before finishing.
     */
    private var login = "noLogin"
    /**
     * Makes the user-info check (and a possible phone-binding prompt) happen only on the first
     * commit tap while SaveUtil.isRun() is false. Later taps go straight to the payment popup.
     */
    private var firstAsk = true
    /**
     * Gathers mobile, msg_id and code from the binding dialog's input listeners, plus token just
     * before sending. It is a field, so values stay between dialog openings, and each entry
     * becomes one multipart form field in clickSaveRequest.
     */
    var postMap: HashMap<String, String> = HashMap()
    //支付方式
    var pay_status = ""

    /**
     * Runs on every return to the screen, so the expiry line reflects a membership bought in
     * another screen or app. hideLoading clears any spinner left by an earlier request.
     */
    override fun onResume() {
        super.onResume()
        requestUserDetail()
        hideLoading()
    }

    /**
     * Posts the token and, on success, fills the name, avatar and the tip line. A response without
     * data leaves the views unchanged; errors are only logged.
     */
    private fun requestUserDetail() {
        val jsonObject = JSONObject()
        jsonObject.put("token", SaveUtil.token)
        OkHttpUtils.getInstance().postJson(ApiConfig.requestGetUserDetail, jsonObject.toString(), object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "用户详情 data:${data}")
                val userDetailBean = Gson().fromJson(data.toString(), UserDetailBean::class.java)
                // Gson gives null data when the response has no data object; returning here keeps
                // the previous header content.
                if (userDetailBean.data == null) {
                    return
                }
                tv_name.text = userDetailBean.data.user.name
                Glide.with(BaseApplication.mContext).load(userDetailBean.data.user.avatar).into(head_view)
                val time = userDetailBean.data.user.member_time
                // member_time is treated as seconds: a positive value is multiplied by 1000 before
                // formatting, so 86400 becomes "86400000" milliseconds for DateUtil.TimeYMD. Zero
                // or a negative value shows the promotional text instead.
                if (time > 0) {
                    val view = findViewById<TextView>(R.id.tv_tip)
                    view?.text = "会员${DateUtil.TimeYMD((userDetailBean.data.user.member_time * 1000L).toString())}过期"
                } else {
                    val view = findViewById<TextView>(R.id.tv_tip)
                    view?.text = "开通会员，享受专属权益"
                }
            }

            override fun onError(meg: String) {
                Log.d(TAG, "onError: ++++++++++++$meg")
            }
        })
    }

    /**
     * Highlights the card at position (0, 1 or 2) and resets the other two to the unselected
     * drawable and colours. It then copies that plan's money and id into money and levelId and
     * shows the price in tv_total. Any other position changes nothing. Because entries are read by
     * index, memberList must hold an entry at the given position.
     */
    @SuppressLint("SetTextI18n", "UseRequireInsteadOfGet")
    private fun setPayUI(position: Int) {
        when (position) {
            0 -> {
                rl_one.setBackgroundResource(R.drawable.shap_price_select)
                tv_day11.setTextColor(ContextCompat.getColor(this, R.color.white))
                tv_card_1.setTextColor(ContextCompat.getColor(this, R.color.white))
                tv_price_1.setTextColor(ContextCompat.getColor(this, R.color.white))

                rl_two.setBackgroundResource(R.drawable.shap_price_unselect)
                tv_day22.setTextColor(ContextCompat.getColor(this, R.color.color_33))
                tv_card_2.setTextColor(ContextCompat.getColor(this, R.color.card_color))
                tv_price_2.setTextColor(ContextCompat.getColor(this, R.color.color_33))

                rl_three.setBackgroundResource(R.drawable.shap_price_unselect)
                tv_day33.setTextColor(ContextCompat.getColor(this, R.color.color_33))
                tv_card_3.setTextColor(ContextCompat.getColor(this, R.color.card_color))
                tv_price_3.setTextColor(ContextCompat.getColor(this, R.color.color_33))
                // tv_total shows the raw money string, while the cards and the popup pass it
                // through StringUtil.ifMoney.
                tv_total.setText("¥ ${memberList.get(0).money}")
                money = memberList.get(0).money
                levelId = memberList.get(0).id
            }
            1 -> {
                rl_one.setBackgroundResource(R.drawable.shap_price_unselect)
                tv_day11.setTextColor(ContextCompat.getColor(this, R.color.color_33))
                tv_card_1.setTextColor(ContextCompat.getColor(this, R.color.card_color))
                tv_price_1.setTextColor(ContextCompat.getColor(this, R.color.color_33))

                rl_two.setBackgroundResource(R.drawable.shap_price_select)
                tv_day22.setTextColor(ContextCompat.getColor(this, R.color.white))
                tv_card_2.setTextColor(ContextCompat.getColor(this, R.color.white))
                tv_price_2.setTextColor(ContextCompat.getColor(this, R.color.white))

                rl_three.setBackgroundResource(R.drawable.shap_price_unselect)
                tv_day33.setTextColor(ContextCompat.getColor(this, R.color.color_33))
                tv_card_3.setTextColor(ContextCompat.getColor(this, R.color.card_color))
                tv_price_3.setTextColor(ContextCompat.getColor(this, R.color.color_33))
                tv_total.setText("¥ ${memberList.get(1).money}")
                money = memberList.get(1).money
                levelId = memberList.get(1).id
            }
            2 -> {
                rl_one.setBackgroundResource(R.drawable.shap_price_unselect)
                tv_day11.setTextColor(ContextCompat.getColor(this, R.color.color_33))
                tv_card_1.setTextColor(ContextCompat.getColor(this, R.color.card_color))
                tv_price_1.setTextColor(ContextCompat.getColor(this, R.color.color_33))

                rl_two.setBackgroundResource(R.drawable.shap_price_unselect)
                tv_day22.setTextColor(ContextCompat.getColor(this, R.color.color_33))
                tv_card_2.setTextColor(ContextCompat.getColor(this, R.color.card_color))
                tv_price_2.setTextColor(ContextCompat.getColor(this, R.color.color_33))

                rl_three.setBackgroundResource(R.drawable.shap_price_select)
                tv_day33.setTextColor(ContextCompat.getColor(this, R.color.white))
                tv_card_3.setTextColor(ContextCompat.getColor(this, R.color.white))
                tv_price_3.setTextColor(ContextCompat.getColor(this, R.color.white))
                tv_total.setText("¥ ${memberList.get(2).money}")
                money = memberList.get(2).money
                levelId = memberList.get(2).id
            }
        }
    }

    /**
     * Reads the optional "login" extra, wires back navigation, strikes through the old prices, and
     * binds the commit button and the three plan cards.
     */
    override fun initView() {
        // The extra is read twice; when it is absent, login keeps its "noLogin" default.
        if (intent.getStringExtra("login") != null) {
            login = intent.getStringExtra("login") as String
        }
        // Same branching as onBackPressed: in the "login" flow the token is cleared before
        // LoginActivity opens, so the user must sign in again.
        tool_bar.setNavigationOnClickListener {
            if (login == "login") {
                SaveUtil.token = null
                startActivity(Intent(this, LoginActivity::class.java))
                this.finish()
            } else {
                this.finish()
            }
        }

        setStrikeTextFlag()
        btn_commit.setOnClickListener {
            // First tap while SaveUtil.isRun() is false: getUserInfo decides between the binding
            // prompt and the popup, and firstAsk is cleared right away. Every other tap opens the
            // payment popup directly.
            if ((!SaveUtil.isRun()) && firstAsk) {
                getUserInfo()
                firstAsk = false
            } else {
                showPopListView()
            }
        }

        // Each card maps to a fixed index into memberList through setPayUI.
        rl_one.click {
            setPayUI(0)
        }
        rl_two.click {
            setPayUI(1)
        }
        rl_three.click {
            setPayUI(2)
        }

    }

    /**
     * Starts the three loading requests one after another without waiting; each callback updates
     * its own state independently.
     */
    override fun start() {
        requestVipList()
        requestPayChannel()
        requestPayConfig()
    }

    override fun layoutId(): Int {
        return R.layout.activity_vip
    }

    //添加中划线
    private fun setStrikeTextFlag() {
        tv_old_one.paint.isAntiAlias = true
        tv_old_one.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        tv_old_two.paint.isAntiAlias = true
        tv_old_two.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        tv_old_three.paint.isAntiAlias = true
        tv_old_three.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
    }

    //请求会员列表
    @SuppressLint("SetTextI18n")
    private fun requestVipList() {
        // Loads the plans. With no data or an empty list, the three plan containers become
        // INVISIBLE. Otherwise the list is stored and the three cards are filled with day count,
        // title, formatted price and average text.
        val jsonObject = JSONObject()
        jsonObject.put("token", SaveUtil.token)
        OkHttpUtils.getInstance().postJson(ApiConfig.requestVipList, jsonObject.toString(), object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.e("test", "会员列表 data:${data}")
                val vipListBean = Gson().fromJson(data.toString(), VipListBean::class.java)
                // Any of null data, a null list or a size of zero takes the hidden-cards path and
                // leaves memberList and levelId unchanged.
                if (vipListBean.data == null || vipListBean.data.member_list == null || vipListBean.data.member_list.size <= 0) {
                    rl_vip_1.visibility = View.INVISIBLE
                    rl_vip_2.visibility = View.INVISIBLE
                    rl_vip_3.visibility = View.INVISIBLE
                    return
                }
                // memberList must be set before the performClick calls below, because selecting a
                // card reads from it.
                memberList = vipListBean.data.member_list
                levelId = memberList[0].id
                // performClick fires each view's click handling as if it were tapped. The handler
                // that initView attached to rl_one selects plan 0, so money, levelId and tv_total
                // start with the first plan.
                ll_price_one.performClick()
                rl_vip_1.performClick()
                rl_one.performClick()
                // Entries 0, 1 and 2 are read by index, so filling the cards relies on the list
                // holding at least three plans.
                tv_day11.text = "${vipListBean.data.member_list[0].day_time}天"
                tv_day22.text = "${vipListBean.data.member_list[1].day_time}天"
                tv_day33.text = "${vipListBean.data.member_list[2].day_time}天"

                tv_card_1.text = vipListBean.data.member_list[0].title
                tv_card_2.text = vipListBean.data.member_list[1].title
                tv_card_3.text = vipListBean.data.member_list[2].title

                tv_price_1.text = "¥${StringUtil.ifMoney(vipListBean.data.member_list[0].money)}"
                tv_price_2.text = "¥${StringUtil.ifMoney(vipListBean.data.member_list[1].money)}"
                tv_price_3.text = "¥${StringUtil.ifMoney(vipListBean.data.member_list[2].money)}"

                tv_desc_1.text = vipListBean.data.member_list[0].avg
                tv_desc_2.text = vipListBean.data.member_list[1].avg
                tv_desc_3.text = vipListBean.data.member_list[2].avg
            }

            // On a failed request, the price rows are hidden rather than the plan containers used
            // by the empty-list path.
            override fun onError(meg: String) {
                Logger.d("test", "会员列表 meg:$meg")
                ll_price_one.visibility = View.INVISIBLE
                ll_price_two.visibility = View.INVISIBLE
                ll_price_three.visibility = View.INVISIBLE
            }
        })
    }

    //获取支付信息
    private fun requestPayChannel() {
        // Sends the flavor from APKVersionCodeUtils as channel, together with a fixed app_id and
        // the token, to learn which merchant type to pay through.
        val jsonObject = JSONObject()
        jsonObject.put("channel", APKVersionCodeUtils.getFlavor())
        jsonObject.put("app_id", "339")
        jsonObject.put("token", SaveUtil.token)
        OkHttpUtils.getInstance().postJson(ApiConfig.requestPayChannel, jsonObject.toString(), object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                val vipChannel = Gson().fromJson(data.toString(), VipChannel::class.java)
                // pay_status is only overwritten on status 1 with data present. Otherwise it keeps
                // the empty string it started with, and that value is later sent as merchant_type.
                if (vipChannel.status == 1 && vipChannel.data != null) {
                    pay_status = vipChannel.data.pay_status
                }
            }

            override fun onError(meg: String) {
                Logger.d("test", "获取支付信息 meg:$meg")
            }
        })
    }

    //请求支付接口
    fun requestPayOperation(levelId: Int, pay_status: String, payType: Int) {
        // The parameters shadow the levelId and pay_status fields, so the values passed in from
        // the popup are the ones sent. The request body carries level_id, token, merchant_type,
        // pay_type and the local IP.
        hideLoading()
        val jsonObject = JSONObject()
        jsonObject.put("level_id", levelId)
        jsonObject.put("token", SaveUtil.token)
        jsonObject.put("merchant_type", pay_status)
        jsonObject.put("pay_type", payType)
        jsonObject.put("ip", MacUtil.getlocalIp())
        Logger.d("test", "获取订单信息 json:${jsonObject}")
        // The response goes to VipOpenRequestPayCallback, which receives the merchant type and
        // this activity.
        OkHttpUtils.getInstance().postJson(ApiConfig.requestPayOperation, jsonObject.toString(), VipOpenRequestPayCallback(pay_status, this))
    }

    //请求配置信息
    private fun requestPayConfig() {
        // Shows the loading indicator, and both the success and error callbacks hide it again.
        showLoading(this)
        val jsonObject = JSONObject()
        jsonObject.put("token", SaveUtil.token)
        OkHttpUtils.getInstance().postJson(ApiConfig.requestConfig, jsonObject.toString(), object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "配置信息+++++ data:${data}")
                val config = Gson().fromJson(data.toString(), ConfigBean::class.java)
                hideLoading()
                // A null parse result leaves config uninitialized, so later reads of config would
                // throw.
                if (config != null) {
                    this@VipOpenActivity.config = config
                }

            }

            override fun onError(meg: String) {
                hideLoading()
            }
        })
    }

    //获取支付信息
    @Throws(JSONException::class)
    private fun payItem(levelId: Int, code: String, payType: Int) {
        // Requests an order for a plan and merchant type. The callback chooses the payment path by
        // payType.
        hideLoading()
        val jsonObject = JSONObject()
        jsonObject.put("token", SaveUtil.token)
        jsonObject.put("merchant_type", code)
        jsonObject.put("pay_type", payType)
        // terminal_info is composed as IMEI_MAC/serial_pseudoID from the MacUtil getters.
        jsonObject.put("terminal_info", "${MacUtil.getIMEI(this)}_${MacUtil.getMac(this)}/${MacUtil.getSerialNumber()}_${MacUtil.getUniquePsuedoID()}")
        jsonObject.put("level_id", levelId)
        jsonObject.put("ip", MacUtil.getlocalIp())
        Logger.d("test", "获取订单信息 json:${jsonObject}")
        OkHttpUtils.getInstance().postJson(ApiConfig.requestPayItem, jsonObject.toString(), object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "$code 订单信息 data:$data")
                // payType 1 parses the whole response as a WeChatBean for wxPay. Any other value
                // sends the "data" string to the Alipay path, and optString gives "" when that key
                // is missing.
                if (payType == 1) {
                    wxPay(Gson().fromJson(data.toString(), WeChatBean::class.java))
                } else {
                    executePay(data.optString("data"))
                }
            }

            override fun onError(meg: String) {
                showToastFailure(this@VipOpenActivity, meg)
            }
        })
    }

    /**
     * Dims the screen and shows the payment-method sheet from the bottom. The sheet is full width
     * and 60% of the screen tall, so on a 2000 px screen it is 1200 px high. The dismiss listener
     * restores full opacity.
     */
    private fun showPopListView() {
        bgAlpha(0.5f)
        val orderPaymentMethodView = LayoutInflater.from(this).inflate(R.layout.template_order_payment_method, null)
        // This second activity_vip view is inflated only to serve as the anchor passed to
        // showAtLocation.
        val view = LayoutInflater.from(this).inflate(R.layout.activity_vip, null)
        //1是微信
        //2是支付宝
        //3未选择
        var payType = 3
        // dissmiss() on popWindow triggers the dismiss listener, which undoes the 0.5 dimming.
        val popWindow = CustomPopWindow.PopupWindowBuilder(this)
                .setView(orderPaymentMethodView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, (Util.getScreenHeight(this) * 0.6).toInt())
                .setOnDissmissListener { bgAlpha(1f) }
                .setAnimationStyle(R.style.PopAnimation).create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0)
        //关闭pop
        orderPaymentMethodView.findViewById<LinearLayout>(R.id.op_pay_close).click {
            popWindow.dissmiss()
        }
        //默认支付方式微信:
        orderPaymentMethodView.findViewById<ImageView>(R.id.op_weChat_payment).isSelected = true
        // WeChat is preselected, so payType becomes 1 before any tap. The 3 set above is replaced
        // here, before the popup can be used.
        payType = 1
        orderPaymentMethodView.findViewById<TextView>(R.id.op_price).text = "¥${StringUtil.ifMoney(money)}"
        // The two item handlers switch the selection marks and set payType to 2 or 1. The
        // union-pay mark is only ever cleared by them.
        orderPaymentMethodView.findViewById<LinearLayout>(R.id.op_aliPay_item).click {
            orderPaymentMethodView.findViewById<ImageView>(R.id.op_weChat_payment).isSelected = false
            orderPaymentMethodView.findViewById<ImageView>(R.id.op_aliPay).isSelected = true
            orderPaymentMethodView.findViewById<ImageView>(R.id.op_union_pay).isSelected = false
            payType = 2
        }
        orderPaymentMethodView.findViewById<LinearLayout>(R.id.op_weChat_payment_item).click {
            orderPaymentMethodView.findViewById<ImageView>(R.id.op_weChat_payment).isSelected = true
            orderPaymentMethodView.findViewById<ImageView>(R.id.op_aliPay).isSelected = false
            orderPaymentMethodView.findViewById<ImageView>(R.id.op_union_pay).isSelected = false
            payType = 1
        }
        val opButton = orderPaymentMethodView.findViewById<Button>(R.id.op_button)
        if (opButton != null) {
            // The button closes the sheet before ordering. payType is captured by the lambdas and
            // read when the button is clicked, so it reflects the last item tapped.
            opButton.click {
                //下单
                popWindow.dissmiss()
                requestPayOperation(levelId, pay_status, payType)
            }
        }
    }


    //加载SDK版本支付参数
    fun paymentInformation(data: PayItem.Data) {
        // Builds the cashier JSON from the order data and the stored config, then hands it to
        // PayUtil.CashierPay.
        Logger.e("paymentInformation", "2")

        val json = JSONObject()
        try {
            json.put("version", data.version)
            json.put("sign_type", data.sign_type)
            json.put("mer_no", data.mer_no)
            json.put("mer_key", data.mer_key)
            json.put("mer_order_no", data.mer_order_no)
            json.put("create_time", data.create_time)
            json.put("expire_time", data.expire_time)
            json.put("order_amt", data.order_amt)
            json.put("notify_url", data.notify_url)
            json.put("return_url", data.notify_url)
            json.put("create_ip", data.create_ip)
            json.put("goods_name", data.goods_name)
            json.put("store_id", data.store_id)
            json.put("product_code", data.product_code)
            json.put("clear_cycle", data.clear_cycle)
            json.put("pay_extra", data.pay_extra)
            val extra = JSONObject()
            extra.put("mer_app_id", config.mer_app_id)
            extra.put("openid", config.openid)
            extra.put("buyer_id", config.buyer_id)
            extra.put("wx_app_id", config.wx_app_id)
            extra.put("gh_ori_id", config.gh_ori_id)
            extra.put("path_url", config.path_url)
            extra.put("miniProgramType", config.miniProgramType)
            // accsplit_flag, jump_scheme, activity_no and benefit_amount come from config, not
            // from the order data.
            json.put("accsplit_flag", config.accsplit_flag)
            json.put("jump_scheme", config.jump_scheme)
            json.put("activity_no", config.activity_no)
            json.put("benefit_amount", config.benefit_amount)
            // signKey is appended as the final key= entry of the string that is hashed below.
            val key = config.signKey;
            val params: MutableMap<String, String> = HashMap()
            params.put("version", json.getString("version"))
            params.put("mer_no", json.getString("mer_no"))
            params.put("mer_key", json.getString("mer_key"))
            params.put("mer_order_no", json.getString("mer_order_no"))
            params.put("create_time", json.getString("create_time"))
            params.put("order_amt", json.getString("order_amt"))
            params.put("notify_url", json.getString("notify_url"))
            params.put("create_ip", json.getString("create_ip"))
            params.put("store_id", json.getString("store_id"))
            params.put("pay_extra", json.getString("pay_extra"))
            params.put("accsplit_flag", json.getString("accsplit_flag"))
            params.put("sign_type", json.getString("sign_type"))
            // If config held null for these fields, put removes the key and optString returns "",
            // so the field stays out of the hashed parameters.
            if (!json.optString("activity_no").isEmpty()) {
                params.put("activity_no", json.getString("activity_no"))
            }
            if (!json.optString("benefit_amount").isEmpty()) {
                params.put("benefit_amount", json.getString("benefit_amount"))
            }
            // Each entry is written as key=value& in the order MD5Utils.sortMap returns, and the
            // key entry is appended last. For example, entries mer_no=M and version=V with key K
            // give "mer_no=M&version=V&key=K", which is MD5-hashed and uppercased.
            val mapList = MD5Utils.sortMap(params)
            val builder = StringBuilder()
            for ((key1, value) in mapList) {
                builder.append(key1).append("=").append(value).append("&")
            }
            builder.append("key").append("=").append(key)
            // The computed digest is only written to the log next to data.sign, and the json sent
            // carries data.sign.
            val md5 = MD5Utils.getMD5(builder.toString()).uppercase()
            Log.d("params",
                md5 + "  " + data.sign)
            json.put("sign", data.sign)
            Log.d("test", json.toString());
        } catch (e: Exception) {
            e.stackTrace
        }
        // Placed after the try block, so CashierPay runs once with whatever json holds at that
        // point.
        PayUtil.CashierPay(this, json.toString())
    }


    /**
     * Used both as the Message.what set by executePay and as the case matched in mHandler, so the
     * two stay in step.
     */
    private var SDK_PAY_FLAG = 0

    /**
     * Builds a PayReq from the order fields and sends it through the WeChat API. This happens only
     * when the installed WeChat reports an API level of at least PAY_SUPPORTED_SDK_INT; otherwise
     * the method returns without any message.
     */
    private fun wxPay(wechatInfo: WeChatBean) {
        val api = WXAPIFactory.createWXAPI(this, wechatInfo.data.appId, false)
        val isPaySupported = api.wxAppSupportAPI >= Build.PAY_SUPPORTED_SDK_INT
        if (isPaySupported) {
            try {
                val request = PayReq()
                request.appId = wechatInfo.data.appId
                request.partnerId = wechatInfo.data.partnerId
                request.prepayId = wechatInfo.data.prepayId
                request.nonceStr = wechatInfo.data.nonceStr
                request.timeStamp = wechatInfo.data.timeStamp
                request.packageValue = wechatInfo.data.packageValue
                request.sign = wechatInfo.data.sign
                //自定义字段
                request.extData = "app data" // optional
                // The toast is shown before sendReq. An exception while building or sending the
                // request is reported as a failure toast with its message.
                showToastSuccess(this, "正在为你调起支付")
                api.sendReq(request)
            } catch (e: Exception) {
                showToastFailure(this, "异常：${e.message}")
            }
        }
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result map goes
     * back through mHandler.
     */
    private fun executePay(orderInfo: String) {
        val payRunnable = Runnable {

            // 构造PayTask 对象
            val alipay = PayTask(this)
            // 调用支付接口，获取支付结果
            // 设置为true，调用这个方法alipay sdk内部会显示进度条
            val result = alipay.payV2(orderInfo, true)
            // Message.what is set to SDK_PAY_FLAG so that mHandler's when picks the result branch.
            // obj holds the result map from payV2.
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }


        // 必须异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }


    /**
     * 拉起微信小程序进行支付
     * @param context
     * @param orderInfo 封装微信支付参数的实体类
     */

    private fun startWxPay(context: Context,
                   orderInfo: OrderInfo) {
        // Registers the app id from OrderInfo and opens the mini program named by ghOriId. The
        // path is pathUrl followed directly by "token_id=" and the token, so a pathUrl of
        // "pages/pay?" with token abc gives "pages/pay?token_id=abc".
        val appID = orderInfo.wxAppId
        val iwxapi = WXAPIFactory.createWXAPI(context, appID)
        iwxapi.registerApp(appID)
        val req = WXLaunchMiniProgram.Req()
        req.userName = orderInfo.ghOriId
        req.path = orderInfo.pathUrl + "token_id=" + orderInfo.tokenId
        // miniProgramType arrives as a string and is parsed with toInt, which throws
        // NumberFormatException for non-numeric text.
        req.miniprogramType = orderInfo.miniProgramType.toInt()
        iwxapi.sendReq(req)
    }

    // 更新ui的handler
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = @SuppressLint("HandlerLeak")
    /**
     * Created while the activity is being constructed, so the no-argument Handler uses that
     * thread's looper and handleMessage runs there, where views and finish can be touched.
     */
    object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // The result map is cast unchecked from msg.obj and is expected to be the
                // Map<String, String> that payV2 returns.
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST") val result = msg.obj as Map<String, String>
                    val resultText = StringBuilder()
                    for (key in result.keys) {
                        resultText.append(key).append("=").append(result[key]).append("\n")
                    }
                    // 判断resultStatus 为9000则代表支付成功
                    when {
                        TextUtils.equals(result["resultStatus"], "9000") -> {
                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                            showToastSuccess(this@VipOpenActivity, "支付成功")
                            // After success, MainActivity opens only in the "noLogin" flow. The
                            // activity finishes in both flows.
                            if (TextUtils.equals("noLogin", login)) {
                                startActivity(Intent(this@VipOpenActivity, MainActivity::class.java))
                            }
                            this@VipOpenActivity.finish()
                        }
                        TextUtils.equals(result["resultStatus"], "8000") -> {
                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                            showToastFailure(this@VipOpenActivity, "支付结果确认中")
                        }
                        else -> {
                            // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                            showToastFailure(this@VipOpenActivity, "支付失败")
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
    }

    /**
     * Returns early when no data intent came back, so a cancelled screen without data shows
     * nothing. Only RESULT_OK is handled. PAY_CODE results may open the WeChat mini program, and
     * UNION_CODE results show a dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("test", "requestCode:$requestCode")
        if (data == null) {
            return
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PAY_CODE) {
                // The cast expects the "orderInfo" extra to be an OrderInfo, and a non-empty
                // tokenId selects the mini-program payment.
                val orderInfo = data.getSerializableExtra("orderInfo") as OrderInfo
                if (!TextUtils.isEmpty(orderInfo.tokenId)) {
                    startWxPay(this, orderInfo)
                } else if (!TextUtils.isEmpty(orderInfo.tradeNo) || !TextUtils.isEmpty(orderInfo.sandTn)) {
                } else if (!TextUtils.isEmpty(orderInfo.tradeUrl)) {
                }
            } else if (requestCode == UNION_CODE) {
                // Missing extras end handling here without a dialog.
                val bundle = data.extras ?: return
                val result = bundle.getString("pay_result")
                val resultInfo: String
                Log.i("test", "result:$result")
                // pay_result is matched case-insensitively, so "SUCCESS" and "success" both give
                // the success message. A null or unknown value becomes the exception message.
                resultInfo = if (result != null) {
                    if (result.equals("success", ignoreCase = true)) {
                        //支付成功
                        "支付成功"
                    } else if (result.equals("fail", ignoreCase = true)) {
                        //支付失败
                        "支付失败"
                    } else if (result.equals("cancel", ignoreCase = true)) {
                        //用户取消支付
                        "用户取消支付"
                    } else {
                        //支付异常
                        "支付异常"
                    }
                } else {
                    "支付异常"
                }

                val builder = AlertDialog.Builder(this)
                builder.setMessage(resultInfo)
                builder.setInverseBackgroundForced(true)
                builder.setNegativeButton("确定"
                ) { dialog, which -> dialog.dismiss() }
                builder.create().show()
            }
        }
    }

    /**
     * In the "login" flow, a new intent refreshes user detail. The payCode query parameter of a
     * data URI is only logged.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val uri = intent.data
        if (login == "login") {
            requestUserDetail()
        }
        if (uri != null) {
            val code = uri.getQueryParameter("payCode")
            Log.e("test", "payCode:$code")
        }
    }

    /**
     * Runs the soft-keyboard check on every touch and then dispatches the event normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        KeyBoardUtils.isSoftInputShow(this@VipOpenActivity)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 得到渠道名
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getChannelName(): String {
        // Reads the UMENG_CHANNEL entry from the application's meta-data. It returns "" when the
        // package manager, the application info or its meta-data is missing.
        var channels = "";
        try {
            val packageManager = packageManager ?: return ""

            var applicationInfo: ApplicationInfo? = null
            applicationInfo = packageManager.getApplicationInfo(packageName,
                PackageManager.GET_META_DATA)

            if (applicationInfo == null || applicationInfo.metaData == null) return ""

            channels = applicationInfo.metaData.getString("UMENG_CHANNEL", "")
            return channels ?: ""
        } catch (e: ExceptionInInitializerError) {
            e.printStackTrace()

        }
        return channels
    }

    /**
     * Mirrors the toolbar navigation: the "login" flow clears the token and returns to
     * LoginActivity, and otherwise the screen just closes.
     */
    override fun onBackPressed() {
        if (login == "login") {
            SaveUtil.token = null
            startActivity(Intent(this, LoginActivity::class.java))
            this.finish()
        } else {
            this.finish()
        }
    }


    /**
     * Fetches the user on an IO thread and handles the result on the main thread. A user without a
     * mobile number gets the binding prompt; otherwise the payment popup opens.
     */
    private fun getUserInfo() {
        RetrofitApi.init().getUser(SaveUtil.token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ user: RpUser ->
                    if (user.status == 1) {
                        // The stored user is read later by showWindow's save check to reject
                        // rebinding the same number.
                        this.user = user.data
                        if (this.user != null) {
                            if (TextUtils.isEmpty(this.user?.mobile)) {
                                showWindow()
                            } else {
                                showPopListView()
                            }
                        }
                    } else {
                        // Any status other than 1 shows the server's result text. A thrown error
                        // is handled by the empty second lambda, so nothing is shown.
                        ToastUtils.showShort(user.result)
                    }
                }) { throwable: Throwable? -> }
    }

    /**
     * Shows a confirmation window; confirming opens the phone-binding dialog, and cancelling just
     * closes it.
     */
    private fun showWindow() {
        val tipWindow = TipWindow3()
        tipWindow.setOnWindowClickListener(object : TipWindow3.OnWindowClickListener {
            override fun onCancel(window: TipWindow3) {
                window.dismiss()
            }

            override fun onSure(window: TipWindow3) {
                window.dismiss()
                // Each input listener writes its value into postMap as the user acts: mobile and
                // msg_id when a code is requested, and code as it is entered.
                editAlertDialog = EditAlertDialog(this@VipOpenActivity).builder()
                        .setTitle("绑定手机号码")
                        .setDes("提示:绑定手机号可以用于更改您的用户ID,请谨慎修改您的手机号码!")
                        .setUserMobileTitle("手机号码:", "请输入绑定的手机号码")
                        .setMobileInputListenter { mobile, msg_id ->
                            postMap.put("mobile", mobile)
                            postMap.put("msg_id", msg_id)
                        }
                        .setVCodeTitle("验证码:", "请输入验证码")
                        .setvCodeInputListenter { code: String ->
                            postMap.put("code", code)
                        }
                        .setVCodeBtnTitle("获取验证码")
                        .setSaveButton("保存") {
                            // Checks run in order: mobile, then msg_id (set only after a code is
                            // requested), then code. The first empty one shows its toast and stops
                            // the save.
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
                            val mobile = postMap["mobile"]
                            // Entering the number already stored on the fetched user is rejected
                            // before any request is sent.
                            if (this@VipOpenActivity.user != null && !TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(user?.mobile) && mobile == user?.mobile) {
                                ToastUtils.showShort("此手机号已绑定")
                                return@setSaveButton
                            }
                            clickSaveRequest()
                        }
                editAlertDialog!!.show()
            }
        })
        // An empty string is passed as the fragment tag.
        tipWindow.show(supportFragmentManager, "")
    }

    /**
     * Sends every postMap entry plus the token as multipart form fields to the user-update
     * endpoint. Results are handled on the main thread.
     */
    fun clickSaveRequest() {
        val token = SaveUtil.token
        // TextUtils.isEmpty returns true for null, so past this check token is non-null, and the
        // !! below holds.
        if (TextUtils.isEmpty(token)) {
            return
        }
        postMap.put("token", token!!)
        val builder = MultipartBody.Builder()
        // Keys and values go out as they were collected, one form-data part per entry.
        for ((key, value) in postMap.entries) {
            builder.addPart(MultipartBody.Part.createFormData(key, value))
        }
        RetrofitApi.init().userUpdate(builder.build().parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bean: UserBean ->
                    if (bean.status == 1) {
                        // On status 1, the dialog closes without a toast; any other status keeps
                        // it open and shows a retry message. A thrown error closes the dialog and
                        // shows a separate message.
                        editAlertDialog?.clickDismiss()
                    } else {
                        showToastFailure(this, "出问题了,请重试")
                    }
                }) { throwable: Throwable? ->
                    editAlertDialog?.clickDismiss()
                    showToastFailure(this, "出异常了")
                }
    }
}
