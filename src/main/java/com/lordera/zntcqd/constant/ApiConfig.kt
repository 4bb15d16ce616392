/*
 * Turns each endpoint into a getter that appends a fixed path under tcq to BASE, grouped as app,
 * sms and user, folder, script, vip, pay, tool and media.
 */
package com.lordera.zntcqd.constant

/**
 * Every endpoint of the app's server, all on one base URL: the JVM system property "api.base"
 * (read on each use, so it may be set at any time before a request), else the app's own host.
 */
object ApiConfig {
    /**
     * trimEnd removes any trailing slashes from the property, so a value such as h/ still gives
     * h/tcq/user/detail with one slash; RetrofitApi.init appends one slash back for its base URL.
     */
    @JvmStatic val BASE get() = System.getProperty("api.base", "https://service.example").trimEnd('/')

    val requestChannel2 get() = "$BASE/tcq/app/channel2"
    val requestService get() = "$BASE/tcq/app/service"

    val requestGetCode get() = "$BASE/tcq/sms/getCode"
    val requestCodeLogin get() = "$BASE/tcq/user/codeLogin"
    val requestLoginValidation get() = "$BASE/tcq/user/loginValidation"
    val requestGetUserDetail get() = "$BASE/tcq/user/detail"
    val requestUserEdit get() = "$BASE/tcq/user/edit"
    val requestLogout get() = "$BASE/tcq/user/logout"
    val requestTourist get() = "$BASE/tcq/user/tourist"

    val requestFolderList2 get() = "$BASE/tcq/folder/list"
    val requestFolderCreate get() = "$BASE/tcq/folder/create"
    val requestFolderAdd get() = "$BASE/tcq/folder/add"
    val requestEditFolder get() = "$BASE/tcq/folder/edit"
    val requestDelFolder get() = "$BASE/tcq/folder/del"

    @JvmStatic val requestAddText get() = "$BASE/tcq/script/add"
    val requestUpdateWord get() = "$BASE/tcq/script/update"
    /**
     * requestIndexList is the single-script detail path and requestIndexList2 the list path.
     */
    val requestIndexList get() = "$BASE/tcq/script/detail"
    val requestIndexList2 get() = "$BASE/tcq/script/list"
    /**
     * requestEditTaiBen and requestDelTaiBen are the one-script move and delete paths; requestMove
     * and requestDelS are their batch forms.
     */
    val requestEditTaiBen get() = "$BASE/tcq/script/move"
    val requestDelTaiBen get() = "$BASE/tcq/script/del"
    val requestDelS get() = "$BASE/tcq/script/delBatch"
    val requestMove get() = "$BASE/tcq/script/moveBatch"

    val vipCount get() = "$BASE/tcq/vip/count"
    val requestVipList get() = "$BASE/tcq/vip/list"
    val requestVipSet get() = "$BASE/tcq/vip/set"
    val requestVipData get() = "$BASE/tcq/vip/data"
    val requestExchange get() = "$BASE/tcq/vip/exchange"

    val requestConfig get() = "$BASE/tcq/pay/config"
    val requestPayChannel get() = "$BASE/tcq/pay/channel"
    val requestPayOperation get() = "$BASE/tcq/pay/operation"
    val requestPayItem get() = "$BASE/tcq/pay/item"
    val requestOrder get() = "$BASE/tcq/pay/order"

    val requestCheckWords get() = "$BASE/tcq/tool/checkWords"
    val requestRemoveWater get() = "$BASE/tcq/tool/removeWater"
    val requestPicTranText get() = "$BASE/tcq/media/picToText"
    val requestVideoTranText get() = "$BASE/tcq/media/videoToText"
    @JvmStatic val requestVoiceToText get() = "$BASE/tcq/media/voiceToText"
}
