/*
 * Builds a centered membership dialog that shows eight fixed rights in a four-column grid and
 * fills three price slots from a network request. builder() must run before show(), setCancelable
 * or setCanceledOnTouchOutside, because it creates the dialog and inflates the view they use. When
 * the request started in builder() succeeds, it replaces memberId and memberMoney with the first
 * returned plan. Until then the defaults 10 and "30" stand. Pressing purchase passes the current
 * id and money to the registered listener and closes the dialog.
 */
package com.lordera.zntcqd.ui.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.lordera.zntcqd.R
import com.lordera.zntcqd.base.BaseActivity
import com.lordera.zntcqd.bean.PublicBean
import com.lordera.zntcqd.bean.VipListResponse
import com.lordera.zntcqd.constant.ApiConfig
import com.lordera.zntcqd.ui.adapter.VipRightsAdapter
import com.lordera.zntcqd.utils.Logger
import com.lordera.zntcqd.utils.OkHttpUtils
import com.lordera.zntcqd.utils.SaveUtil
import com.lordera.zntcqd.utils.StringUtil
import com.lordera.zntcqd.utils.click

import org.json.JSONObject

class VipDialog(activity: BaseActivity) {

    private val activity: BaseActivity
    private lateinit var dialog: Dialog
    private val display: Display
    private lateinit var view: View
    private var rightsList: MutableList<PublicBean> = java.util.ArrayList()
    private var memberList: MutableList<VipListResponse.DataBean> = java.util.ArrayList()
    /**
     * Defaults are handed to the listener if purchase is pressed before the plan list arrives or
     * after the request fails.
     */
    private var memberId = 10
    private var memberMoney = "30"
    private var PayBealoon = true

    init {
        this.activity = activity
        val windowManager = activity.window.windowManager
        this.display = windowManager.defaultDisplay
    }


    @SuppressLint("MissingInflatedId")
    fun builder(): VipDialog {
        this.view = LayoutInflater.from(activity).inflate(R.layout.layout_member, null)
        rightsList.clear()
        rightsList.add(PublicBean(R.drawable.img2_rights1, "画笔工具"))
        rightsList.add(PublicBean(R.drawable.img2_rights2, "个性设置"))
        rightsList.add(PublicBean(R.drawable.img2_rights3, "镜头缩放"))
        rightsList.add(PublicBean(R.drawable.img2_rights4, "无限台本"))
        rightsList.add(PublicBean(R.drawable.img2_rights5, "高清录制"))
        rightsList.add(PublicBean(R.drawable.img2_rights6, "免除广告"))
        rightsList.add(PublicBean(R.drawable.img2_rights7, "悬浮提词"))
        rightsList.add(PublicBean(R.drawable.img2_rights8, "无限时长"))
        // view is assigned above, so the success callback can find the price fields whenever it
        // returns.
        requestVipList()
        view.minimumWidth = display.width
        dialog = Dialog(activity, R.style.ActionCenter)
        view.findViewById<ImageButton>(R.id.member_back).click {
            dialog.dismiss()
        }
        //会员特权
        view.findViewById<RecyclerView>(R.id.rvRights).layoutManager = GridLayoutManager(activity, 4)
        val adapterRights = VipRightsAdapter()
        adapterRights.setList(rightsList)
        view.findViewById<RecyclerView>(R.id.rvRights).adapter = adapterRights
        //购买会员
        view.findViewById<Button>(R.id.btn_purchase).setOnClickListener {
            // setOnClickItemListener must be called before this button is pressed, because the
            // listener is dereferenced with !!.
            mOnClickItemListener!!.onItemClick(memberId, memberMoney)
            dialog.dismiss()
        }

        dialog.setContentView(view)
        val window = dialog.window
        window!!.setGravity(Gravity.CENTER)
        // This sets the window to 80% of the screen, for example 864 by 1536 on a 1080 by 1920
        // display; the layout call below replaces it.
        window.setLayout(
            activity.windowManager.defaultDisplay.width * 8 / 10,
            activity.windowManager.defaultDisplay.height * 8 / 10
        )
        val layoutParams = window.attributes
        layoutParams.x = 0
        layoutParams.y = 0
        window.attributes = layoutParams
        // The final size is 325dp wide with content height; at density 3 that gives 975 px.
        dialog.window?.setLayout(dip2px(325), ViewGroup.LayoutParams.WRAP_CONTENT)
        return this
    }


    /**
     * 透明度调整
     *
     * @param [bgAlpha] bg alpha
     */
    fun bgAlpha(bgAlpha: Float) {
        // Changes the alpha of the host activity's window, not the dialog's.
        val lp: WindowManager.LayoutParams = activity.window.attributes
        lp.alpha = bgAlpha
        activity.window.attributes = lp
    }

    private fun requestVipList() {
        val `object` = JSONObject()
        `object`.put("token", SaveUtil.token)
        `object`.put("app_id", "339")
        OkHttpUtils.getInstance().postJson(ApiConfig.requestVipList, `object`.toString(), object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "会员列表 data:$data")
                val bean: VipListResponse = Gson().fromJson(data.toString(), VipListResponse::class.java)
                // Only the first three plans are read, so the response must hold at least three
                // entries; the first is selected by default.
                if (bean.data != null) {
                    //保存价格列表
                    memberList = bean.data
                    //默认第一个
                    memberId = memberList[0].id
                    memberMoney = memberList[0].money
                    view.findViewById<TextView>(R.id.price1_price).text = StringUtil.ifMoney(memberList[0].money) + "元"
                    view.findViewById<TextView>(R.id.price2_price).text = StringUtil.ifMoney(memberList[1].money) + "元"
                    view.findViewById<TextView>(R.id.price3_price).text = StringUtil.ifMoney(memberList[2].money) + "元"
                    view.findViewById<TextView>(R.id.price1_time).text = "${memberList[0].day_time}天"
                    view.findViewById<TextView>(R.id.price2_time).text = "${memberList[1].day_time}天"
                    view.findViewById<TextView>(R.id.price3_time).text = "${memberList[2].day_time}天"
                }
            }

            // A failure is only logged, so the purchase button keeps the default id and money.
            override fun onError(meg: String) {
                Logger.d("test", "会员列表 meg:$meg")
            }

        })
    }

    private fun dip2px(dpValue: Int): Int {
        val scale: Float = activity.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 325 at density 2.75 is 893.75,
        // which becomes 894.
        return (dpValue * scale + 0.5f).toInt()
    }


    fun show() {
        dialog.show()
    }

    fun setCancelable(cancel: Boolean): VipDialog {
        dialog.setCancelable(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): VipDialog {
        dialog.setCanceledOnTouchOutside(cancel)
        return this
    }


    /**
     * Set through setOnClickItemListener and read only by the purchase button.
     */
    var mOnClickItemListener: OnClickItemListener? = null

    interface OnClickItemListener {
        /**
         * pos receives the selected plan id rather than a list position, and string receives its
         * money text.
         */
        fun onItemClick(pos: Int, string: String)
    }

    fun setOnClickItemListener(mOnClickItemListener: OnClickItemListener): VipDialog {
        this.mOnClickItemListener = mOnClickItemListener
        return this
    }


}
