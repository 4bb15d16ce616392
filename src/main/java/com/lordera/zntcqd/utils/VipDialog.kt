/*
 * Builds and shows a centered membership-purchase dialog inside the given activity. builder()
 * inflates the layout, fills a grid with eight fixed rights, wires the back and purchase buttons
 * and starts an asynchronous plan request; when that request succeeds, it replaces the default
 * plan id and price and fills three price and duration labels. builder() must run before show(),
 * setCancelable() or setCanceledOnTouchOutside(), because they use the lateinit dialog. Tapping
 * purchase hands the currently held plan id and price to the registered listener, then dismisses
 * the dialog.
 */
package com.lordera.zntcqd.utils

import android.app.Dialog
import android.util.Log
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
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

import org.json.JSONObject

class VipDialog(private val activity: BaseActivity) {
    private lateinit var dialog: Dialog
    var mOnClickItemListener: OnClickItemListener? = null;
    private lateinit var view: View
    private var display: Display
    private val rightsList: MutableList<PublicBean> = mutableListOf();
    private var memberList: MutableList<VipListResponse.DataBean> = mutableListOf()
    /**
     * The purchase button sends this default id and price until the plan request succeeds and
     * replaces them with the first returned plan.
     */
    private var memberId: Int = 10
    private var memberMoney: String = "30"
    private var PayBealoon: Boolean = true
    init {
        val windowManager: WindowManager = activity.window.windowManager
        display = windowManager.defaultDisplay
    }

    fun builder(): VipDialog {
        //获取Dialog布局
        view = LayoutInflater.from(activity).inflate(R.layout.layout_member, null)
        rightsList.clear()
        rightsList.add(PublicBean(R.drawable.img2_rights1, "画笔工具"))
        rightsList.add(PublicBean(R.drawable.img2_rights2, "个性设置"))
        rightsList.add(PublicBean(R.drawable.img2_rights3, "镜头缩放"))
        rightsList.add(PublicBean(R.drawable.img2_rights4, "无限台本"))
        rightsList.add(PublicBean(R.drawable.img2_rights5, "高清录制"))
        rightsList.add(PublicBean(R.drawable.img2_rights6, "免除广告"))
        rightsList.add(PublicBean(R.drawable.img2_rights7, "悬浮提词"))
        rightsList.add(PublicBean(R.drawable.img2_rights8, "无限时长"))
        // The callback writes into view, so view must already be inflated before this request
        // starts.
        requestVipList()
        view.minimumWidth = display.width
        //获取自定义Dialog布局中的控件
        val mMemberBack = view.findViewById<ImageButton>(R.id.member_back)
        //定义Dialog布局和参数
        dialog = Dialog(activity, R.style.ActionCenter)
        mMemberBack.click {
            dialog.dismiss()
        }
         // Four columns lay the eight rights out as two rows.
         view.findViewById<RecyclerView>(R.id.rvRights)
             .setLayoutManager(GridLayoutManager(activity, 4))
        val adapter = VipRightsAdapter()
        adapter.setList(rightsList)
        view.findViewById<RecyclerView>(R.id.rvRights).adapter = adapter
        // The values are read at tap time, so they reflect any plan data that has already arrived.
        // setOnClickItemListener must be called before the user taps, because the listener is
        // dereferenced with !!.
        view.findViewById<Button>(R.id.btn_purchase).setOnClickListener {
            //购买按钮的点击
            mOnClickItemListener!!.onItemClick(memberId,memberMoney)
            //弹框的消失
            dialog.dismiss()
        }
        dialog.setContentView(view)
        val dialogWindow = dialog.window!!
        dialogWindow.setGravity(Gravity.CENTER) //显示在中间
        // This sizes the window to 80% of the screen in each dimension.
        dialogWindow.setLayout((activity.windowManager.defaultDisplay.width * 8 / 10),(activity.windowManager.defaultDisplay.height * 8 / 10))
        val lp: WindowManager.LayoutParams = dialogWindow.attributes
        lp.x = 0 //新位置X坐标
        lp.y = 0 //新位置Y坐标
        dialogWindow.attributes = lp
        // This call runs last, so it sets the final size: 325 dp converted to pixels for the
        // width, with the height wrapping the content.
        dialog.window?.setLayout(dip2px(325), WindowManager.LayoutParams.WRAP_CONTENT)
        return this
    }

    /**
     * 设置窗口透明度
     * @param bgAlpha   透明度的值
     */
    fun bgAlpha(bgAlpha: Float) {
        // This changes the alpha of the activity's own window, not the dialog's.
        val lp = activity.window.attributes
        lp.alpha = bgAlpha // 0.0 - 1.0
        activity.window.attributes = lp
    }

    private fun requestVipList() {
        val jso = JSONObject()
        jso.put("token", SaveUtil.getToken())
        jso.put("app_id", "339")
        OkHttpUtils.getInstance().postJson(ApiConfig.requestVipList, jso.toString(), object : OkHttpUtils.HttpCallBack
        {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "会员列表 data:" + data)
                Logger.d("test", "会员列表 data:" + data)
                Log.i("sdffffs", data.toString())
                val bean = Gson().fromJson(data.toString(), VipListResponse::class.java)
                // The first plan becomes the purchase default, and entries 0, 1 and 2 fill the
                // three price rows in response order. Prices pass through StringUtil.ifMoney
                // before the unit suffix is appended.
                if(bean.data!=null) {
                    memberList= bean.data
                    memberId=memberList[0].id
                    memberMoney =memberList[0].money

                    view.findViewById<TextView>(R.id.price1_price).text="${StringUtil.ifMoney(memberList[0].money)}元"
                    view.findViewById<TextView>(R.id.price2_price).text="${StringUtil.ifMoney(memberList[1].money)}元"
                    view.findViewById<TextView>(R.id.price3_price).text="${StringUtil.ifMoney(memberList[2].money)}元"
                    view.findViewById<TextView>(R.id.price1_time).text="${memberList[0].day_time}天"
                    view.findViewById<TextView>(R.id.price2_time).text="${memberList[1].day_time}天"
                    view.findViewById<TextView>(R.id.price3_time).text="${memberList[2].day_time}天"

                }
            }

            // On error, the default id and price stay in place, and the labels keep the text from
            // the layout.
            override fun onError(meg: String?) {
                Logger.d("test", "会员列表 meg:" + meg)
            }
        })
    }

    /**
     * Adding 0.5 rounds to the nearest pixel. For example, 325 dp at density 2.75 gives 893.75 +
     * 0.5 = 894.25, which becomes 894.
     */
    private fun dip2px(dpValue: Int): Int {
        val scale = activity.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * builder() must be called first, or the lateinit dialog is not yet initialized.
     */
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
     * pos receives the plan id and string receives its price, as passed from the purchase button,
     * not a list position.
     */
    interface OnClickItemListener {
        fun onItemClick(pos: Int, string: String)
    }

    /**
     * Returns this so the call can be chained with builder() and the cancel setters.
     */
    fun setOnClickItemListener(mOnClickItemListener: OnClickItemListener): VipDialog {
        this.mOnClickItemListener = mOnClickItemListener //将实现了接口的对象，赋值给自定义的接口
        return this
    }
}
