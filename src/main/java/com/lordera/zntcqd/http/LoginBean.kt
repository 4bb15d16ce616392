/*
 * A status, a result message and data holding a token.
 */
package com.lordera.zntcqd.http

class LoginBean(val status: Int, val result: String, val data: DataBean) {
    class DataBean(val token: String)
}
