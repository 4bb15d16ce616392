/*
 * A status and data holding one script's title and content.
 */
package com.lordera.zntcqd.bean

class MyDeskBean(val status: Int, val data: DataBean) {
    class DataBean(val script: ScriptBean)
    class ScriptBean(val title: String, val content: String)
}
