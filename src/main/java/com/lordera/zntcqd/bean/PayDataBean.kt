/*
 * A status and a channel list; both is_pay flags are nullable Ints.
 */
package com.lordera.zntcqd.bean

class PayDataBean(val status: Int, val channel: List<ChannelBean>) {
    class ChannelBean(
        val discount: String, val is_pay_wx: Int?, val is_pay_ali: Int?, val pay_wx: String, val pay_ali: String
    )
}
