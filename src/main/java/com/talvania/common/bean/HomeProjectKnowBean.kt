/*
 * Item in the pages that getHomeProjects returns.
 */
package com.talvania.common.bean

/**
 * isFollow is a var, so the follow state can be changed in place.
 */
data class HomeProjectKnowBean(
    val applyPeople: String,
    val durationTime: String,
    val id: String,
    val image: String?,
    val intId: Int,
    var isFollow: Boolean,
    val name: String,
    val operationStandard: String,
    val price: String,
    val shortDescription: String,
    val spellName: String
)
