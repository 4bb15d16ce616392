package com.lordera.zntcqd.utils

import android.content.Context
import com.lordera.zntcqd.constant.ApiConfig

/** Addresses of the agreement pages the WebView screens show. */
object AgreementUtil {
    /** The user agreement: the link the start-up saved from the channel answer. */
    fun getClause(context: Context): String = SaveUtil.getUserProUrl() ?: ""

    /** The membership agreement page on the app's server. */
    fun getVipAgreement(context: Context): String = ApiConfig.BASE + "/tcq/agreement/vip"

    /** The exchange-code rules page on the app's server. */
    fun getVipExchangeCode(context: Context): String = ApiConfig.BASE + "/tcq/agreement/exchangeCode"
}
