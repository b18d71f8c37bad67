package com.talvania.common.bean

import com.talvania.basic.core.exception.ApiException

/** The server's envelope: success flag, code, message and the result itself. */
class ResponseBean<T>(
    private val success: Boolean = false,
    private val code: Int = 0,
    private val message: String? = null,
    private val result: T? = null,
) {
    fun success(): Boolean = success
    fun code(): Int = code
    fun message(): String = message ?: ""
    fun result(): T? = result
}

/** The result of a successful answer; an unsuccessful one throws the server's code and message. */
fun <T> ResponseBean<T>.data(): T? {
    if (!success()) throw ApiException(code(), message())
    return result()
}

data class PageBean<T>(val items: List<T>, val nextPage: Int, val hasMore: Boolean)

data class StartUpBean(val scode: String, val isBrushUser: Boolean)

/** A project of the tree: level 0 the root, 1 a category, 2 a project under parentId. */
data class ProjectBean(
    val id: String,
    val name: String?,
    val level: Int,
    val parentId: String?,
    var childProject: MutableList<ProjectBean>? = null,
)

/** What the user asked about, sent with a lead. */
data class RemarkDto(
    val interestedProject: List<String>? = null,
    val remark: String? = null,
    val source: String? = "",
    val demandType: List<String>? = null,
    val demandDesc: String? = null,
    val preferredStyle: String? = null,
)

/** A lead: the project, the city and the remark. */
data class ReqUpdatePushMessageVo(val id: String, val placeId: String?, val remarkDto: RemarkDto)

/** A quote: the price range of a project in a city (both 0 when there is none). */
data class OfferBean(val minPrice: Double, val maxPrice: Double)

/** An institution of the search tab, also what a favourite keeps. */
data class HospitalBean(
    val id: String,
    val name: String,
    val address: String?,
    val project: String?,
    val picture: String?,
    val cityId: String? = null,
)
