package com.dorvoza.browsesdk.provider

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvania.basic.utils.L
import com.talvania.common.cpt.provider.BrowseServiceProvider
import com.tencent.smtt.sdk.QbSdk

/** Starts the X5 web engine; pages fall back to the system web view until it is ready. */
@Route(path = "/browse_provider/cpt_browse_provider_service_path")
class BrowseServiceProviderImpl : BrowseServiceProvider {
    override fun initBrowse(context: Application) {
        QbSdk.initX5Environment(context, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {}
            override fun onViewInitFinished(isX5: Boolean) {
                L.logd("X5 ready: $isX5")
            }
        })
    }

    override fun init(context: Context?) {}
}
