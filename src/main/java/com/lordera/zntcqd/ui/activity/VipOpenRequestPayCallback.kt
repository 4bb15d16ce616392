/*
 * Handles a payment-order reply keyed by pay_status. "sand" passes the parsed PayItem data to the
 * host's paymentInformation, "sandH5" opens code_url in a browser, and any other status does
 * nothing. Missing data shows a suspension toast. Unlike VipOpenPayItemCallback, it takes no mode
 * and shows server error messages to the user.
 */
package com.lordera.zntcqd.ui.activity

import android.content.Intent
import android.net.Uri
import com.google.gson.Gson
import com.lordera.zntcqd.bean.PayItem
import com.lordera.zntcqd.utils.Logger
import com.lordera.zntcqd.utils.OkHttpUtils
import com.lordera.zntcqd.utils.toast
import org.json.JSONObject

class VipOpenRequestPayCallback(private val pay_status: String?,private val host: VipOpenActivity) : OkHttpUtils.HttpCallBack {
    override fun onSuccess(data: JSONObject) {
        data.toString().let {
            val payItem = Gson().fromJson(it, PayItem::class.java)
            if (payItem.data!=null){
                if ("sand" == pay_status) {
                    host.paymentInformation(payItem.data!!)
                }else if("sandH5" == pay_status){
                    // If no activity can handle the BROWSABLE view intent, the exception leads to
                    // the no-browser toast, shown after the success toast.
                    try {
                        val intent = Intent("android.intent.action.VIEW")
                        intent.addCategory("android.intent.category.BROWSABLE")
                        val uri = Uri.parse(payItem.data!!.code_url)
                        intent.data = uri
                        host.showToastSuccess(host,"正在为你调起支付")
                        host.startActivity(intent)
                    } catch (e: Exception) {
                        host.toast("当前手机未安装浏览器")
                    }
                }
            }else{
                host.toast("暂停会员充值业务！")
            }
        }

    }
    override fun onError(meg: String?) {
        Logger.d("test", "获取支付信息 meg:" + meg)
        // A null message is only logged, so the user sees no toast in that case.
        if (meg != null) {
            host.toast(meg)
        }
    }
}
