/*
 * A status, a result message and data listing reason messages.
 */
package com.lordera.zntcqd.bean

class TestWordBean(val status: Int, val result: String, val data: DataBean) {
    class DataBean(val reason: List<ReasonBean>)
    class ReasonBean(val msg: String)
}
