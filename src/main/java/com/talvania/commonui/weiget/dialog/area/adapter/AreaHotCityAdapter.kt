/*
 * Binds hot-city area entries to rows, handing the whole entity to the layout binding and giving
 * the row that matches the current city's id the highlighted background.
 */
package com.talvania.commonui.weiget.dialog.area.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talvania.basic.adapter.databinding.DataBindingViewHolder
import com.talvania.common.bean.area.AreaEntity
import com.talvania.common.helper.AreaInfoManager
import com.talvania.commonui.R
import com.talvania.commonui.databinding.DialogItemHotCityViewBinding
import org.jetbrains.anko.backgroundResource

class AreaHotCityAdapter :
    BaseQuickAdapter<AreaEntity, DataBindingViewHolder>(R.layout.dialog_item_hot_city_view) {

    override fun convert(viewHolder: DataBindingViewHolder, areaEntity: AreaEntity) {
        val binding = viewHolder.dataBinding as DialogItemHotCityViewBinding?
        if (binding != null) {
            binding.areaEntry = areaEntity
            // The current city is read on every bind, so a changed selection appears only once
            // rows are rebound; the else branch resets a recycled row that was highlighted.
            if (areaEntity.id == AreaInfoManager.currentCityEntry.id) {
                binding.tvName.backgroundResource = R.drawable.radius_18dp_solid_white_stroke_ffea2839
            } else {
                binding.tvName.backgroundResource = R.drawable.dialog_item_city_bg
            }
        }
    }

}
