/*
 * Binds each area entry to a city row, showing its name and highlighting the row whose id equals
 * the id of AreaInfoManager's current city.
 */
package com.talvania.commonui.weiget.dialog.area.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talvania.basic.adapter.databinding.DataBindingViewHolder
import com.talvania.common.bean.area.AreaEntity
import com.talvania.common.helper.AreaInfoManager
import com.talvania.commonui.R
import com.talvania.commonui.databinding.DialogItemCityViewBinding
import org.jetbrains.anko.backgroundResource

class AreaCityAdapter : BaseQuickAdapter<AreaEntity, DataBindingViewHolder>(R.layout.dialog_item_city_view) {
    override fun convert(viewHolder: DataBindingViewHolder, entity: AreaEntity) {
        val binding = viewHolder.dataBinding as DialogItemCityViewBinding?
        if (binding != null) {
            binding.name = entity.name
            // The current city is read on every bind, so a new selection shows only after rows
            // rebind; the else branch resets recycled rows that were highlighted before.
            if (entity.id == AreaInfoManager.currentCityEntry.id) {
                binding.tvName.backgroundResource = R.drawable.radius_18dp_solid_white_stroke_ffea2839
            } else {
                binding.tvName.backgroundResource = R.drawable.dialog_item_city_bg
            }
        }
    }
}
