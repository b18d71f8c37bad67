package com.talvania.common.bean.area

/** A province (with its cities) or a city (with its province). */
data class AreaEntity(
    val id: String? = null,
    val name: String? = null,
    val fullname: String? = null,
    val provincialId: String? = null,
    val provincialName: String? = null,
    val cities: List<AreaEntity>? = null,
)

data class AreaListBean(val provinces: List<AreaEntity>, val hotCities: List<AreaEntity>)
