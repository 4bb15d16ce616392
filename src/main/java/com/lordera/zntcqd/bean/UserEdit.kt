package com.lordera.zntcqd.bean

/** The plain reply of most calls: status 1 on success, result the server's message. */
class UserEdit(val status: Int, val result: String)
