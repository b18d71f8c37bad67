package com.talvania.common.net

import com.talvania.common.utils.HttpHeadersUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit for the app's back end; every request carries the common headers. */
object ServerFactory {
    /** The back end's address, a setting ("meb.server") that defaults to this machine. */
    @JvmStatic
    var baseUrl: String = System.getProperty("meb.server", "http://127.0.0.1:8866/")
        set(value) {
            field = value
            server = null
        }

    private var server: Retrofit? = null

    @JvmStatic
    fun getMebServer(): Retrofit = server ?: Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            HttpHeadersUtils.getHeadersCommonInfo().forEach { (k, v) -> request.header(k, v) }
            chain.proceed(request.build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build().also { server = it }
}
