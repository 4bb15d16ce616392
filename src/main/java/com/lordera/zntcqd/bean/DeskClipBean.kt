/*
 * A status and a mutable list of titled entries with folder ids.
 */
package com.lordera.zntcqd.bean

class DeskClipBean(val status: Int, val data: MutableList<DataBean>) {
    class DataBean(val id: Int, val title: String, val content: String, val sfolder_id: Int, val create_time: String)
}
