package com.talvania.commonui.util

import android.app.Activity
import android.content.Context
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bun.miitmdid.core.MdidSdkHelper
import com.talvania.basic.utils.L
import com.talvania.common.utils.CustomNavigateCallback

/** Opens the in-app browser on url. */
fun Context.gotoBrowse(url: String) {
    ARouter.getInstance().build("/browse_activity/cpt_app_activity_browse_path")
        .withString("EXTRA_URL", url)
        .navigation(this, CustomNavigateCallback())
}

fun View.gotoBrowse(url: String) = context.gotoBrowse(url)

@JvmName("gotoBrowseFrom")
fun gotoBrowse(view: View, url: String) = view.gotoBrowse(url)

/** Opens the index page, and finishes the caller when finish is true. */
fun startIndexPage(activity: Activity, needShowDialog: Boolean, finish: Boolean) {
    ARouter.getInstance().build("/mainapp_home/cpt_mainapp_activity_index_path ")
        .withBoolean("EXTRA_NEED_SHOW_DIALOG", needShowDialog)
        .navigation(activity, CustomNavigateCallback())
    if (finish) activity.finish()
}

/** Reads the device ids; the OAID arrives through OAIDIdentifierListener. */
fun getDeviceIds(context: Context) {
    try {
        MdidSdkHelper.InitSdk(context, true, OAIDIdentifierListener)
    } catch (e: Throwable) {
        logOAIDError(e)
    }
}

/** Runs once the OAID is stored and the user has consented. */
fun oaidCallFromReflectStep() {
    L.logd("OAID ready")
}
