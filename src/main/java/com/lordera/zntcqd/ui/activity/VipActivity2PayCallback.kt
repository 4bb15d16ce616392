/*
 * Handles the payment-info response and starts the payment in the way the channel code and payType
 * call for. Gson parses the JSON into a PayItem, and everything after that reads payItem.data.
 * Depending on the code, it launches a WeChat mini program through the OpenSDK, opens a URL
 * through an ACTION_VIEW intent with the BROWSABLE category, or hands the data to
 * activity.paymentInformation. Errors are only logged, and nothing here calls hideLoading.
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
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject
import java.net.URLEncoder

internal class VipActivity2PayCallback(
    private val code: String?,
    private val activity: VipActivity2,
    private val payType: Int
) :
    OkHttpUtils.HttpCallBack {
    override fun onSuccess(data: JSONObject) {
        Logger.d("test", "获取支付信息 data:$data")
        val payItem = Gson().fromJson(data.toString(), PayItem::class.java)
        run {
            // A response without a data object skips every channel and shows the
            // membership-recharge-suspended toast at the end.
            if (payItem.data != null) {
                // code is fixed when the callback is built; a null or unlisted code matches no
                // branch and falls through to the final else, which opens redirectUrl.
                when (code) {
                    "sxy" -> {
                        // payType 1 takes the mini-program route; any other value opens
                        // redirectUrl in a browser instead.
                        if (payType == 1) {
                            // The API object is created with the app id from activity.config, and
                            // the mini program's id also comes from config in this branch.
                            val api: IWXAPI = WXAPIFactory.createWXAPI(
                                activity,
                                activity.config.wx_app_id
                            )
                            val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
                            // Base64 turns the whole redirect URL, including its own ? and &
                            // characters, into one payUrl value. Without it those characters would
                            // split the mini-program path into extra parameters.
                            val base64: String = Base64.encodeToString(
                                payItem.data.redirectUrl.toByteArray(),
                                Base64.DEFAULT
                            )
                            req.userName =
                                activity.config.gh_ori_id //填小程序原始id
                            activity.showToastSuccess(activity, "正在为你调起支付")
                            req.path =
                                "pages/directPay/directPay?action=epPay&payUrl=" + base64 //拉起的小程序的path
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE //拉起小程序的类型
                            api.sendReq(req)
                        } else {
                            // startActivity throws when no app can handle the intent; the catch
                            // turns that into the no-browser toast instead of a crash.
                            try {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                intent.data = Uri.parse(payItem.data.redirectUrl)
                                activity.showToastSuccess(activity, "正在为你调起支付")
                                activity.startActivity(intent)
                            } catch (e: java.lang.Exception) {
                                toast(activity, "当前手机未安装浏览器")
                            }
                        }
                    }
                    "sand" -> {
                        // This channel launches nothing here: the whole data object goes to
                        // activity.paymentInformation.
                        activity.paymentInformation(payItem.data)
                    }
                    "reapal" -> {
                        // Unlike sxy, the mini program's id comes from appid_source in the
                        // response, not from activity.config.
                        if (payType == 1) {
                            val api: IWXAPI = WXAPIFactory.createWXAPI(
                                activity,
                                activity.config.wx_app_id
                            )
                            val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()

                            req.userName = payItem.data.appid_source
                            activity.showToastSuccess(activity, "支付失败，请联系客服")
                            // Each field is URL-encoded, so a value containing & or = (a sign,
                            // a notify URL) reaches the mini program whole.
                            req.path =
                                "pages/reapal/reapal?body=" + URLEncoder.encode(payItem.data.body, "UTF-8") + "&member_ip=" + URLEncoder.encode(payItem.data.member_ip, "UTF-8") + "&merchant_id=" + URLEncoder.encode(payItem.data.merchant_id, "UTF-8") + "&notify_url=" + URLEncoder.encode(payItem.data.notify_url, "UTF-8") + "&order_no=" + URLEncoder.encode(payItem.data.order_no, "UTF-8") + "&seller_email=" + URLEncoder.encode(payItem.data.seller_email, "UTF-8") + "&sign=" + URLEncoder.encode(payItem.data.sign, "UTF-8") + "&store_name=" + URLEncoder.encode(payItem.data.store_name, "UTF-8") + "&store_phone=" + URLEncoder.encode(payItem.data.store_phone, "UTF-8") + "&terminal_info=" + URLEncoder.encode(payItem.data.terminal_info, "UTF-8") + "&terminal_type=" + URLEncoder.encode(payItem.data.terminal_type, "UTF-8") + "&title=" + URLEncoder.encode(payItem.data.title, "UTF-8") + "&total_fee=" + URLEncoder.encode(payItem.data.total_fee, "UTF-8") + "&transtime=" + URLEncoder.encode(payItem.data.transtime, "UTF-8") //拉起的小程序的path
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE //拉起小程序的类型
                            api.sendReq(req)
                        } else {
                            try {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                // For this channel the browser opens code_url rather than
                                // redirectUrl.
                                intent.data = Uri.parse(payItem.data.code_url)
                                activity.showToastSuccess(activity, "正在为你调起支付")
                                activity.startActivity(intent)
                            } catch (e: java.lang.Exception) {
                                toast(activity, "当前手机未安装浏览器")
                            }
                        }
                    }
                    "sandH5" -> {
                        // For sandH5 both payType branches open code_url in a browser.
                        if (payType == 1) {

                            try {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                intent.data = Uri.parse(payItem.data.code_url)
                                activity.showToastSuccess(activity, "正在为你调起支付")
                                activity.startActivity(intent)
                            } catch (e: java.lang.Exception) {
                                toast(activity, "当前手机未安装浏览器")
                            }
                        } else {
                            try {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                intent.data = Uri.parse(payItem.data.code_url)
                                activity.showToastSuccess(activity, "正在为你调起支付")
                                activity.startActivity(intent)
                            } catch (e: java.lang.Exception) {
                                toast(activity, "当前手机未安装浏览器")
                            }
                        }
                    }
                    else -> {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.data = Uri.parse(payItem.data.redirectUrl)
                            activity.showToastSuccess(activity, "正在为你调起支付")
                            activity.startActivity(intent)
                        } catch (e: java.lang.Exception) {
                            toast(activity, "当前手机未安装浏览器")
                        }
                    }
                }
            } else {
                toast(activity, "暂停会员充值业务！")
            }
        }
    }

    /**
     * The failure is only logged, so the user gets no toast.
     */
    override fun onError(meg: String?) {
        Logger.d("test", "获取支付信息 meg:$meg")
    }

}
