/*
 * Receives the order response and passes it on to the matching payment call. When payType is 1,
 * Gson parses the JSON into a WeChatBean for activity.wxPay. Otherwise it parses an OrderResponse
 * and passes its data to activity.executePay. On error the response is logged and hideLoading is
 * called.
 */
package com.lordera.zntcqd.ui.activity

import com.google.gson.Gson
import com.lordera.zntcqd.bean.OrderResponse
import com.lordera.zntcqd.bean.WeChatBean
import com.lordera.zntcqd.utils.Logger
import com.lordera.zntcqd.utils.OkHttpUtils
import org.json.JSONObject

internal class VipActivity2OrderCallback(private val payType: Int, private val activity: VipActivity2) :
    OkHttpUtils.HttpCallBack {
    override fun onSuccess(data: JSONObject) {
        Logger.d("requestOrder", "获取订单信息 data:$data")

        if (payType == 1) {
            val weChatBean: WeChatBean? = Gson().fromJson(data.toString(), WeChatBean::class.java)
            if (weChatBean == null) {
                return
            }
            Logger.d("requestOrder", "wxpay data:$weChatBean")
            activity.wxPay(weChatBean)
        } else {
            // Every payType other than 1, not just 2, takes this OrderResponse route.
            val order: OrderResponse? = Gson().fromJson(data.toString(), OrderResponse::class.java)
            if (order == null) {
                return
            }

            activity.executePay(order.data)
        }
        activity.hideLoading()
    }

    override fun onError(meg: String?) {
        Logger.d("test", "获取订单信息 meg:$meg")
        activity.hideLoading()
    }
}
