/*
 * Runs when the Alipay row of the payment pop window is tapped: it selects the Alipay icon, shows
 * a discounted price on the pay button and the price label, and writes 2 into the IntRef that the
 * confirm action reads.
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
 * Both icons are set rather than toggled, so tapping twice keeps Alipay shown selected.
 */
internal class VipActivity2AliPaySelectAction(
    private val contentView: View,
    private val activity: VipActivity2,
    private val choice: Ref.IntRef
) :
    (LinearLayout) -> Unit {
    override fun invoke(p1: LinearLayout) {
        contentView.findViewById<ImageView>(R.id.op_aliPay).isSelected = true
        contentView.findViewById<ImageView>(R.id.op_weChat_payment).isSelected = false

        // The price is money minus the discount of channel[0], so channel must hold at least one
        // entry; for money 30 and discount 5 this gives 25.0, whose string goes to
        // StringUtil.ifMoney.
        val aliMoney: Double = activity.money.toDouble() - activity.vipDataBean.channel[0].discount.toDouble()
        contentView.findViewById<Button>(R.id.op_button).text = "支付宝支付：" + StringUtil.ifMoney(aliMoney.toString()) + "元"
        contentView.findViewById<TextView>(R.id.op_price).text = StringUtil.ifMoney(aliMoney.toString())
        choice.element = 2
    }
}
