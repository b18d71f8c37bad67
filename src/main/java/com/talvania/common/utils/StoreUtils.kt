package com.talvania.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import com.luck.picture.lib.entity.LocalMedia
import com.talvania.basic.LibApplication
import com.talvania.common.contans.H5UrlManager
import com.tencent.mmkv.MMKV

/** The app's key-value store. */
val baseStore: MMKV
    get() = MMKV.defaultMMKV()

fun setScode(scode: String) {
    baseStore.encode("推广码", scode)
}

fun setFCode(fcode: String) {
    baseStore.encode("fcode", fcode)
}

/** True when the active network is the mobile one, which one-key login needs. */
fun isMobileDataEnable(): Boolean {
    val cm = LibApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
    return caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
}

/** A URL with a scheme and a host, such as https://a.b/c or app://floorPrice. */
fun String.isValidUrl(): Boolean {
    val uri = Uri.parse(trim())
    return !uri.scheme.isNullOrEmpty() && !uri.authority.isNullOrEmpty()
}

private fun hostOf(url: String) = Uri.parse(url).host ?: ""

/** Pages off the app's own H5 host. */
fun isExternalLink(url: String): Boolean = hostOf(url) != hostOf(H5UrlManager.h5Base)

/** The institution detail page of the search tab. */
fun isSearchDetail(url: String): Boolean = !isExternalLink(url) && url.contains(H5UrlManager.SEARCH_DETAIL)

/** The 变美思路 list and detail pages. */
fun isBeautyThinking(url: String): Boolean = !isExternalLink(url) && url.contains(H5UrlManager.BEAUTY_THINKING)

/** The file to hand back: compressed, cut, copied (Android Q) or the original, in that order. */
fun LocalMedia.toPath(): String = when {
    isCompressed -> compressPath
    isCut -> cutPath
    !androidQToPath.isNullOrEmpty() -> androidQToPath
    !realPath.isNullOrEmpty() -> realPath
    else -> path
}

object FormatUtils {
    /** The price without decimals, e.g. 5000.0 → "5000". */
    @JvmStatic
    fun formatPriceInt(price: Double): String = price.toLong().toString()

    @JvmStatic
    fun formatStringListToString(list: List<String>, separator: String): String = list.joinToString(separator)
}
