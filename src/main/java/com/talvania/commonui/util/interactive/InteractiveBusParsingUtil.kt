/*
 * Parses an incoming link string and routes it to an in-app screen through ARouter. Every valid
 * link first has its source, fcode and scode query values pulled out and stored. After that, http
 * and https links open in the browse page. Other links are matched by authority, first against the
 * handlers that need no login and then against those that do. When a login-only link arrives while
 * the user is logged out, its Uri is parked in mParseCache and replayed on the top activity once
 * the token LiveData emits. Each handled link is also kept in ACache for five minutes, so
 * checkPreUrl can spot the same string again.
 */
package com.talvania.commonui.util.interactive

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.PictureSelector
import com.talvania.basic.LibApplication
import com.talvania.basic.core.AppManager
import com.talvania.basic.utils.ACache
import com.talvania.basic.utils.L
import com.talvania.basic.utils.MyToast
import com.talvania.basic.utils.isNotNullOrEmpty
import com.talvania.common.contans.H5UrlManager
import com.talvania.common.event.JumpOfferEvent
import com.talvania.common.helper.UserInfoHelper
import com.talvania.common.sensors.MebSensorsDataHelper
import com.talvania.common.utils.CustomNavigateCallback
import com.talvania.common.utils.baseStore
import com.talvania.common.utils.isValidUrl
import com.talvania.common.utils.setFCode
import com.talvania.common.utils.setScode
import com.talvania.commonui.util.LoginFilter
import com.talvania.commonui.util.gotoBrowse

import org.greenrobot.eventbus.EventBus

/**
 * description： 互动专线解析分发
 */
object InteractiveBusParsingUtil {

    /**
     * Holds at most one pending login-only Uri; a newer one overwrites an older one.
     */
    var mParseCache: Uri? = null

    /**
     * The object initializer runs on first access, and the observer is never removed. LiveData
     * also delivers its current value on registration, so onParseCache runs once right away; this
     * does nothing while the cache is null.
     */
    init {
        // 登录状态变化后处理登录前缓存的协议
        UserInfoHelper.tokenBeanByLiveData.observeForever { onParseCache() }
    }

    internal fun onParseCache() {
        // With no top activity the Uri stays cached until the next token emission.
        AppManager.getAppManager().topActivity?.let { atc ->
            mParseCache?.let { uri ->
                mParseCache = null
                onParseUrlByLogin(
                    atc,
                    uri
                )
            }
        }
    }

    /**
     * Returns true only when some branch handled the link; a login-only link opened while logged
     * out returns false even though it is cached for later.
     */
    fun onParseUrl(context: Context, outUrl: String): Boolean {
        val u = outUrl.trim()
        L.logd("onParseUrl: url = $u")

        if (!u.isValidUrl()) {
            L.logd("onParseUrl: err: invalid url...")
            return false
        }

        var isParse = false
        Uri.parse(u.trim { it <= ' ' })?.let { uri ->
            val scheme = uri.scheme
            val authority = uri.authority
            val query = uri.query
            val path = uri.path
            //处理 source、scode、fcode 参数
            prefetchParamsAndSave(uri)

            // A null scheme matches neither string, so scheme-less links fall through to the
            // authority handlers.
            if (scheme.equals("http", true) || scheme.equals("https", true)) {
                val uriSure = uri.toString()
                //未被过滤的链接用内置浏览页打开
                if(!filterUrl(context, uriSure)){
                    ARouter.getInstance().build("/browse_activity/cpt_app_activity_browse_path")
                        .withString("EXTRA_URL", uriSure)
                        .navigation(context, CustomNavigateCallback())
                }
                isParse = true
            } else {
                if (onParseUrlByNoLogin(context, uri)) {
                    //组装参数 直接跳转
                    isParse = true
                } else {
                    isParse = onParseUrlByLogin(context, uri)

                }
            }
        }
        if (isParse) {
            // Saves the trimmed original string, which is the same form checkPreUrl compares
            // against.
            savePreParseUrl(u)
        }
        return isParse
    }

    fun savePreParseUrl(url: String) {
        try {
            // ACache takes the lifetime in seconds, so 5 * 60 keeps the entry for 300 seconds;
            // storage errors are swallowed.
            ACache.get(LibApplication.context).put("preParse", url, 5 * 60)
        } catch (e: Exception) {
        }

    }

    fun checkPreUrl(url: String): Boolean {
        try {
            val preParse = ACache.get(LibApplication.context).getAsString("preParse")
            val tmpU = url.trim()
            // An expired or missing entry reads as null, so the result is false.
            return preParse == tmpU
        } catch (e: Exception) {}
        return false
    }


    fun prefetchParamsAndSave(uri: Uri?) {
        uri?.apply {
            var smallurlString = this.toString()
            var first = smallurlString.indexOf("?")
            var urlSubstring = ""
            if (first == -1) {
                urlSubstring = ""
            } else {
                urlSubstring = smallurlString.substring(first)
                L.logd("GUIYIN  urlSubstring==" + urlSubstring)
            }
            var uri = Uri.parse("ff://uri".plus(urlSubstring))
            L.logd("GUIYIN  url==" + uri.toString())
            var source = uri.getQueryParameter("source") ?: ""
            var fcode = uri.getQueryParameter("fcode") ?: ""
            var scode = uri.getQueryParameter("scode") ?: ""
            // fingerprint is only read for the log below.
            var fingerCode = uri.getQueryParameter("fingerprint") ?: ""
            L.logd("GUIYIN  scode==" + scode + "  fingerCode==" + fingerCode)
            if (source.isNotEmpty() && scode.isNotEmpty()) {
                setScode(scode)
            }
            // Only non-empty values are written, so a link without these codes leaves the stored
            // ones in place.
            if (fcode.isNotEmpty()) setFCode(fcode)
            if (scode.isNotEmpty()) setScode(scode)

        }
    }

    /**
     * Maps a type and strategy flag to a code: 0 gives 0 or 3, 1 gives 2 or 5, 2 gives 1 or 4, 3
     * gives 6, 4 gives 7, and anything else gives -1. Only true selects the strategy value, so
     * type 1 with a null flag gives 2.
     */
    private fun covertFloorPriceDialogTypeValue(type: Int, isStrategy: Boolean?): Int {
        when (type) {
            0 -> {
                return if (isStrategy == true) 3 else 0
            }
            1 -> {
                return if (isStrategy == true) 5 else 2
            }
            2 -> {
                return if (isStrategy == true) 4 else 1
            }
            3 -> {
                return 6
            }
            4 -> {
                return 7
            }
            else -> {
                return -1
            }
        }
    }

    /**
     * 不需要登录的分发
     */
    private fun onParseUrlByNoLogin(context: Context, uri: Uri): Boolean {
        // Handles floorPrice, videoPlay and advertisement links and returns false for any other
        // authority, so the caller then tries the login handlers.
        L.logd("onParseUrlByNoLogin: uri = $uri")
        val authority = uri.authority

        if ("floorPrice".equals(authority, true)) { //获取报价
            MebSensorsDataHelper.clickRecommand(
                "医美科普详情页",
                "",
                "获取报价"
            )
            // The home screen opens before the event is posted to the default EventBus.
            ARouter.getInstance().build("/mainapp_home/cpt_mainapp_activity_index_path ")
                .withBoolean("EXTRA_NEED_SHOW_DIALOG", false)
                .navigation(context, CustomNavigateCallback())
            EventBus.getDefault().post(JumpOfferEvent())
            return true
        } else if (authority.equals("videoPlay", true)) { //播放视频
            val url = uri.getQueryParameter("url") ?: ""
            val coverUrl = uri.getQueryParameter("coverUrl") ?: ""
            val source = uri.getQueryParameter("source") ?: ""
            val id = uri.getQueryParameter("id") ?: ""
            if (url.isNotNullOrEmpty()) {
                PictureSelector.create(AppManager.getAppManager().topActivity)
                    .externalPictureVideo(url, "", coverUrl, "")
            } else {
                MyToast.showToast("视频不存在")
            }
            // Returns true even when the video url is empty, so a toast is the only result and no
            // login handler is tried.
            return true
        } else if (authority.equals("advertisement", true)) { //跳广告 详情
            val map = HashMap<String, String>()
            val names = uri.queryParameterNames
            var list = names.toList()
            // The new ad format needs both tabIndex and groupId, and then every query parameter is
            // passed on to build the detail URL.
            if (list.contains("tabIndex") && list.contains("groupId")) {
                for (i in 0..list.size - 1) {
                    map.put(list[i], uri.getQueryParameter(list[i]))
                }
                ARouter.getInstance().build("/browse_activity/cpt_app_activity_browse_path")
                    .withString(
                        "EXTRA_URL",
                        H5UrlManager.getAdvertisementDetail(map)
                    )
                    .navigation(
                        context,
                        CustomNavigateCallback()
                    )

            } else {
                //否则旧格式
                var adId = uri.getQueryParameter("id") ?: ""
                // This single id counts as handled without any navigation.
                if (adId == "3a042f60-0236-d3e6-88e1-bb3d788c39a0") {
                    //该 id 不跳转，直接视为已处理
                    return true
                } else if (adId.isEmpty()) {
                    L.loge("广告 参数错误:id 不能为null")
                    // Returning false sends the link on to onParseUrlByLogin, which knows no
                    // advertisement authority. A logged-out user is therefore still cached and
                    // sent to login.
                    return false
                } else {
                    ARouter.getInstance().build("/browse_activity/cpt_app_activity_browse_path")
                        .withString(
                            "EXTRA_URL",
                            H5UrlManager.getAdvertisementDetail(adId)
                        )
                        .navigation(context, CustomNavigateCallback())
                }
            }
            return true
        }
        return false
    }

    /**
     * 需要登录的分发
     */
    private fun onParseUrlByLogin(context: Context, uri: Uri): Boolean {
        // When logged out, the Uri is cached and the login flow runs with an empty callback. The
        // replay is driven by the token observer in init, and returning false keeps the link out
        // of the preParse entry.
        if (!UserInfoHelper.isLoginAndUserNotNull()) {
            //跳转登录
            mParseCache = uri
            LoginFilter.loginFilter(block = { })
            return false
        }
        val authority = uri.authority
        L.logd("解析协议：$uri")
        if ("projectComparison".equals(authority, true)) { //项目pk
            val thirdId = uri.getQueryParameter("thirdId") ?: ""
            val comparisonId = uri.getQueryParameter("comparisonId") ?: ""
            // Both ids are passed on even when they are empty.
            ARouter.getInstance().build("/project_module/cpt_project_activity_project_pk_path")
                .withString("EXTRA_ID", thirdId)
                .withString("EXTRA_OTHER_ID", comparisonId)
                .navigation(context, CustomNavigateCallback())
        } else if ("chatSendMsg".equals(authority, true)) { //剪切板分发

            val source = uri.getQueryParameter("source") ?: ""
            val userMsg = uri.getQueryParameter("userMsg") ?: ""
            val type = uri.getQueryParameter("type") ?: ""
            val pageType = uri.getQueryParameter("pageType") ?: 0
            L.logd("剪贴板中的userMsg   "+userMsg+"   "+type)
            // pageType only chooses which page name is tracked; any other value tracks nothing.
            if (pageType == "1") {
                MebSensorsDataHelper.clickRecommand(
                    "机构热榜详情页",
                    "",
                    "在线咨询"
                )
            } else if (pageType == "2") {
                MebSensorsDataHelper.clickRecommand(
                    "医美科普详情页",
                    "",
                    "在线咨询"
                )
            }
            // The consult page URL is built from the stored promotion code alone; userMsg and type
            // are only logged.
            context.gotoBrowse(
                H5UrlManager.getConsultH5Url(
                    baseStore.decodeString("推广码", "")
                )

            )
        } else if (authority.equals("chooseProject", true)) { //跳转  项目pk

            val thirdId = uri.getQueryParameter("thirdId") ?: ""
            L.logd("thirdId  "+thirdId)
            // Both an empty id and the literal text undefined are rejected.
            if (thirdId != "" && thirdId != "undefined") {
                MebSensorsDataHelper.clickRecommand(
                    "医美科普详情页",
                    "",
                    "项目pk"
                )
                ARouter.getInstance().build("/mainapp_home/cpt_main_activity_project_choose_classify_path")
                    .withString("EXTRA_ID", thirdId)
                    .withBoolean("EXTRA_SOURCE", true)
                    .navigation(context, CustomNavigateCallback())
            } else {
                // A rejected id is only logged, and the method still returns true, so the link
                // counts as handled.
                L.logd("操作失败请重试哦~")
            }

        } else {
            // Unknown authorities are reported as unparsed.
            return false
        }
        return true
    }


    private fun saveBitmap(context: Context, bitmap: Bitmap) {
        val thread = Thread(Runnable { })
        thread.start()
    }

    private fun filterUrl(context: Context, url: String): Boolean {
        // Always returns false, so every http(s) link is opened in the browse page.
        return false
    }
}
