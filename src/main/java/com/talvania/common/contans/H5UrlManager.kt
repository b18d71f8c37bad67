/*
 * Builds H5 page addresses by appending a page name and query to h5Base, and the consult address
 * from consultBase; both are read on each call, so reassigning them changes later URLs.
 */
package com.talvania.common.contans

import android.net.Uri

/** Addresses of the app's H5 pages, all on one H5 base (a setting, "meb.h5"). */
object H5UrlManager {
    const val SEARCH_DETAIL = "hospitalDetail"
    const val BEAUTY_THINKING = "beautyThinking"

    var h5Base: String = System.getProperty("meb.h5", "https://app.vendor.example/newapp/#/")

    /** The online consult page, on its own host. */
    var consultBase: String = System.getProperty("meb.consult", "https://imweb.vendor.example/chat")

    val thinkingOfBeauty: String
        get() = "${h5Base}$BEAUTY_THINKING?from=app"

    fun getStatement(type: String) = "${h5Base}statement?type=$type"

    fun getPrivacy(type: String) = "${h5Base}privacy?type=$type"

    fun getBaikeDetails(id: String) = "${h5Base}baikeDetail?id=${Uri.encode(id)}"

    fun getHospitalDetail(id: String) = "${h5Base}$SEARCH_DETAIL?id=${Uri.encode(id)}"

    fun getAdvertisementDetail(adId: String) = "${h5Base}advertisement?id=${Uri.encode(adId)}"

    /**
     * Keys go in as given and only values are encoded, null as empty; e.g. {id=7, from=null} gives
     * advertisement?id=7&from=.
     */
    fun getAdvertisementDetail(map: Map<String, String?>) =
        "${h5Base}advertisement?" + map.entries.joinToString("&") { "${it.key}=${Uri.encode(it.value ?: "")}" }

    fun getConsultH5Url(scode: String?) = "$consultBase?scode=${Uri.encode(scode ?: "")}"
}
