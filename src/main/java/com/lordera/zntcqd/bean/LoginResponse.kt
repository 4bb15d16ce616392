/*
 * A status, a result message and data holding only a token.
 */
package com.lordera.zntcqd.bean

class LoginResponse(val status: Int, val result: String, val data: DataBean) {
    class DataBean(val token: String)
}
