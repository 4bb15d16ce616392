package com.lordera.zntcqd.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.lordera.zntcqd.R
import kotlin.jvm.internal.Ref

/**
 * @title：选择
 */
internal class VipOpenPopSelectWeChat(private val contentView: View,private val selected :Ref.IntRef) : Function1<LinearLayout?, Unit> {

    /**
     * Both icons are set, not flipped, so a repeated tap keeps the first option (WeChat) shown
     * selected.
     */
    override fun invoke(p1: LinearLayout?) {
        // The tapped row is not used. Both icons are looked up in contentView again on each tap.
        contentView.findViewById<ImageView>(R.id.op_aliPay).isSelected = false
        contentView.findViewById<ImageView>(R.id.op_weChat_payment).isSelected = true
        // 1 is the mode that VipOpenPayItemCallback treats as the mini program or first route.
        selected.element = 1
    }

}
