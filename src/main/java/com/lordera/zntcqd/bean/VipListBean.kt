package com.lordera.zntcqd.bean

/** The membership plans as an object holding member_list (see VipListResponse for the list form). */
class VipListBean(val status: Int, val data: DataBean) {
    /**
     * day_time is an Int, while money and avg stay strings as sent.
     */
    class DataBean(val member_list: MutableList<MemberListBean>) {
        class MemberListBean(val id: Int, val money: String, val day_time: Int, val title: String, val avg: String)
    }
}
