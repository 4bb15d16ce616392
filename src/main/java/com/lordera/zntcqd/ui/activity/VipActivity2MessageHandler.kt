/*
 * A Handler bound to the creating thread's Looper that ignores every message.
 */
package com.lordera.zntcqd.ui.activity

import android.os.Handler
import android.os.Message

internal class VipActivity2MessageHandler : Handler() {

    override fun handleMessage(msg: Message) {
    }
}
