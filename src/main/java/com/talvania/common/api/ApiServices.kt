/*
 * Declares the back end's Retrofit services, grouped by feature, and one factory function for
 * each. Every method is a suspend call whose relative path is resolved against the base URL of the
 * shared Retrofit that ServerFactory.getMebServer builds and caches, so its interceptor adds the
 * common headers to each request. Answers arrive in the ResponseBean envelope, and callers unwrap
 * them with data(), which throws ApiException when success is false.
 */
package com.talvania.common.api

import com.talvania.common.bean.area.AreaListBean
import com.talvania.common.bean.HospitalBean
import com.talvania.common.bean.OfferBean
import com.talvania.common.bean.PageBean
import com.talvania.common.bean.ProjectBean
import com.talvania.common.bean.ReqUpdatePushMessageVo
import com.talvania.common.bean.ResponseBean
import com.talvania.common.bean.StartUpBean
import com.talvania.common.bean.user.LoginBizBean
import com.talvania.common.net.ServerFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeApi {
    @GET("api/1.0/project/GetProjectTree")
    suspend fun getProject(): ResponseBean<MutableList<ProjectBean>>

    /**
     * Both ids travel as query parameters; per OfferBean, a city without a quote yields 0 for both
     * prices.
     */
    @GET("api/1.0/offer/GetOffer")
    suspend fun getOffer(@Query("projectId") projectId: String, @Query("cityId") cityId: String): ResponseBean<OfferBean>

    @POST("api/1.0/pushMessage/UpdatePushMessage")
    suspend fun updatePushMessage(@Body body: ReqUpdatePushMessageVo): ResponseBean<Any>
}

interface AppBaseApi {
    @POST("api/1.0/app/StartUpEvent")
    suspend fun startUpEvent(): ResponseBean<StartUpBean>

    @GET("api/1.0/area/GetAreaList")
    suspend fun getAreaList(): ResponseBean<AreaListBean>
}

interface UserApi {
    /**
     * Map bodies are serialized by Gson as a flat JSON object, so the keys given become the field
     * names sent.
     */
    @POST("api/1.0/user/SendSmsCode")
    suspend fun sendSmsCode(@Body body: Map<String, String>): ResponseBean<Any>

    @POST("api/1.0/user/SmsLogin")
    suspend fun smsLogin(@Body body: Map<String, String>): ResponseBean<LoginBizBean>

    @POST("api/1.0/user/OneKeyLogin")
    suspend fun oneKeyLogin(@Body body: Map<String, String>): ResponseBean<LoginBizBean>
}

interface SearchApi {
    /**
     * Paged search: page selects the slice, and the answer carries nextPage and hasMore alongside
     * the items.
     */
    @GET("api/1.0/hospital/GetHospitals")
    suspend fun getHospitals(@Query("cityId") cityId: String, @Query("keyword") keyword: String, @Query("page") page: Int): ResponseBean<PageBean<HospitalBean>>
}

interface FavoriteApi {
    @GET("api/1.0/favorite/IsFavorite")
    suspend fun isFavorite(@Query("id") id: String): ResponseBean<Boolean>

    @POST("api/1.0/favorite/AddFavorite")
    suspend fun addFavorite(@Body body: HospitalBean): ResponseBean<Any>

    @POST("api/1.0/favorite/DeleteFavorite")
    suspend fun deleteFavorite(@Body body: Map<String, String>): ResponseBean<Any>
}

interface MineApi {
    @GET("api/1.0/favorite/GetFavorites")
    suspend fun getFavorites(): ResponseBean<List<HospitalBean>>
}

/**
 * Each call makes a new service proxy, but all of them share the cached Retrofit until
 * ServerFactory.baseUrl is set again.
 */
fun createHomeApi(): HomeApi = ServerFactory.getMebServer().create(HomeApi::class.java)
fun createAppBaseApi(): AppBaseApi = ServerFactory.getMebServer().create(AppBaseApi::class.java)
fun createUserApi(): UserApi = ServerFactory.getMebServer().create(UserApi::class.java)
fun createSearchApi(): SearchApi = ServerFactory.getMebServer().create(SearchApi::class.java)
fun createFavoriteApi(): FavoriteApi = ServerFactory.getMebServer().create(FavoriteApi::class.java)
fun createMineApi(): MineApi = ServerFactory.getMebServer().create(MineApi::class.java)
