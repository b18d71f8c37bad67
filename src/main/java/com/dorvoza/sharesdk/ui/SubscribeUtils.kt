package com.dorvoza.sharesdk.ui

import android.content.Context
import com.talvania.basic.utils.MyToast
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** Opens a WeChat mini program page; without WeChat it says so. */
object SubscribeUtils {
    /** The app's WeChat open-platform id, a setting ("meb.wxAppId"). */
    var wxAppId: String = System.getProperty("meb.wxAppId", "")

    fun wakeupWXApplet(context: Context, miniProgramId: String, path: String) {
        val api = WXAPIFactory.createWXAPI(context, wxAppId)
        if (!api.isWXAppInstalled) {
            MyToast.showToast("您还未安装微信")
            return
        }
        api.sendReq(WXLaunchMiniProgram.Req().apply {
            userName = miniProgramId
            this.path = path
            miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        })
    }
}
