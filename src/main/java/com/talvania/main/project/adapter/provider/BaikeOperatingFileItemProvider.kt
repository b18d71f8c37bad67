/*
 * Renders an operating-file comparison row with no formatting. Entry 0 goes to the left column,
 * entry 1 to the right and entry 2 to the title, so the payload needs at least three entries.
 */
package com.talvania.main.project.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.talvania.basic.adapter.databinding.DataBindingViewHolder
import com.talvania.main.R
import com.talvania.main.databinding.ProjectItemClassifyPkOperatingFileBinding

class BaikeOperatingFileItemProvider : BaseItemProvider<Pair<Int, List<String>>, DataBindingViewHolder>() {
    override fun viewType(): Int = 711
    override fun layout(): Int = R.layout.project_item_classify_pk_operating_file

    override fun convert(helper: DataBindingViewHolder, data: Pair<Int, List<String>>, position: Int) {
        helper.getDataBinding<ProjectItemClassifyPkOperatingFileBinding>()?.run {
            tvProjectLeft.text = data.second[0]
            tvProjectRight.text = data.second[1]
            tvTitle.text = data.second[2]
        }
    }
}
