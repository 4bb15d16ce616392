/*
 * Runs when the WeChat row of the payment pop window is tapped: it selects the WeChat icon, shows
 * money as the price on the pay button and the price label, and writes 1 into the IntRef read by
 * the confirm action.
 */
package com.lordera.zntcqd.ui.activity

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lordera.zntcqd.R
import com.lordera.zntcqd.utils.StringUtil
import kotlin.jvm.internal.Ref

/**
 * Sets both icons like the Alipay action, so tapping twice keeps WeChat shown selected with choice 1.
 */
internal class VipActivity2WeChatSelectAction(
    private val contentView: View,
    private val activity: VipActivity2,
    private val choice: Ref.IntRef
) :
    (LinearLayout) -> Unit {
    override fun invoke(p1: LinearLayout) {
        contentView.findViewById<ImageView>(R.id.op_aliPay).isSelected = false
        contentView.findViewById<ImageView>(R.id.op_weChat_payment).isSelected = true
        // Unlike the Alipay action, no channel discount is subtracted, so both labels show
        // activity.money as it is.
        contentView.findViewById<Button>(R.id.op_button).text = "微信支付：" + StringUtil.ifMoney(activity.money) + "元"
        contentView.findViewById<TextView>(R.id.op_price).text = StringUtil.ifMoney(activity.money)
        choice.element = 1
    }
}
