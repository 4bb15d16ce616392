package com.lordera.zntcqd.bean

/** Reply of vipCount: status 1 go on, 2 membership needed. */
class VipRp(val status: Int, val result: String)
