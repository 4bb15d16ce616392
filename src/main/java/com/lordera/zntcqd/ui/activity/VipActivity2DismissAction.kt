/*
 * Closes the payment pop window and calls bgAlpha(1f), the same two steps the confirm action takes
 * before it pays.
 */
package com.lordera.zntcqd.ui.activity

import android.widget.LinearLayout
import com.lordera.zntcqd.ui.view.CustomPopWindow

internal class VipActivity2DismissAction(
    private val popWindow: CustomPopWindow,
    private val activity: VipActivity2
) : (LinearLayout) -> Unit {
    override fun invoke(p1: LinearLayout) {
        popWindow.dissmiss()
        activity.bgAlpha(1f)
    }
}
