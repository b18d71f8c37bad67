/*
 * Item returned by getSameLevel.
 */
package com.talvania.common.bean

data class BaikeChooseProjectPkBean(
    val id: String,
    val name: String,
    val price: String?
) {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString.
     */
    var isChecked: Boolean = false
}
