/*
 * Takes the city picked in the area selection dialog and stores it in AreaInfoManager and in the
 * owning LoginActivity. It then shows the city name on the city field in a fixed dark text color.
 */
package com.talvania.app

import android.graphics.Color
import com.talvania.common.bean.area.AreaEntity
import com.talvania.common.helper.AreaInfoManager
import com.talvania.commonui.weiget.dialog.area.AreaSelectDialog
import org.jetbrains.anko.textColor

class CitySelectedListener(private val activity: LoginActivity) : AreaSelectDialog.OnCitySelectedListener {

    /**
     * The login check reads mCity, so after this runs a chosen city no longer blocks login.
     */
    override fun onSelected(areaEntity: AreaEntity) {
        AreaInfoManager.setCurrentCityEntry(areaEntity)
        activity.mCity = areaEntity
        activity.mDataBind.tvChooseCity.text = activity.mCity?.name
        activity.mDataBind.tvChooseCity.textColor = Color.parseColor("#FF333333")
    }
}
