/*
 * A status and a list of mobile and email contact pairs.
 */
package com.lordera.zntcqd.bean

class ServiceBean(val status: Int, val data: List<DataBean>) {
    class DataBean(val mobile: String, val email: String)
}
