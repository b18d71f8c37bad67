/*
 * Declares the suspend Retrofit endpoints behind mebApi. Each returns its payload wrapped in
 * ResponseBean.
 */
package com.talvania.common.api

import com.talvania.common.bean.BaiKeProjectPkBean
import com.talvania.common.bean.BaikeChooseProjectPkBean
import com.talvania.common.bean.HomeProjectKnowBean
import com.talvania.common.bean.PageBean
import com.talvania.common.bean.ResponseBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Stops Kotlin from adding wildcard generics to the Java signatures, so Retrofit sees plain types
 * such as Map<String, Any>.
 */
@JvmSuppressWildcards
interface MebApi {
    @GET("api/1.0/ProjectWiki/GetSameLevel")
    suspend fun getSameLevel(@Query("id") id: String): ResponseBean<List<BaikeChooseProjectPkBean>>

    /**
     * The map is sent as the request body through the configured converter.
     */
    @POST("api/1.0/projectWiki/GetItemByIds")
    suspend fun getItemByIds(@Body body: Map<String, Any>): ResponseBean<BaiKeProjectPkBean>

    /**
     * Fetches one page of home projects, selected by the page query parameter.
     */
    @GET("api/1.0/project/GetHomeProjects")
    suspend fun getHomeProjects(@Query("page") page: Int): ResponseBean<PageBean<HomeProjectKnowBean>>
}
