/*
 * A status, a result message and data holding a msg_id.
 */
package com.lordera.zntcqd.bean

class ValidationResponse(val status: Int, val result: String, val data: DataBean) {
    class DataBean(val msg_id: String)
}
