package com.lordera.zntcqd.bean

/** data is the order string handed to the Alipay SDK. */
class OrderResponse(val status: Int, val data: String)
