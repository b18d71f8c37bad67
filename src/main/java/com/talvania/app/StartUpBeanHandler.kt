/*
 * Handles the startup result by saving a non-empty scode and logging install and screen events
 * when isBrushUser is false.
 */
package com.talvania.app

import com.talvania.common.bean.StartUpBean
import com.talvania.common.sensors.MebSensorsDataHelper
import com.talvania.common.utils.baseStore

internal object StartUpBeanHandler : (StartUpBean?) -> Unit {
    override fun invoke(value: StartUpBean?) {
        // A null result does nothing.
        value?.let {
            if (it.scode != "") {
                baseStore.encode("推广码", it.scode)
            }
            if (!it.isBrushUser) {
                MebSensorsDataHelper.appInstallAction()
                MebSensorsDataHelper.app_view_screen("启动页")
            }
        }
    }
}
