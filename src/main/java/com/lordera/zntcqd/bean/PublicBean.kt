package com.lordera.zntcqd.bean

/** An icon (a drawable or mipmap id) with its label; remark is an optional second line. */
class PublicBean(val id: Int, val content: String) {
    /**
     * Not part of the constructor; stays null unless set afterwards.
     */
    var remark: String? = null
}
