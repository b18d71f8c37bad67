/*
 * Receives the OAID from the identifier SDK and stores it under DEVICE_OAID. When the
 * KEY_AGREEMENT_DIALOG flag is set, it also runs oaidCallFromReflectStep on the main thread.
 */
package com.talvania.commonui.util

import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.talvania.basic.utils.L
import com.talvania.common.utils.baseStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object OAIDIdentifierListener : IIdentifierListener {
    override fun OnSupport(isSupport: Boolean, supplier: IdSupplier?) {
        //supplier 从SDK获取的接口
        if (supplier == null) return
        // A null OAID is stored as an empty string.
        val oaid = supplier.oaid.orEmpty()
        L.logd("OAID=====GetOAID===$oaid")
        try {
            baseStore.encode("DEVICE_OAID", oaid)
            // The OAID is saved even when the flag is false. Only the follow-up step waits for it.
            if (!baseStore.decodeBool("KEY_AGREEMENT_DIALOG", false)) return
            GlobalScope.launch(Dispatchers.Main) {
                oaidCallFromReflectStep()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
