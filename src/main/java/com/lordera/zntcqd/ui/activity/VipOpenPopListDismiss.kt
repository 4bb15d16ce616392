/*
 * Close action for the payment-method popup: it dismisses the popup and resets the host background
 * alpha to 1 without requesting payment.
 */
package com.lordera.zntcqd.ui.activity

import android.widget.LinearLayout
import com.lordera.zntcqd.ui.view.CustomPopWindow

/**
 * @title：关闭
 */
internal class VipOpenPopListDismiss(private val mPopWindow: CustomPopWindow,private val host:VipOpenActivity) : Function1<LinearLayout?, Unit> {
    override fun invoke(p1: LinearLayout?) {
        mPopWindow.dissmiss()
        host.bgAlpha(1f)
    }
}
