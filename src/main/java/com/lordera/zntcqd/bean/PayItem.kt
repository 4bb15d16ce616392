/*
 * A status and one Data object of string fields: merchant and order numbers, times and amount,
 * notify and return addresses, store and terminal details, and the sign.
 */
package com.lordera.zntcqd.bean

class PayItem(val status: Int, val data: Data) {
    /**
     * All thirty-two fields are Strings, so amounts and times such as order_amt, total_fee and
     * expire_time come as text and need parsing before any numeric use.
     */
    class Data(
        val version: String, val sign_type: String, val mer_no: String, val mer_key: String,
        val mer_order_no: String, val create_time: String, val expire_time: String, val order_amt: String,
        val notify_url: String, val return_url: String, val create_ip: String, val goods_name: String,
        val store_id: String, val product_code: String, val clear_cycle: String, val pay_extra: String,
        val sign: String, val redirectUrl: String, val code_url: String,
        val appid_source: String, val body: String, val member_ip: String, val merchant_id: String,
        val order_no: String, val seller_email: String, val store_name: String, val store_phone: String,
        val terminal_info: String, val terminal_type: String, val title: String, val total_fee: String,
        val transtime: String
    )
}
