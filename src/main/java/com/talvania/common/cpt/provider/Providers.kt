package com.talvania.common.cpt.provider

import android.app.Application
import com.alibaba.android.arouter.facade.template.IProvider

/** App build facts that library code needs. */
interface GlobalInfoProvider : IProvider {
    val SAServerUrl: String
    val appFlavor: String?
}

/** Starts the in-app browser's web engine. */
interface BrowseServiceProvider : IProvider {
    fun initBrowse(context: Application)
}
