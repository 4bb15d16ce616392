/*
 * Confirm action of the payment-method popup. It closes the popup, restores the host background
 * alpha to 1, and requests payment with the method held in the shared selected reference, which
 * the WeChat selector sets to 1 and the Alipay selector sets to 2. Any other value shows a
 * suspension toast.
 */
package com.lordera.zntcqd.ui.activity

import android.widget.Button
import com.lordera.zntcqd.ui.view.CustomPopWindow
import kotlin.jvm.internal.Ref

/**
 * @title：确认
 */
internal class VipOpenPopListConfirm(private val mPopWindow: CustomPopWindow, private val host:VipOpenActivity, private val selected :Ref.IntRef) : Function1<Button, Unit> {

    override fun invoke(it: Button) {
        // The popup closes before the branch, so it is gone on every path, including the failure
        // toast.
        mPopWindow.dissmiss()
        host.bgAlpha(1f)
        when(selected.element){
            1 -> {
                host.requestPayOperation(host.levelId,host.pay_status,selected.element)
            }
            2 -> {
                host.requestPayOperation(host.levelId,host.pay_status,selected.element)
            }
            else -> {
                host.showToastFailure(host,"已暂停支付业务")
            }
        }
    }

}
