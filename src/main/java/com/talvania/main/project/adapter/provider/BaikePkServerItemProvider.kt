/*
 * Supplies the layout for view type 712 rows. The binding block is empty, so the row shows only
 * what its layout defines and the payload is ignored.
 */
package com.talvania.main.project.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.talvania.basic.adapter.databinding.DataBindingViewHolder
import com.talvania.main.R
import com.talvania.main.databinding.ProjectItemClassifyPkServerBinding

class BaikePkServerItemProvider : BaseItemProvider<Pair<Int, List<String>>, DataBindingViewHolder>() {
    override fun viewType(): Int = 712
    override fun layout(): Int = R.layout.project_item_classify_pk_server

    override fun convert(helper: DataBindingViewHolder, data: Pair<Int, List<String>>, position: Int) {
        helper.getDataBinding<ProjectItemClassifyPkServerBinding>()?.run {

        }
    }
}
