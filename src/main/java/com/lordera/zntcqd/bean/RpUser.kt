/*
 * A status, a result message and data with a nullable mobile.
 */
package com.lordera.zntcqd.bean

class RpUser(val status: Int, val result: String, val data: DataBean) {
    class DataBean(val mobile: String?)
}
