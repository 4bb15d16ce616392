package com.lordera.zntcqd.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.lordera.zntcqd.R
import kotlin.jvm.internal.Ref

/**
 * @title：选择
 */
internal class VipOpenPopSelectAliPay(private val contentView: View,private val selected :Ref.IntRef) : Function1<LinearLayout?, Unit> {

    /**
     * Both icons are set, not flipped, so a repeated tap keeps the second option (Alipay) shown
     * selected.
     */
    override fun invoke(p1: LinearLayout?) {
        // The tapped row is not used. Both icons are looked up in contentView again on each tap.
        contentView.findViewById<ImageView>(R.id.op_aliPay).isSelected = true
        contentView.findViewById<ImageView>(R.id.op_weChat_payment).isSelected = false
        // 2 is what the confirm handler passes on as the payment mode.
        selected.element = 2
    }

}
