/*
 * Handles the server's payment-order reply for VipOpenActivity. The JSONObject is re-parsed with
 * Gson into PayItem, and when its data is present, the channel code given at construction decides
 * how payment starts. "sand" hands the data to the host's paymentInformation. "sxy" and "reapal"
 * with mode 1 launch a WeChat mini program. Every other case opens a URL from the data in a
 * browser through an ACTION_VIEW intent. Missing data shows a suspension toast, and errors are
 * only logged.
 */
package com.lordera.zntcqd.ui.activity

import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.google.gson.Gson
import com.lordera.zntcqd.bean.PayItem
import com.lordera.zntcqd.utils.Logger
import com.lordera.zntcqd.utils.OkHttpUtils
import com.lordera.zntcqd.utils.toast
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject
import java.net.URLEncoder

/**
 * Mode 1 switches "sxy" and "reapal" to a mini program launch; for "sandH5" both mode values open
 * the same code_url.
 */
class VipOpenPayItemCallback(private val code: String?, private val host: VipOpenActivity, private val mode: Int) : OkHttpUtils.HttpCallBack {
    override fun onSuccess(data: JSONObject) {
        Logger.d("test", "获取支付信息 data:" + data)
        // Gson needs a string, so the org.json object is serialised and parsed again into PayItem.
        data.toString().let {
            val payItem = Gson().fromJson(it, PayItem::class.java)
            // A reply without data skips every channel and ends at the suspension toast below.
            if (payItem.data!=null){
                if ("sand" == code) {
                    host.paymentInformation(payItem.data!!)
                } else if("sandH5" == code){
                    if (mode == 1){
                        try {
                            // BROWSABLE limits the target to activities that accept web links. If
                            // none exists, startActivity throws, and the catch shows the
                            // no-browser toast after the success toast has already appeared.
                            val intent = Intent("android.intent.action.VIEW")
                            intent.addCategory("android.intent.category.BROWSABLE")
                            val uri = Uri.parse(payItem.data!!.code_url)
                            intent.data = uri
                            host.showToastSuccess(host,"正在为你调起支付")
                            host.startActivity(intent)
                        } catch (e: Exception) {
                            host.toast("当前手机未安装浏览器")
                        }
                    }else{
                        //h5 支付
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

                } else if("sxy" == code){
                    if (mode == 1){
                        //小程序支付，支付链接以 Base64 传给小程序
                        val api = WXAPIFactory.createWXAPI(host, host.config.wx_app_id)
                        val req = WXLaunchMiniProgram.Req()
                        // Base64 keeps the redirect URL's own ?, & and = from splitting the mini
                        // program query; for example "abc" becomes "YWJj".
                        val payUrl = Base64.encodeToString(payItem.data!!.redirectUrl.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
                        req.userName = host.config.gh_ori_id
                        host.showToastSuccess(host,"正在为你调起支付")
                        req.path = "pages/directPay/directPay?action=epPay&payUrl=" + payUrl
                        // Targets the released build of the mini program rather than a trial or
                        // developer build.
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                        api.sendReq(req)
                    }else{
                        //h5 支付
                        try {
                            val intent = Intent("android.intent.action.VIEW")
                            intent.addCategory("android.intent.category.BROWSABLE")
                            val uri = Uri.parse(payItem.data!!.redirectUrl)
                            intent.data = uri
                            host.showToastSuccess(host,"正在为你调起支付")
                            host.startActivity(intent)
                        } catch (e: Exception) {
                            host.toast("当前手机未安装浏览器")
                        }
                    }
                } else if("reapal" == code){
                    if (mode == 1){
                        //小程序支付
                        val api = WXAPIFactory.createWXAPI(host, host.config.wx_app_id)
                        val req = WXLaunchMiniProgram.Req()
                        // Unlike "sxy", the mini program id comes from the server reply
                        // (appid_source), not from the host config.
                        req.userName = payItem.data!!.appid_source
                        host.showToastSuccess(host,"支付失败，请联系客服")
                        // Fields are joined URL-encoded in this fixed order, so a value containing
                        // & or = stays one parameter.
                        req.path = "pages/reapal/reapal?body=" +
                                URLEncoder.encode(payItem.data!!.body, "UTF-8")+ "&member_ip=" +
                                URLEncoder.encode(payItem.data!!.member_ip, "UTF-8") + "&merchant_id=" +
                                URLEncoder.encode(payItem.data!!.merchant_id, "UTF-8") + "&notify_url=" +
                                URLEncoder.encode(payItem.data!!.notify_url, "UTF-8") + "&order_no=" +
                                URLEncoder.encode(payItem.data!!.order_no, "UTF-8") + "&seller_email=" +
                                URLEncoder.encode(payItem.data!!.seller_email, "UTF-8") + "&sign=" +
                                URLEncoder.encode(payItem.data!!.sign, "UTF-8") + "&store_name=" +
                                URLEncoder.encode(payItem.data!!.store_name, "UTF-8") + "&store_phone=" +
                                URLEncoder.encode(payItem.data!!.store_phone, "UTF-8") + "&terminal_info=" +
                                URLEncoder.encode(payItem.data!!.terminal_info, "UTF-8") + "&terminal_type=" +
                                URLEncoder.encode(payItem.data!!.terminal_type, "UTF-8") + "&title=" +
                                URLEncoder.encode(payItem.data!!.title, "UTF-8") + "&total_fee=" +
                                URLEncoder.encode(payItem.data!!.total_fee, "UTF-8") + "&transtime=" +
                                URLEncoder.encode(payItem.data!!.transtime, "UTF-8")
                        // Launches the released mini program with the path built above.
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                        api.sendReq(req)
                    }else{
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
                } else {
                // Fallback for any other code, including null, which opens redirectUrl rather than
                // code_url.
                try {
                    val intent = Intent("android.intent.action.VIEW")
                    intent.addCategory("android.intent.category.BROWSABLE")
                    val uri = Uri.parse(payItem.data!!.redirectUrl)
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

    /**
     * Failures are only logged here, so the user sees no message; VipOpenRequestPayCallback shows
     * the message instead.
     */
    override fun onError(meg: String?) {
        Logger.d("test", "获取支付信息 meg:" + meg)
    }
}
