/*
 * Renders one comparison row from a list whose first two entries are the left and right values and
 * whose third is the row title. The list must hold at least three entries.
 */
package com.talvania.main.project.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.talvania.basic.adapter.databinding.DataBindingViewHolder
import com.talvania.basic.utils.isNotNullOrEmpty
import com.talvania.basic.utils.setVisibleOrGone
import com.talvania.basic.utils.text
import com.talvania.main.R
import com.talvania.main.databinding.ProjectItemClassifyPkBaseInfoBinding

class BaikeBaseInfoItemProvider : BaseItemProvider<Pair<Int, List<String>>, DataBindingViewHolder>() {
    override fun viewType(): Int = 710
    override fun layout(): Int = R.layout.project_item_classify_pk_base_info

    override fun convert(helper: DataBindingViewHolder, data: Pair<Int, List<String>>, position: Int) {
        helper.getDataBinding<ProjectItemClassifyPkBaseInfoBinding>()?.run {
            // A yuan sign is prefixed only under the reference price title and only for non-empty
            // values, so "1200" becomes "￥1200". Other rows show the value as it is.
            if (data.second[2] == "参考价" && data.second[0].isNotNullOrEmpty()) {
                tvProjectLeft.text("￥${data.second[0]}")
            } else {
                tvProjectLeft.text = data.second[0]
            }
            if (data.second[2] == "参考价" && data.second[1].isNotNullOrEmpty()) {
                tvProjectRight.text("￥${data.second[1]}")
            } else {
                tvProjectRight.text = data.second[1]
            }
            tvTitle.text = data.second[2]
            // The divider is hidden only for the row at adapter position 1.
            llLine.setVisibleOrGone(helper.bindingAdapterPosition != 1)
        }
    }
}
