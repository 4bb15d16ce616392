/*
 * Runs when the pop window's pay button is pressed: it closes the window, calls bgAlpha(1f), then
 * calls requestConfig with the shared choice and the first channel's pay_wx or pay_ali value.
 */
package com.lordera.zntcqd.ui.activity

import android.widget.Button
import com.lordera.zntcqd.ui.view.CustomPopWindow
import kotlin.jvm.internal.Ref

internal class VipActivity2ConfirmAction(
    private val popWindow: CustomPopWindow,
    private val activity: VipActivity2,
    private val choice: Ref.IntRef
) :
    (Button) -> Unit {


    override fun invoke(it: Button) {
        popWindow.dissmiss()
        activity.bgAlpha(1f)
        // choice is 1 after the WeChat select action and 2 after the Alipay one; any other value
        // requests nothing and shows the payment-suspended toast.
        when (choice.element) {
            1 -> {
                //微信
                activity.requestConfig(choice.element, activity.vipDataBean.channel[0].pay_wx)
            }
            2 -> {
                //支付宝
                activity.requestConfig(choice.element, activity.vipDataBean.channel[0].pay_ali)
            }
            else -> {
                activity.showToastFailure(activity, "已暂停支付业务")
            }
        }
    }


}
