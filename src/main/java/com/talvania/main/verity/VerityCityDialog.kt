package com.talvania.main.verity

import android.graphics.Color
import com.talvania.common.bean.area.AreaEntity
import com.talvania.commonui.weiget.dialog.area.AreaSelectDialog

/** The form's city picker: a choice is shown in tvCity and rechecks the submit button. */
fun createAreaSelectDialog(activity: VerityActivity): AreaSelectDialog =
    AreaSelectDialog(activity).apply {
        setOnCitySelectedListener(object : AreaSelectDialog.OnCitySelectedListener {
            override fun onSelected(areaEntity: AreaEntity) {
                activity.mCity = areaEntity
                activity.mDataBinding.tvCity.text = areaEntity.name
                activity.mDataBinding.tvCity.setTextColor(Color.parseColor("#333333"))
                activity.checkCommitButtonEnable()
            }
        })
    }
