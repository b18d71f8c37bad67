/*
 * Passes the Application and an app id to the OneKeyLoginManager singleton; the init result code
 * and message are only written to the debug log.
 */
package com.talvania.exemptpasssdk

import android.app.Application
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.talvania.basic.utils.L

/** Starts the carrier one-key login SDK. */
object OneKeyLoginSDK {
    fun initOneKeyLogin(context: Application, appId: String) {
        OneKeyLoginManager.getInstance().init(context, appId) { code, result -> L.logd("one-key init: $code $result") }
    }
}
