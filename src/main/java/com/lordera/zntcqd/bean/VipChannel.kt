/*
 * A status and data whose pay_status is a string.
 */
package com.lordera.zntcqd.bean

class VipChannel(val status: Int, val data: DataBean) {
    class DataBean(val pay_status: String)
}
