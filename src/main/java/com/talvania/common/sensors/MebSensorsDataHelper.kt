/*
 * Sends analytics events through SensorsDataAPI, building each one's properties as a chained
 * JSONObject; an exception from the SDK is printed and does not reach the caller.
 */
package com.talvania.common.sensors

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/** The app's analytics events. */
object MebSensorsDataHelper {
    private fun track(event: String, properties: JSONObject) {
        try {
            SensorsDataAPI.sharedInstance().track(event, properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun app_view_screen(screen: String) = track("app_view_screen", JSONObject().put("page_name", screen))

    /**
     * e.g. ("home", "banner", "more") sends page_name, module_name and button_name with those
     * three values.
     */
    fun clickRecommand(page: String, module: String, button: String) =
        track("click_recommand", JSONObject().put("page_name", page).put("module_name", module).put("button_name", button))

    fun appInstallAction() {
        try {
            SensorsDataAPI.sharedInstance().trackInstallation("AppInstall")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
