package com.lordera.zntcqd.constant

/** Payment kinds sent as "type" when the pay configuration is asked for. */
object DhhyConfig {
    const val WX_PAY = "wxpay"
    const val ALI_PAY = "alipay"
}
