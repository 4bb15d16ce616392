/*
 * A status and data holding a list of text strings.
 */
package com.lordera.zntcqd.bean

class UploadVideoBean(val status: Int, val data: DataBean) {
    class DataBean(val text: List<String>)
}
