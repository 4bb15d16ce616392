/*
 * Runs the VIP membership purchase screen: it shows membership rights, lists price tiers from the
 * server and takes the user from a chosen tier to a WeChat or Alipay payment. initData fills the
 * fixed lists, initView wires the views, and start fires three requests whose answers can arrive
 * in any order: tiers (requestVipList), page layout switches (requestVipSet) and payment channels
 * (requestData). Picking a tier writes levelId, money and days, which showPopListView and the
 * order requests read later. The payment sheet calls requestConfig, which picks either the direct
 * SDK path (requestOrder, then wxPay or executePay) or the aggregated path (payItem). Results come
 * back through mHandler, onActivityResult and onNewIntent.
 */
package com.lordera.zntcqd.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.forward.androids.utils.Util

import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.lordera.zntcqd.R
import com.lordera.zntcqd.base.BaseActivity
import com.lordera.zntcqd.bean.ConfigBean
import com.lordera.zntcqd.bean.PayDataBean
import com.lordera.zntcqd.bean.PayItem
import com.lordera.zntcqd.bean.PublicBean
import com.lordera.zntcqd.bean.UserDetailBean
import com.lordera.zntcqd.bean.UserEdit
import com.lordera.zntcqd.bean.VipListResponse
import com.lordera.zntcqd.bean.VipSetBean
import com.lordera.zntcqd.bean.WeChatBean
import com.lordera.zntcqd.constant.ApiConfig
import com.lordera.zntcqd.constant.DhhyConfig
import com.lordera.zntcqd.ui.adapter.RightsAdapter
import com.lordera.zntcqd.ui.adapter.VipPriceAdapter
import com.lordera.zntcqd.ui.adapter.VipRemarkAdapter
import com.lordera.zntcqd.ui.adapter.VipRightsNewAdapter
import com.lordera.zntcqd.ui.view.CustomPopWindow
import com.lordera.zntcqd.utils.APKVersionCodeUtils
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

import org.json.JSONObject

class VipActivity2 : BaseActivity() {
    /**
     * Assigned only by a successful requestConfig response. paymentInformation reads it to fill
     * pay_extra and the split and activity fields, so it must run after that assignment; as a
     * lateinit, reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var config: ConfigBean

    /**
     * Filled by requestData. showPopListView and requestConfig both read channel[0] without a
     * guard, so opening the payment sheet before that response arrives throws on this lateinit,
     * and an empty channel list throws IndexOutOfBoundsException.
     */
    lateinit var vipDataBean: PayDataBean

    /**
     * Holds the same tier list as memberList, shown as a vertical list. Its item click changes the
     * current selection and opens the payment sheet.
     */
    private val priceAdapter = VipPriceAdapter()
    private val remarkAdapter = VipRemarkAdapter()
    /**
     * Replaced as a whole by requestVipList. iniPrice and iniNewPrice index it by card position 0
     * to 2; while it is empty, those calls only restyle the cards.
     */
    private var memberList: MutableList<VipListResponse.DataBean> = mutableListOf()
    /**
     * rightsList, rightsList2 and rightsListNew carry the same eight labels with different
     * drawable sets. Each feeds its own grid in initView.
     */
    private val rightsList: MutableList<PublicBean> = mutableListOf()
    private val rightsList2: MutableList<PublicBean> = mutableListOf()
    private val rightsListNew: MutableList<PublicBean> = mutableListOf()
    /**
     * Starts with the five fixed lines from initData. requestVipSet clears it and refills it when
     * the server sends remark text.
     */
    private val remarkList: MutableList<PublicBean> = mutableListOf()
    /**
     * Request codes that onActivityResult compares against: UNION_CODE for the bank card result
     * dialog, PAY_CODE for the cashier OrderInfo result.
     */
    private val UNION_CODE = 10
    private val PAY_CODE = 100

    /**
     * Tier id sent as level_id in requestOrder and payItem. The default 10 only holds until a tier
     * list arrives or a tier is picked.
     */
    private var levelId = 10
    var money: String = "30"
    /**
     * Day count of the selected tier. Only used for the "N天会员" label in the payment sheet.
     */
    private var days = 90
    private var po = 0
    private var p = -1
    /**
     * Lets requestVipList set levelId from the first tier only on its first successful response.
     */
    private var firstList = true
    /**
     * Becomes "login" when the launching intent carries that extra. In that mode back navigation
     * clears the token and returns to LoginActivity, and onResume and onNewIntent re-check the
     * user.
     */
    private var login: String = "noLogin"
    /**
     * Copied into Message.what by executePay. handleMessage does not look at it.
     */
    private var SDK_PAY_FLAG = 0   //支付宝 标记
    /**
     * Created while the activity is constructed on the main thread, so it runs on the main looper.
     * That lets the Alipay worker thread in executePay deliver its result here and show toasts
     * safely. msg.obj is the result map from payV2: resultStatus "9000" gives the success toast,
     * "8000" the result-pending toast, and any other value, including a missing key, the failure
     * toast.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when ((msg.obj as Map<*, *>)["resultStatus"]) {
                "9000" -> showToastSuccess(this@VipActivity2, "支付成功")
                "8000" -> showToastFailure(this@VipActivity2, "支付结果确认中")
                else -> showToastFailure(this@VipActivity2, "支付失败")
            }
        }
    }

    /**
     * Runs every time the screen resumes, including after the user returns from a payment app.
     * hideLoading clears the spinner that requestConfig may have left showing.
     */
    override fun onResume() {
        super.onResume()
        if (login=="login"){
            requestUserDetail()//请求用户详情
        }
        hideLoading()
    }
    /**
     * Used only in the "login" flow. Any response whose data is non-null sends the user to
     * HomeActivity and closes this screen, so a logged-in user who comes back here (for example
     * after paying) moves on. A null data or a network error leaves the user on this page.
     */
    private fun requestUserDetail() {
        val params = JSONObject()
        params.put("token", SaveUtil.token)
        OkHttpUtils.instance.postJson(ApiConfig.requestGetUserDetail,params.toString(), object :
            OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "用户详情 data:$data")
                val userDetail = Gson().fromJson(data.toString(),UserDetailBean::class.java)
                // Gson leaves data null when the JSON lacks it, so this check stops the navigation
                // below.
                if (userDetail.data==null)return
                userDetail.data.user.member_time
                val intent = Intent(this@VipActivity2, HomeActivity::class.java)
                startActivity(intent)
                finish()
            }

            override fun onError(meg: String) {
                Log.d(TAG, "onError: ++++++++++++$meg")
            }

        })
    }
    /**
     * Fills the local lists before initView hands them to adapters. Each list is cleared first so
     * that running this again does not duplicate entries.
     */
    override fun initData() {

        rightsListNew.clear()
        rightsListNew.add(PublicBean(R.drawable.img_rights_new1, "画笔工具"))
        rightsListNew.add(PublicBean(R.drawable.img_rights_new2, "个性设置"))
        rightsListNew.add(PublicBean(R.drawable.img_rights_new3, "镜头缩放"))
        rightsListNew.add(PublicBean(R.drawable.img_rights_new4, "无限台本"))
        rightsListNew.add(PublicBean(R.drawable.img_rights_new5, "高清录制"))
        rightsListNew.add(PublicBean(R.drawable.img_rights_new6, "免除广告"))
        rightsListNew.add(PublicBean(R.drawable.img_rights_new7, "悬浮提词"))
        rightsListNew.add(PublicBean(R.drawable.img_rights_new8, "无限时长"))

        rightsList.clear()
        rightsList.add(PublicBean(R.drawable.img_rights1, "画笔工具"))
        rightsList.add(PublicBean(R.drawable.img_rights2, "个性设置"))
        rightsList.add(PublicBean(R.drawable.img_rights3, "镜头缩放"))
        rightsList.add(PublicBean(R.drawable.img_rights4, "无限台本"))
        rightsList.add(PublicBean(R.drawable.img_rights5, "高清录制"))
        rightsList.add(PublicBean(R.drawable.img_rights6, "免除广告"))
        rightsList.add(PublicBean(R.drawable.img_rights7, "悬浮提词"))
        rightsList.add(PublicBean(R.drawable.img_rights8, "无限时长"))

        rightsList2.clear()
        rightsList2.add(PublicBean(R.drawable.img2_rights1, "画笔工具"))
        rightsList2.add(PublicBean(R.drawable.img2_rights2, "个性设置"))
        rightsList2.add(PublicBean(R.drawable.img2_rights3, "镜头缩放"))
        rightsList2.add(PublicBean(R.drawable.img2_rights4, "无限台本"))
        rightsList2.add(PublicBean(R.drawable.img2_rights5, "高清录制"))
        rightsList2.add(PublicBean(R.drawable.img2_rights6, "免除广告"))
        rightsList2.add(PublicBean(R.drawable.img2_rights7, "悬浮提词"))
        rightsList2.add(PublicBean(R.drawable.img2_rights8, "无限时长"))

        // Default notes, shown until requestVipSet replaces them. The numeric first field is only
        // a sequence number here.
        remarkList.clear()
        remarkList.add(PublicBean(1, "1.购买会员需先查看会员专属权益；"))
        remarkList.add(PublicBean(2, "2.软件为录屏工具，如有问题联系客服；"))
        remarkList.add(PublicBean(3, "3.客服工作时间9：00-18：00；"))
        remarkList.add(PublicBean(4, "4.活动最终解释权归公司所有；"))
        remarkList.add(PublicBean(5, "5.客服邮箱：kefu@mail.example;"))
    }

    override fun initView() {
        findViewById<TextView>(R.id.toolbar_vip).setText("VIP")
        findViewById<ImageButton>(R.id.toolbar_left_image_back)?.setImageDrawable(
            ContextCompat.getDrawable(
                this, R.drawable.write_back
            )
        )

        // Read before the back listener is installed. The listener reads login again on each
        // click, so later changes are seen.
        if (intent.getStringExtra("login") != null) {
            login = intent.getStringExtra("login")!!
        }
        // Behaves the same as onBackPressed: in the "login" flow it clears the stored token and
        // opens LoginActivity, so the user cannot reach other screens without a membership or a
        // fresh login.
        findViewById<ImageButton>(R.id.toolbar_left_image_back).setOnClickListener {
            if (login == "login"){
                SaveUtil.setToken(null)
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }else{
                this.finish()
            }

        }
        // operateLock.doing decides whether this tap may go on. Both purchase buttons and the
        // price list go through it before opening the sheet, so rapid repeated taps do not stack
        // several sheets.
        findViewById<Button>(R.id.btn_purchase).setOnClickListener {
            if (!operateLock.doing(it)) return@setOnClickListener
            showPopListView()
        }
        findViewById<Button>(R.id.btnNewPurchase).click {
            if (!operateLock.doing(it)) return@click
            showPopListView()
        }
        findViewById<TextView>(R.id.vip_agreement_new).click {
            startActivity(Intent(this, VipAgreementActivity::class.java))
        }
        // The three rights grids show the same eight entries with different artwork: rvRights has
        // 3 columns, while rvRights2 and rvRightNew have 4.
        findViewById<RecyclerView>(R.id.rvRights).layoutManager =
            GridLayoutManager(this, 3)
        val rightsAdapter = RightsAdapter()
        rightsAdapter.setList(rightsList)
        findViewById<RecyclerView>(R.id.rvRights).adapter = rightsAdapter

        val rightsAdapter2 = RightsAdapter()
        findViewById<RecyclerView>(R.id.rvRights2).layoutManager =
            GridLayoutManager(this, 4)
        rightsAdapter2.setList(rightsList2)
        findViewById<RecyclerView>(R.id.rvRights2).adapter = rightsAdapter2

        findViewById<RecyclerView>(R.id.rvRightNew).layoutManager =
            GridLayoutManager(this, 4)
        val vipRightsNewAdapter = VipRightsNewAdapter()
        vipRightsNewAdapter.setList(rightsListNew)
        findViewById<RecyclerView>(R.id.rvRightNew).adapter = vipRightsNewAdapter

        findViewById<RecyclerView>(R.id.rvRemark).layoutManager =
            LinearLayoutManager(this)
        remarkAdapter.setList(remarkList)
        findViewById<RecyclerView>(R.id.rvRemark).adapter = remarkAdapter

        findViewById<RecyclerView>(R.id.rvPrice).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvPrice).adapter = priceAdapter
        // The selection fields are written before the lock check, so the chosen tier updates even
        // when the lock turns the tap down. money!! throws if the server sent a tier without
        // money.
        priceAdapter.setOnItemClickListener(object : VipPriceAdapter.OnItemClickListener {
            override fun onItemClick(pos: Int, view: View) {
                levelId = priceAdapter.data[pos].id
                money = priceAdapter.data[pos].money!!
                days = priceAdapter.data[pos].day_time

                if (!operateLock.doing(view)) return
                showPopListView()
            }
        })

        findViewById<TextView>(R.id.vip_agreement).click {
            startActivity(Intent(this, VipAgreementActivity::class.java))
        }

        findViewById<TextView>(R.id.exchange_code_text).click {
            startActivity(Intent(this, VipExchangeCodeActivity::class.java))
        }

        // At this point memberList is still empty, so these two calls only set the first card of
        // each row as selected. requestVipList later calls iniPrice(0) again to copy the tier
        // values.
        iniPrice(0)
        iniNewPrice(0)
        // The newLinPrice cards and the lin_price cards both write the same levelId, money and
        // days. Whichever card row was tapped last decides what gets paid for.
        findViewById<LinearLayout>(R.id.newLinPrice1).click{
            iniNewPrice(0)
        }
        findViewById<LinearLayout>(R.id.newLinPrice2).click{
            iniNewPrice(1)
        }
        findViewById<LinearLayout>(R.id.newLinPrice3).click{
            iniNewPrice(2)
        }

        findViewById<LinearLayout>(R.id.lin_price1).setOnClickListener {
            iniPrice(0)
        }
        findViewById<LinearLayout>(R.id.lin_price2).setOnClickListener {
            iniPrice(1)
        }
        findViewById<LinearLayout>(R.id.lin_price3).setOnClickListener {
            iniPrice(2)
        }

        // In the "login" flow the account is first marked as a guest on the server
        // (requestTourist). Otherwise the user goes straight to HomeActivity.
        findViewById<TextView>(R.id.tv_walk).click {
            if (login == "login"){
                requestTourist()
            }else{
                startActivity(Intent(this, HomeActivity::class.java))
                finish() }

        }

        findViewById<CardView>(R.id.btExchange).click {
            // The code is trimmed before both the empty check and the request. For example, "
            // AB12 " is sent as "AB12", and input made only of spaces shows the "please enter a
            // code" toast.
            val code = findViewById<EditText>(R.id.exchange_code).editableText.toString()
            if (code.trim().isNotEmpty()){
                requestExchange(code.trim())
            }else{
                showToastFailure(this, "请输入兑换码")
            }

        }

    }
    /**
     * Sends the token and the code as invite_code. A status of 1 shows the server's result text as
     * a success toast; any other status shows that same text as a failure. A network error shows a
     * generic failure toast instead.
     */
    private fun requestExchange(code: String) {
        val params = JSONObject()
        params.put("token", SaveUtil.token)
        params.put("invite_code", code)
        OkHttpUtils.instance.postJson(ApiConfig.requestExchange,params.toString(), object :
            OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "用户详情 data:$data")
                val userDetail = Gson().fromJson(data.toString(),UserEdit::class.java)
                if (userDetail.status != 1){
                    showToastFailure(this@VipActivity2, userDetail.result)
                }else{
                    showToastSuccess(this@VipActivity2, userDetail.result)
                }
            }

            override fun onError(meg: String) {
                showToastFailure(this@VipActivity2, "兑换失败")
            }

        })
    }

    //游客请求更新
    private fun requestTourist() {
        // Marks the current account as a guest (is_tourist = 1) before the user enters
        // HomeActivity. A reply with status other than 1 leaves the user on this page with no
        // message, while a network error still opens HomeActivity, so only a server refusal blocks
        // entry.
        val params = JSONObject()
        params.put("token", SaveUtil.token)
        params.put("is_tourist",1)
        OkHttpUtils.instance.postJson(ApiConfig.requestTourist,params.toString(), object :
            OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "用户详情 data:$data")
                val userDetail = Gson().fromJson(data.toString(),UserEdit::class.java)
                if (userDetail.status != 1) return
                startActivity(Intent(this@VipActivity2, HomeActivity::class.java))
                finish()
            }

            override fun onError(meg: String) {
                startActivity(Intent(this@VipActivity2, HomeActivity::class.java))
                finish()
            }

        })
    }
    /**
     * Styles the newer three-card row. Exactly one card's container, header and bottom strip are
     * selected, and its price and day texts get the highlight colour. Positions other than 0 to 2
     * match no branch and restyle nothing. After styling, the tier at the same index becomes the
     * current selection.
     */
    private fun iniNewPrice(position: Int) {
        when(position){
            0 -> {
                findViewById<LinearLayout>(R.id.newLinPrice1).isSelected =true
                findViewById<LinearLayout>(R.id.newLinPrice2).isSelected =false
                findViewById<LinearLayout>(R.id.newLinPrice3).isSelected =false

                findViewById<LinearLayout>(R.id.newLinPriceHead1).isSelected =true
                findViewById<LinearLayout>(R.id.newLinPriceHead2).isSelected =false
                findViewById<LinearLayout>(R.id.newLinPriceHead3).isSelected =false

                findViewById<LinearLayout>(R.id.newPrice1Bottom).isSelected =true
                findViewById<LinearLayout>(R.id.newPrice2Bottom).isSelected =false
                findViewById<LinearLayout>(R.id.newPrice3Bottom).isSelected =false

                findViewById<TextView>(R.id.newContent1).setTextColor(ContextCompat.getColor(this, R.color.new_price_no))
                findViewById<TextView>(R.id.newContent2).setTextColor(ContextCompat.getColor(this, R.color.price_bottom))
                findViewById<TextView>(R.id.newContent3).setTextColor(ContextCompat.getColor(this, R.color.price_bottom))

                findViewById<TextView>(R.id.newPrice1).setTextColor(ContextCompat.getColor(this, R.color.new_price))
                findViewById<TextView>(R.id.newPrice2).setTextColor(ContextCompat.getColor(this, R.color.new_price_no))
                findViewById<TextView>(R.id.newPrice3).setTextColor(ContextCompat.getColor(this, R.color.new_price_no))

                findViewById<TextView>(R.id.newDay1).setTextColor(ContextCompat.getColor(this, R.color.new_price))
                findViewById<TextView>(R.id.newDay2).setTextColor(ContextCompat.getColor(this, R.color.new_price_no))
                findViewById<TextView>(R.id.newDay3).setTextColor(ContextCompat.getColor(this, R.color.new_price_no))

            }
            1 -> {
                findViewById<LinearLayout>(R.id.newLinPrice1).isSelected =false
                findViewById<LinearLayout>(R.id.newLinPrice2).isSelected =true
                findViewById<LinearLayout>(R.id.newLinPrice3).isSelected =false

                findViewById<LinearLayout>(R.id.newLinPriceHead1).isSelected =false
                findViewById<LinearLayout>(R.id.newLinPriceHead2).isSelected =true
                findViewById<LinearLayout>(R.id.newLinPriceHead3).isSelected =false

                findViewById<LinearLayout>(R.id.newPrice1Bottom).isSelected =false
                findViewById<LinearLayout>(R.id.newPrice2Bottom).isSelected =true
                findViewById<LinearLayout>(R.id.newPrice3Bottom).isSelected =false

                findViewById<TextView>(R.id.newContent1).setTextColor(ContextCompat.getColor(this, R.color.price_bottom))
                findViewById<TextView>(R.id.newContent2).setTextColor(ContextCompat.getColor(this, R.color.new_price_no))
                findViewById<TextView>(R.id.newContent3).setTextColor(ContextCompat.getColor(this, R.color.price_bottom))

                findViewById<TextView>(R.id.newPrice1).setTextColor(ContextCompat.getColor(this, R.color.new_price_no))
                findViewById<TextView>(R.id.newPrice2).setTextColor(ContextCompat.getColor(this, R.color.new_price))
                findViewById<TextView>(R.id.newPrice3).setTextColor(ContextCompat.getColor(this, R.color.new_price_no))

                findViewById<TextView>(R.id.newDay1).setTextColor(ContextCompat.getColor(this, R.color.new_price_no))
                findViewById<TextView>(R.id.newDay2).setTextColor(ContextCompat.getColor(this, R.color.new_price))
                findViewById<TextView>(R.id.newDay3).setTextColor(ContextCompat.getColor(this, R.color.new_price_no))
            }
            2 -> {
                findViewById<LinearLayout>(R.id.newLinPrice1).isSelected =false
                findViewById<LinearLayout>(R.id.newLinPrice2).isSelected =false
                findViewById<LinearLayout>(R.id.newLinPrice3).isSelected =true

                findViewById<LinearLayout>(R.id.newLinPriceHead1).isSelected =false
                findViewById<LinearLayout>(R.id.newLinPriceHead2).isSelected =false
                findViewById<LinearLayout>(R.id.newLinPriceHead3).isSelected =true

                findViewById<LinearLayout>(R.id.newPrice1Bottom).isSelected =false
                findViewById<LinearLayout>(R.id.newPrice2Bottom).isSelected =false
                findViewById<LinearLayout>(R.id.newPrice3Bottom).isSelected =true

                findViewById<TextView>(R.id.newContent1).setTextColor(ContextCompat.getColor(this, R.color.price_bottom))
                findViewById<TextView>(R.id.newContent2).setTextColor(ContextCompat.getColor(this, R.color.price_bottom))
                findViewById<TextView>(R.id.newContent3).setTextColor(ContextCompat.getColor(this, R.color.new_price_no))

                findViewById<TextView>(R.id.newPrice1).setTextColor(ContextCompat.getColor(this, R.color.new_price_no))
                findViewById<TextView>(R.id.newPrice2).setTextColor(ContextCompat.getColor(this, R.color.new_price_no))
                findViewById<TextView>(R.id.newPrice3).setTextColor(ContextCompat.getColor(this, R.color.new_price))

                findViewById<TextView>(R.id.newDay1).setTextColor(ContextCompat.getColor(this, R.color.new_price_no))
                findViewById<TextView>(R.id.newDay2).setTextColor(ContextCompat.getColor(this, R.color.new_price_no))
                findViewById<TextView>(R.id.newDay3).setTextColor(ContextCompat.getColor(this, R.color.new_price))
            }
        }
        // Needs at least position + 1 tiers. For example, with three tiers loaded, iniNewPrice(1)
        // sets levelId, money and days from memberList[1] and shows "￥" plus that money in the
        // price field.
        if (memberList.size!=0){
            levelId = memberList[position].id
            money = memberList[position].money
            days = memberList[position].day_time
            findViewById<TextView>(R.id.price).text = "￥${memberList[position].money}"
        }

    }

    /**
     * Styles the older three-card row the same way: selected card parts, a black price on the
     * selected card and white prices on the others. It then copies the tier at that index into the
     * selection fields, just as iniNewPrice does. It is called from initView, from the lin_price
     * clicks and after each tier list response.
     */
    fun iniPrice(position: Int) {
        when(position){
            0 ->{
                findViewById<LinearLayout>(R.id.tvPrice1Bottom).isSelected=true
                findViewById<LinearLayout>(R.id.tvPrice2Bottom).isSelected=false
                findViewById<LinearLayout>(R.id.tvPrice3Bottom).isSelected=false

                findViewById<LinearLayout>(R.id.tvPrice1Top).isSelected=true
                findViewById<LinearLayout>(R.id.lin_price1).isSelected=true
                findViewById<LinearLayout>(R.id.tvPrice2Top).isSelected=false
                findViewById<LinearLayout>(R.id.tvPrice3Top).isSelected=false
                findViewById<LinearLayout>(R.id.lin_price2).isSelected=false
                findViewById<LinearLayout>(R.id.lin_price3).isSelected=false

                findViewById<TextView>(R.id.tvPrice1).setTextColor(ContextCompat.getColor(this, R.color.black))
                findViewById<TextView>(R.id.tvPrice2).setTextColor(ContextCompat.getColor(this, R.color.white))
                findViewById<TextView>(R.id.tvPrice3).setTextColor(ContextCompat.getColor(this, R.color.white))

                findViewById<TextView>(R.id.tvContent1).setTextColor(ContextCompat.getColor(this, R.color.white))
                findViewById<TextView>(R.id.tvContent2).setTextColor(ContextCompat.getColor(this, R.color.price_bottom))
                findViewById<TextView>(R.id.tvContent3).setTextColor(ContextCompat.getColor(this, R.color.price_bottom))
            }
            1 -> {
                findViewById<LinearLayout>(R.id.tvPrice1Bottom).isSelected=false
                findViewById<LinearLayout>(R.id.tvPrice2Bottom).isSelected=true
                findViewById<LinearLayout>(R.id.tvPrice3Bottom).isSelected=false

                findViewById<LinearLayout>(R.id.tvPrice1Top).isSelected=false
                findViewById<LinearLayout>(R.id.lin_price1).isSelected=false
                findViewById<LinearLayout>(R.id.tvPrice2Top).isSelected=true
                findViewById<LinearLayout>(R.id.tvPrice3Top).isSelected=false
                findViewById<LinearLayout>(R.id.lin_price2).isSelected=true
                findViewById<LinearLayout>(R.id.lin_price3).isSelected=false

                findViewById<TextView>(R.id.tvPrice1).setTextColor(ContextCompat.getColor(this, R.color.white))
                findViewById<TextView>(R.id.tvPrice2).setTextColor(ContextCompat.getColor(this, R.color.black))
                findViewById<TextView>(R.id.tvPrice3).setTextColor(ContextCompat.getColor(this, R.color.white))

                findViewById<TextView>(R.id.tvContent1).setTextColor(ContextCompat.getColor(this, R.color.price_bottom))
                findViewById<TextView>(R.id.tvContent2).setTextColor(ContextCompat.getColor(this, R.color.white))
                findViewById<TextView>(R.id.tvContent3).setTextColor(ContextCompat.getColor(this, R.color.price_bottom))
            }
            2 ->{
                findViewById<LinearLayout>(R.id.tvPrice1Bottom).isSelected=false
                findViewById<LinearLayout>(R.id.tvPrice2Bottom).isSelected=false
                findViewById<LinearLayout>(R.id.tvPrice3Bottom).isSelected=true

                findViewById<LinearLayout>(R.id.lin_price1).isSelected=false
                findViewById<LinearLayout>(R.id.lin_price2).isSelected=false
                findViewById<LinearLayout>(R.id.lin_price3).isSelected=true

                findViewById<LinearLayout>(R.id.tvPrice3Top).isSelected=true
                findViewById<LinearLayout>(R.id.tvPrice2Top).isSelected=false
                findViewById<LinearLayout>(R.id.tvPrice1Top).isSelected=false

                findViewById<TextView>(R.id.tvPrice1).setTextColor(ContextCompat.getColor(this, R.color.white))
                findViewById<TextView>(R.id.tvPrice2).setTextColor(ContextCompat.getColor(this, R.color.white))
                findViewById<TextView>(R.id.tvPrice3).setTextColor(ContextCompat.getColor(this, R.color.black))

                findViewById<TextView>(R.id.tvContent1).setTextColor(ContextCompat.getColor(this, R.color.price_bottom))
                findViewById<TextView>(R.id.tvContent2).setTextColor(ContextCompat.getColor(this, R.color.price_bottom))
                findViewById<TextView>(R.id.tvContent3).setTextColor(ContextCompat.getColor(this, R.color.white))
            }
        }

        // Skipped while no tiers have loaded, so the defaults levelId 10, money "30" and days 90
        // stay in place until the list arrives.
        if (memberList.size!=0){
            levelId = memberList[position].id
            money = memberList[position].money
            days = memberList[position].day_time
            findViewById<TextView>(R.id.price).text = "￥${memberList[position].money}"
        }

    }

    /**
     * All three requests go out together and nothing orders their replies. Only requestData's
     * reply must come before the payment sheet opens, because the sheet reads vipDataBean.
     */
    override fun start() {
        requestVipList()
        requestVipSet()
        requestData()
    }

    /**
     * Loads the membership tiers and fills both card rows and the price list. The body reads
     * indices 0, 1 and 2 directly, so the response must hold at least three tiers; fewer throws
     * IndexOutOfBoundsException in this callback.
     */
    private fun requestVipList() {
        val params = JSONObject()
        params.put("token", SaveUtil.token)
        params.put("app_id", "339")
        OkHttpUtils.instance.postJson(ApiConfig.requestVipList,params.toString(), object :
            OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "会员列表 data:$data")
                val bean = Gson().fromJson(data.toString(), VipListResponse::class.java)
                if (bean.data != null) {
                    memberList = bean.data
                    // levelId is set from tier 0 only on the first response. iniPrice(0) on the
                    // next line also copies tier 0 into levelId, money and days on every response,
                    // which resets any earlier card choice when the list reloads.
                    if (firstList) {
                        levelId = bean.data[0].id
                        firstList = false
                    }
                    iniPrice(0)
                    findViewById<TextView>(R.id.price).text = "￥${bean.data[0].money}"
                    findViewById<TextView>(R.id.newPrice1).text = "￥${StringUtil.ifMoney(bean.data[0].money)}"
                    findViewById<TextView>(R.id.newPrice2).text = "￥${StringUtil.ifMoney(bean.data[1].money)}"
                    findViewById<TextView>(R.id.newPrice3).text = "￥${StringUtil.ifMoney(bean.data[2].money)}"

                    findViewById<TextView>(R.id.newDay1).text = "${bean.data[0].day_time}天"
                    findViewById<TextView>(R.id.newDay2).text = "${bean.data[1].day_time}天"
                    findViewById<TextView>(R.id.newDay3).text = "${bean.data[2].day_time}天"

                    findViewById<TextView>(R.id.tvPrice1).text ="￥${StringUtil.ifMoney(bean.data[0].money)}"
                    findViewById<TextView>(R.id.tvPrice2).text ="￥${StringUtil.ifMoney(bean.data[1].money)}"
                    findViewById<TextView>(R.id.tvPrice3).text ="￥${StringUtil.ifMoney(bean.data[2].money)}"

                    findViewById<TextView>(R.id.tvRemark1).text = "${bean.data[0].day_time.toString()}天"
                    findViewById<TextView>(R.id.tvRemark2).text = "${bean.data[1].day_time.toString()}天"
                    findViewById<TextView>(R.id.tvRemark3).text = "${bean.data[2].day_time.toString()}天"
                    findViewById<TextView>(R.id.original1).text = "￥${StringUtil.ifMoney(bean.data[0].originalMoney)}"
                    findViewById<TextView>(R.id.original2).text = "￥${StringUtil.ifMoney(bean.data[1].originalMoney)}"
                    findViewById<TextView>(R.id.original3).text = "￥${StringUtil.ifMoney(bean.data[2].originalMoney)}"

                    findViewById<TextView>(R.id.newOriginal1).text = "￥${StringUtil.ifMoney(bean.data[0].originalMoney)}"
                    findViewById<TextView>(R.id.newOriginal2).text = "￥${StringUtil.ifMoney(bean.data[1].originalMoney)}"
                    findViewById<TextView>(R.id.newOriginal3).text = "￥${StringUtil.ifMoney(bean.data[2].originalMoney)}"

                    // Savings are worked out as doubles from the strings that ifMoney returns. If
                    // ifMoney yields "68" for the original price and "30" for the price, saved1 is
                    // 38.0 and the label reads "立省38.0元". A non-numeric result throws
                    // NumberFormatException.
                    val saved1 =StringUtil.ifMoney(bean.data[0].originalMoney).toDouble() -
                            StringUtil.ifMoney(bean.data[0].money).toDouble()
                    val saved2 =StringUtil.ifMoney(bean.data[1].originalMoney).toDouble() -
                            StringUtil.ifMoney(bean.data[1].money).toDouble()
                    val saved3 =StringUtil.ifMoney(bean.data[2].originalMoney).toDouble()  -
                            StringUtil.ifMoney(bean.data[2].money).toDouble()

                    findViewById<TextView>(R.id.tvContent1).text="立省${saved1}元"
                    findViewById<TextView>(R.id.tvContent2).text="立省${saved2}元"
                    findViewById<TextView>(R.id.tvContent3).text="立省${saved3}元"

                    // The price list gets the same objects as memberList. Its click handler
                    // therefore reads the same tier ids, prices and day counts as the cards.
                    priceAdapter.setList(bean.data)
                    priceAdapter.notifyDataSetChanged()
                }
            }

            override fun onError(meg: String) {
                Logger.d("test", "会员列表 meg:$meg")
            }

        })
    }

    /**
     * Applies server switches to the page. Sections are only changed when is_head is 1; otherwise
     * only the primary container is made visible and every section keeps its layout default. Each
     * section needs both its id or flag above zero and, where it has one, a non-null content
     * object.
     */
    private fun requestVipSet() {
        val params = JSONObject()
        params.put("token", SaveUtil.token)
        OkHttpUtils.instance.postJson(ApiConfig.requestVipSet,params.toString(), object :
            OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                val bean = Gson().fromJson(data.toString(), VipSetBean::class.java)
                if (bean.data != null) {
                    //悬浮置顶
                    if (bean.data.data.is_head ==1) {
                        findViewById<RelativeLayout>(R.id.primary).visibility = View.VISIBLE
                        //人物
                        if (bean.data.data.visit_id>0 && bean.data.data.visit!=null){
                            findViewById<LinearLayout>(R.id.linWalk).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_walk).text = bean.data.data.visit.content
                        }else{
                            findViewById<LinearLayout>(R.id.linWalk).visibility = View.GONE
                        }
                        //换肤
                        if (bean.data.data.material_id>0){
                            bean.data.data.material
                        }
                        //顶部标题
                        if (bean.data.data.is_top >0 && bean.data.data.top!=null){
                            findViewById<TextView>(R.id.head_text).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.head_text).text = bean.data.data.top.content
                        }else{
                            findViewById<TextView>(R.id.head_text).visibility = View.GONE
                        }
                        //兑换码
                        if (bean.data.data.is_exchange >0){
                            bean.data.data.is_exchange
                            findViewById<LinearLayout>(R.id.lin_agreement).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.linCode).visibility = View.VISIBLE
                        }else{
                            findViewById<LinearLayout>(R.id.lin_agreement).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.linCode).visibility = View.GONE
                        }
                        //头部title
                        if (bean.data.data.head_id>0 && bean.data.data.head !=null){
                            findViewById<TextView>(R.id.toolbar_vip).text =bean.data.data.head.content
                        }else{
                            findViewById<TextView>(R.id.toolbar_vip).text ="VIP"
                        }
                        //虚拟服务
                        if (bean.data.data.remark_id>0 && bean.data.data.remark !=null){
                            findViewById<LinearLayout>(R.id.lvRemarks).visibility = View.VISIBLE
                            remarkList.clear()
                            for (i in 0 .. bean.data.data.remark.content.size-1){
                                remarkList.add(PublicBean(i, bean.data.data.remark.content[i]))
                            }
                            remarkAdapter.setList(remarkList)
                            remarkAdapter.notifyDataSetChanged()
                        }else{
                            findViewById<LinearLayout>(R.id.lvRemarks).visibility = View.GONE
                        }
                    }else{
                        findViewById<RelativeLayout>(R.id.primary).visibility = View.VISIBLE
                    }
                }
            }

            override fun onError(meg: String) {
                Logger.d("test", "获取支付信息 meg:$meg")
            }
        })
    }
    /**
     * Sends the build flavour as code and keeps the returned channel settings. Those settings
     * decide which payment methods the sheet offers, the Alipay discount, and whether each method
     * uses the direct or the aggregated path. On error vipDataBean stays unset.
     */
    private fun requestData() {
        val params = JSONObject()
        params.put("token", SaveUtil.token)
        params.put("code", APKVersionCodeUtils.getFlavor())
        OkHttpUtils.instance.postJson(ApiConfig.requestVipData, params.toString(),object :
            OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "支付数据 data:$data")
                val bean = Gson().fromJson(data.toString(), PayDataBean::class.java)
                if (bean == null) return
                vipDataBean = bean
            }

            override fun onError(meg: String) {
                Logger.d("test", "支付数据 meg:$meg")
            }
        })
    }

    /**
     * Direct payment path. The server creates the order for the given tier and merchant type.
     * pay_type 1 parses the reply as a WeChat prepay bean and calls wxPay. Any other value treats
     * the reply's data string as an Alipay order string for executePay; optString gives an empty
     * string when data is missing. Errors are only logged.
     */
    private fun requestOrder(id: Int, code: String, pay_type: Int) {
        val params = JSONObject()
        params.put("token", SaveUtil.token)
        params.put("level_id", id)
        params.put("merchant_type", code)
        params.put("pay_type", pay_type)
        Logger.d("test", "获取订单信息 json:$params")
        OkHttpUtils.instance.postJson(ApiConfig.requestOrder,params.toString(), object :
            OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "获取订单信息 data:$data")
                if (pay_type == 1) {
                    //微信
                    wxPay(Gson().fromJson(data.toString(), WeChatBean::class.java))
                } else {
                    //支付宝
                    executePay(data.optString("data"))
                }
            }

            override fun onError(meg: String) {
                Logger.d("test", "获取订单信息 meg:$meg")
            }
        })
    }

    /**
     * Shows the loading spinner and fetches merchant config for the chosen method, then routes the
     * payment. config is stored before routing so the aggregated path can use it later. pay_type 1
     * (WeChat) uses requestOrder only when pay_wx is "primeval" and payItem for any other value.
     * pay_type 2 (Alipay) uses requestOrder for "primeval" or "alipay" and payItem otherwise. Any
     * other pay_type shows the paused-service toast. On error only the spinner is hidden.
     */
    fun requestConfig(pay_type: Int, payType: String) {
        showLoading(this)
        val params = JSONObject()
        params.put("token", SaveUtil.token)
        params.put("type", payType)
        Logger.d("test", "配置信息 json:$params")
        OkHttpUtils.instance.postJson(ApiConfig.requestConfig,params.toString(), object :
            OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "配置信息+++++ data:$data")
                val bean = Gson().fromJson(data.toString(), ConfigBean::class.java)
                hideLoading()
                if (bean != null) config = bean
                when (pay_type) {
                    // pay_wx!! throws if the channel has no WeChat merchant type. payItem is
                    // reached only with a non-null value that is not "primeval".
                    1 -> { if (vipDataBean.channel[0].pay_wx =="primeval"){
                        requestOrder(levelId, vipDataBean.channel[0].pay_wx!!, pay_type)
                    }else{
                        payItem(levelId,vipDataBean.channel[0].pay_wx, pay_type)
                    }}
                    2 -> {
                        if (vipDataBean.channel[0].pay_ali =="primeval"){
                            requestOrder(levelId, vipDataBean.channel[0].pay_ali, pay_type)
                        }else if (vipDataBean.channel[0].pay_ali =="alipay"){
                            requestOrder(levelId, vipDataBean.channel[0].pay_ali, pay_type)
                        }else{
                            payItem(levelId,vipDataBean.channel[0].pay_ali, pay_type) }}
                    else -> showToastFailure(this@VipActivity2, "已暂停支付业务")
                }

            }

            override fun onError(meg: String) {
                hideLoading()
            }
        })
    }

    //聚合支付接口
    private fun payItem(id: Int, code: String, pay_type: Int) {
        // Aggregated payment path. Sends the merchant type, method, tier, local IP and a device
        // string built as IMEI_MAC/serial_pseudoID. The reply goes to VipActivity2PayCallback,
        // which receives the merchant code, this activity and pay_type. hideLoading runs first
        // because requestConfig left the spinner showing.
        hideLoading()
        val params = JSONObject()
        params.put("token", SaveUtil.token)
        params.put("merchant_type", code)
        params.put("pay_type", pay_type)
        params.put(
            "terminal_info", MacUtil.getIMEI(this) + "_" + MacUtil.getMac(
                this
            ) + "/" + MacUtil.getSerialNumber() + "_" + MacUtil.getUniquePsuedoID()
        )
        params.put("level_id", id)
        params.put("ip", MacUtil.getlocalIp())
        Logger.d("test", "获取订单信息 json:$params")
        OkHttpUtils.instance.postJson(ApiConfig.requestPayItem,params.toString(), VipActivity2PayCallback(code, this, pay_type))
    }

    //支付
    private fun showPopListView() {
        // Shows the bottom payment sheet over a background dimmed to 50%; the dismiss listener
        // restores full opacity. The sheet is half the screen height. A freshly inflated copy of
        // this screen's layout is passed as the location view. payCode holds the chosen method: 1
        // is WeChat, 2 is Alipay, 3 means no payment available. The pay button sends that value to
        // requestConfig.
        bgAlpha(0.5f)
        val contentView =
            LayoutInflater.from(this).inflate(R.layout.template_order_payment_method, null)
        val vipView = LayoutInflater.from(this).inflate(R.layout.activity_vip3, null)
        var payCode = 3
        contentView.findViewById<TextView>(R.id.op_time).text = "${days}天会员"
        // The discount label always shows, but the discount is only taken off the Alipay price.
        // WeChat shows the full tier price.
        contentView.findViewById<TextView>(R.id.op_pay_reduction).text =
            "立减${vipDataBean.channel[0].discount}元"

        val popupHeight = (Util.getScreenHeight(this) * 0.5).toInt()
        val customPopWindow =
            CustomPopWindow.PopupWindowBuilder(this).setView(contentView).size(ViewGroup.LayoutParams.MATCH_PARENT, popupHeight)
                .setOnDissmissListener {
                    bgAlpha(1f)
                }.setAnimationStyle(R.style.PopAnimation).create()
                .showAtLocation(vipView, Gravity.BOTTOM, 0, 0)

        // is_pay_wx must be exactly 1 to show WeChat. null or any other value hides the row and
        // its divider.
        if (vipDataBean.channel[0].is_pay_wx != null && vipDataBean.channel[0].is_pay_wx == 1) {
            contentView.findViewById<ImageView>(R.id.op_weChat_payment).visibility = View.VISIBLE
            contentView.findViewById<LinearLayout>(R.id.op_weChat_payment_item).visibility =
                View.VISIBLE
            contentView.findViewById<View>(R.id.op_line).visibility = View.VISIBLE
        } else {
            contentView.findViewById<ImageView>(R.id.op_weChat_payment).visibility = View.GONE
            contentView.findViewById<LinearLayout>(R.id.op_weChat_payment_item).visibility =
                View.GONE
            contentView.findViewById<View>(R.id.op_line).visibility = View.GONE
        }
        // When Alipay is enabled it is preselected, even if WeChat is enabled too. Its price is
        // money minus the discount: money "30" with discount "5" gives 25.0, passed to ifMoney as
        // "25.0". discount!! throws when the channel has no discount value.
        if (vipDataBean.channel[0].is_pay_ali != null && vipDataBean.channel[0].is_pay_ali == 1) {
            contentView.findViewById<ImageView>(R.id.op_aliPay).visibility = View.VISIBLE
            contentView.findViewById<LinearLayout>(R.id.op_aliPay_item).visibility = View.VISIBLE
            val aliMoney =
                money.toDouble() - vipDataBean.channel[0].discount!!.toDouble()
            contentView.findViewById<Button>(R.id.op_button).text =
                "支付宝支付：${StringUtil.ifMoney(aliMoney.toString())}元"
            contentView.findViewById<TextView>(R.id.op_price).text =
                StringUtil.ifMoney(aliMoney.toString())
            contentView.findViewById<ImageView>(R.id.op_aliPay).isSelected = true
            payCode = 2
        } else {
            contentView.findViewById<ImageView>(R.id.op_aliPay).visibility = View.GONE
            contentView.findViewById<LinearLayout>(R.id.op_aliPay_item).visibility = View.GONE
            contentView.findViewById<View>(R.id.op_line).visibility = View.GONE
            // WeChat is preselected only when Alipay is off. With neither method enabled the
            // button reads "暂停支付业务" and payCode stays 3.
            if (vipDataBean.channel[0].is_pay_wx != null && vipDataBean.channel[0].is_pay_wx == 1) {
                contentView.findViewById<Button>(R.id.op_button).text =
                    "微信支付：${StringUtil.ifMoney(money)}元"
                contentView.findViewById<ImageView>(R.id.op_weChat_payment).isSelected = true
                contentView.findViewById<TextView>(R.id.op_price).text =
                    StringUtil.ifMoney(money)
                payCode = 1
            } else {
                contentView.findViewById<Button>(R.id.op_button).text = "暂停支付业务"
                payCode = 3
            }
        }

        contentView.findViewById<LinearLayout>(R.id.op_pay_close).click {
            customPopWindow.dissmiss()
        }

        // A first tap on a row selects that method and reprices the button. A second tap on the
        // already selected row acts as the pay button through performClick.
        contentView.findViewById<LinearLayout>(R.id.op_aliPay_item).click {
            if (contentView.findViewById<ImageView>(R.id.op_aliPay).isSelected == true) {
                //支付
                contentView.findViewById<Button>(R.id.op_button).performClick()
            } else {
                contentView.findViewById<ImageView>(R.id.op_aliPay).isSelected = true
                contentView.findViewById<ImageView>(R.id.op_weChat_payment).isSelected = false
                payCode = 2
                contentView.findViewById<Button>(R.id.op_button).text =
                    "支付宝支付：${
                        StringUtil.ifMoney(
                            (money.toDouble() - vipDataBean.channel[0].discount!!.toDouble()).toString()
                        )
                    }元"
                contentView.findViewById<TextView>(R.id.op_price).text =
                    StringUtil.ifMoney(
                        (money.toDouble() - vipDataBean.channel[0].discount!!.toDouble()).toString()
                    )
            }
        }

        contentView.findViewById<LinearLayout>(R.id.op_weChat_payment_item).click {
            if (contentView.findViewById<ImageView>(R.id.op_weChat_payment).isSelected == true) {
                //支付
                contentView.findViewById<Button>(R.id.op_button).performClick()
            } else {
                contentView.findViewById<ImageView>(R.id.op_aliPay).isSelected = false
                contentView.findViewById<ImageView>(R.id.op_weChat_payment).isSelected = true
                payCode = 1
                contentView.findViewById<Button>(R.id.op_button).text =
                    "微信支付：${StringUtil.ifMoney(money)}元"
                contentView.findViewById<TextView>(R.id.op_price).text =
                    (StringUtil.ifMoney(money))
            }
        }

        // The sheet is dismissed before the lock check, so a rejected tap still closes it. Method
        // 3 only shows the paused-service tip.
        contentView.findViewById<Button>(R.id.op_button)?.click {
            when (payCode) {
                1 -> {
                    customPopWindow.dissmiss()
                    if (!operateLock.doing(it)) return@click
                    requestConfig(payCode, DhhyConfig.WX_PAY)
                }
                2 -> {
                    customPopWindow.dissmiss()
                    if (!operateLock.doing(it)) return@click
                    requestConfig(payCode, DhhyConfig.ALI_PAY)
                }
                3 -> showShortTips("暂停支付业务")
                else -> {}
            }
        }

    }

    /**
     * Builds the JSON for the aggregated cashier from the server order (pay_item) and the stored
     * config, then opens the cashier with PayUtil.CashierPay. The sign field carries pay_item.sign
     * exactly as received. Any exception inside the try block is caught, and CashierPay still runs
     * with whatever fields were added before the failure. config must already be set by
     * requestConfig.
     */
    fun paymentInformation(pay_item: PayItem.Data) {
        val data = JSONObject()
        try {

            data.put("version", pay_item.version)             //传入版本号（version）
            data.put("sign_type", "MD5")
            data.put("mer_no", pay_item.mer_no)
            data.put("mer_key", pay_item.mer_key)
            data.put("mer_order_no", pay_item.mer_order_no)
            data.put("create_time", pay_item.create_time)
            data.put("expire_time", pay_item.expire_time)
            data.put("order_amt", pay_item.order_amt)
            data.put("notify_url", pay_item.notify_url)
            data.put("return_url", pay_item.return_url)
            data.put("create_ip", pay_item.create_ip)
            data.put("goods_name", pay_item.goods_name)
            data.put("store_id",pay_item.store_id)
            data.put("product_code", pay_item.product_code)
            data.put("clear_cycle", pay_item.clear_cycle)

            val pay_extra = JSONObject()// 创建JSONObject用于存放pay_extra的内容
            data.put("pay_extra", pay_item.pay_extra)
            pay_extra.put("mer_app_id", config.mer_app_id)
            pay_extra.put("openid", config.openid)
            pay_extra.put("buyer_id", config.buyer_id)
            pay_extra.put("wx_app_id", config.wx_app_id)
            pay_extra.put("gh_ori_id", config.gh_ori_id)
            pay_extra.put("path_url", config.path_url)
            pay_extra.put("miniProgramType", config.miniProgramType)

            data.put("accsplit_flag",config.accsplit_flag)
            data.put("jump_scheme", config.jump_scheme)
            data.put("activity_no", config.activity_no)
            data.put("benefit_amount", config.benefit_amount)
            //排序
            val parameters: MutableMap<String, String> = HashMap()
            // getString throws JSONException when a key is missing. JSONObject.put with a null
            // value leaves the key out, so a null field in pay_item ends the block at this point.
            parameters["version"] = data.getString("version")
            parameters["mer_no"] = data.getString("mer_no")
            parameters["mer_key"] = data.getString("mer_key")
            parameters["mer_order_no"] = data.getString("mer_order_no")
            parameters["create_time"] = data.getString("create_time")
            parameters["order_amt"] = data.getString("order_amt")
            parameters["notify_url"] = data.getString("notify_url")
            parameters["create_ip"] = data.getString("create_ip")
            parameters["store_id"] = data.getString("store_id")
            parameters["pay_extra"] = data.getString("pay_extra")
            parameters["accsplit_flag"] = data.getString("accsplit_flag")
            parameters["sign_type"] = data.getString("sign_type")
            //如果 activity_no 和 benefit_amount 不为空的话，添加到 parameters 这个map 里面
            if (!TextUtils.isEmpty(data.optString("activity_no"))) {
                parameters["activity_no"] = data.getString("activity_no")
            }
            if (!TextUtils.isEmpty(data.optString("benefit_amount"))) {
                parameters["benefit_amount"] = data.getString("benefit_amount")
            }
            // The entries are joined as key=value& in the order that sortMap returns them and
            // written to the log.
            val sortedParams: List<Map.Entry<String, String>> = MD5Utils.sortMap(parameters)

            val buf = StringBuilder()
            for ((key1, value) in sortedParams) {
                buf.append(key1)
                buf.append("=")
                buf.append(value)
                buf.append("&")
            }
            // 签名密钥不写入日志
            Log.d("test", buf.toString())
            data.put("sign", pay_item.sign)
            Log.d("test", data.toString())
        } catch (e: Exception) {
            e.stackTrace
        }
        PayUtil.CashierPay(this, data.toString())
    }

    //微信
    fun wxPay(wxpay: WeChatBean) {
        // Registers nothing. It creates the API handle for the order's appId and sends a PayReq
        // built from the server's prepay fields. If the installed WeChat reports a support level
        // below PAY_SUPPORTED_SDK_INT, nothing is sent and no message is shown. Exceptions while
        // building or sending show their message in a failure toast.
        val msgApi = WXAPIFactory.createWXAPI(this, wxpay.data.appId, false)
        if (msgApi.wxAppSupportAPI >= Build.PAY_SUPPORTED_SDK_INT) {
            try {
                val req = PayReq()
                req.appId = wxpay.data.appId
                req.partnerId = wxpay.data.partnerId
                req.prepayId = wxpay.data.prepayId
                req.nonceStr = wxpay.data.nonceStr
                req.timeStamp = wxpay.data.timeStamp
                req.packageValue = wxpay.data.packageValue
                req.sign = wxpay.data.sign
                req.extData = "app data"
                showToastSuccess(this, "正在为你调起支付")
                msgApi.sendReq(req)
            } catch (e: Exception) {
                showToastFailure(
                    this@VipActivity2, "异常：" + e.message
                )
            }
        }
    }

    //支付宝支付
    fun executePay(orderInfo: String) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread rather than the UI
        // thread. Its result map goes back to the main thread through mHandler, which turns
        // resultStatus into a toast.
        val thread = Thread {
            val alipay = PayTask(this@VipActivity2)
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        thread.start()
    }


    /**
     * Opens a WeChat mini program to finish an aggregated payment. token_id is appended directly
     * to the path with no separator, so the path from the order must already end with "?" or "&".
     * For example "pages/pay?" plus token "abc" gives "pages/pay?token_id=abc". A non-numeric mini
     * program type throws NumberFormatException.
     */
    private fun startWxPay(context: Context, order: OrderInfo) {
        val wxAppId = order.getWxAppId()// 获取微信的appid
        // 通过WXAPIFactory工厂获取IWXApI的实例
        val api = WXAPIFactory.createWXAPI(context, wxAppId)
        // 将应用的appId注册到微信
        api.registerApp(wxAppId)

        val req = WXLaunchMiniProgram.Req()
        req.userName = order.getGhOriId()
        req.path = order.getPathUrl() + "token_id=" + order.getTokenId()
        req.miniprogramType = order.getMiniProgramType().toInt()
        api.sendReq(req)
    }

    /**
     * Only results with data and RESULT_OK are handled. For PAY_CODE, the OrderInfo extra goes to
     * the mini program launch when it has a token id. For UNION_CODE, pay_result is turned into a
     * message dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("test", "requestCode:$requestCode")
        if (data == null) {
            return
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PAY_CODE) {
                // The cast throws if the intent has no OrderInfo under "orderInfo", because a
                // missing extra is null.
                val orderInfo = data.getSerializableExtra("orderInfo") as OrderInfo
                //微信小程序支付
                if (!TextUtils.isEmpty(orderInfo.getTokenId())) {
                    startWxPay(this, orderInfo)
                } else if (!TextUtils.isEmpty(orderInfo.getTradeNo())) {
                } else if (!TextUtils.isEmpty(orderInfo.getSandTn())) {
                } else if (!TextUtils.isEmpty(orderInfo.getTradeUrl())) {
                }
            } else if (requestCode == UNION_CODE) {
                //银联卡
                val extras = data.extras ?: return
                val result = extras.getString("pay_result")
                Log.i("test", "result:$result")
                // Matching ignores case, so "SUCCESS" and "success" both show "支付成功". A missing
                // value or any unknown value shows "支付异常".
                val resultInfo = if (result == null) {
                    "支付异常"
                } else if (result.equals("success", ignoreCase = true)) {
                    "支付成功"
                } else if (result.equals("fail", ignoreCase = true)) {
                    "支付失败"
                } else if (result.equals("cancel", ignoreCase = true)) {
                    "用户取消支付"
                } else {
                    "支付异常"
                }
                val builder = AlertDialog.Builder(this)
                builder.setMessage(resultInfo)
                builder.setInverseBackgroundForced(true)
                builder.setNegativeButton(
                    "确定"
                ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                builder.create().show()
            }
        }
    }
    /**
     * When the activity comes back through a new intent in the "login" flow, the user detail is
     * re-requested, which moves the user to HomeActivity on success. A payCode query parameter on
     * the intent's URI is only logged.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val uri = intent.data
        if (login == "login"){
            requestUserDetail()

        }

        if (uri != null) {
            val payCode = uri.getQueryParameter("payCode")
            Log.e("test", "payCode:$payCode")
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (KeyBoardUtils.isSoftInputShow(this)) {
            //*键盘显示了
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Same rule as the toolbar back button: in the "login" flow the token is cleared and the login
     * screen opens before this screen closes, while other callers simply close it.
     */
    override fun onBackPressed() {
        if (login == "login"){
            SaveUtil.setToken(null)
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }else{
            this.finish()
        }
    }

    /**
     * The same layout is also inflated in showPopListView, where it is passed as the location view
     * for the payment sheet.
     */
    override fun layoutId(): Int {
        return R.layout.activity_vip3
    }
}
