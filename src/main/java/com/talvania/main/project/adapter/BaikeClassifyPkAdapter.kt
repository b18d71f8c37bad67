/*
 * Drives a mixed list whose items are pairs: the first value is the view type and the second is
 * the payload handed to the matching provider. Four providers are registered, covering view types
 * 709 to 712.
 */
package com.talvania.main.project.adapter

import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.talvania.basic.adapter.databinding.DataBindingViewHolder
import com.talvania.main.project.adapter.provider.BaikeBaseInfoItemProvider
import com.talvania.main.project.adapter.provider.BaikeOperatingFileItemProvider
import com.talvania.main.project.adapter.provider.BaikePkServerItemProvider
import com.talvania.main.project.adapter.provider.BaikeTitleItemProvider

class BaikeClassifyPkAdapter : MultipleItemRvAdapter<Pair<Int, Any>, DataBindingViewHolder>(null) {
     override fun registerItemProvider() {
         mProviderDelegate.run {
             registerProvider(BaikeTitleItemProvider())
             registerProvider(BaikeBaseInfoItemProvider())
             registerProvider(BaikeOperatingFileItemProvider())
             registerProvider(BaikePkServerItemProvider())
         }

    }

    init {
        finishInitialize()
    }


    /**
     * The pair's first value must equal one registered provider's viewType, or the row has no
     * provider to render it.
     */
    override fun getViewType(t: Pair<Int, Any>): Int = t.first

}
