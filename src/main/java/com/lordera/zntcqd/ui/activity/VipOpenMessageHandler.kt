/*
 * Handler subclass whose handleMessage ignores every message it receives.
 */
package com.lordera.zntcqd.ui.activity

import android.os.Handler
import android.os.Message

class VipOpenMessageHandler : Handler(){
    override fun handleMessage(msg: Message) {
    }
}
