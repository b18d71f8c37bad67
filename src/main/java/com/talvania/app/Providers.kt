/*
 * Two ARouter providers for the app module. GlobalInfoProviderImpl reads its analytics URL and
 * flavor from system properties once, when it is constructed. BasicProviderImpl writes the
 * two-level status flag into baseStore.
 */
package com.talvania.app

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvania.basic.cpt.provider.BasicProvider
import com.talvania.common.cpt.provider.GlobalInfoProvider
import com.talvania.common.utils.baseStore

@Route(path = "/provider_app/cpt_provider_global_info_provider_impl")
class GlobalInfoProviderImpl : GlobalInfoProvider {
    /** The analytics collector, a setting ("meb.sa") that defaults to this machine. */
    override val SAServerUrl: String = System.getProperty("meb.sa", "http://127.0.0.1:8866/sa")
    /**
     * The default "Stable" applies when the property is unset, so the value is never null here
     * despite the nullable type.
     */
    override val appFlavor: String? = System.getProperty("meb.flavor", "Stable")

    override fun init(context: Context?) {}
}

@Route(path = "/provider_basic/basic_provider_impl")
class BasicProviderImpl : BasicProvider {
    override fun changeTwoLevelStatus(isOpen: Boolean) {
        // Stored under "KEY_TWO_LEVEL_STATUS", overwriting any earlier value.
        baseStore.encode("KEY_TWO_LEVEL_STATUS", isOpen)
    }

    override fun init(context: Context?) {}
}
