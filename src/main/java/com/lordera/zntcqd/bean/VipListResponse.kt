package com.lordera.zntcqd.bean

/** The membership plans with data itself the list. */
class VipListResponse(val status: Int, val data: MutableList<DataBean>) {
    /**
     * money and originalMoney are strings; parse them before any arithmetic.
     */
    class DataBean(val id: Int, val money: String, val day_time: Int, val avg: String, val originalMoney: String)
}
