package com.talvania.basic.cpt.provider

import com.alibaba.android.arouter.facade.template.IProvider

/** App-wide state that the basic module offers to the others. */
interface BasicProvider : IProvider {
    fun changeTwoLevelStatus(isOpen: Boolean)
}
