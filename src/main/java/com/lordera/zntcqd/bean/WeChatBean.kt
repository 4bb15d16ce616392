/*
 * A status and seven string fields: app, partner and prepay ids, nonce, timestamp, package and
 * sign.
 */
package com.lordera.zntcqd.bean

class WeChatBean(val status: Int, val data: DataBean) {
    class DataBean(
        val appId: String, val partnerId: String, val prepayId: String, val nonceStr: String,
        val timeStamp: String, val packageValue: String, val sign: String
    )
}
