/*
 * Implements the bridge actions for a BaseActivity host; title changes, login and token handling
 * apply only when the host is a BrowseActivity. The activity observes the token LiveData for its
 * lifecycle. After goLogin, the next token change with a logged-in user reloads the browse screen
 * and clears the flag. Other calls map straight to back, finish and URL routing.
 */
package com.dorvoza.browsesdk.call.impl

import android.util.Log
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.GsonUtils
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.google.gson.reflect.TypeToken
import com.dorvoza.browsesdk.activity.BrowseActivity
import com.dorvoza.browsesdk.call.JsBridgeInterface
import com.dorvoza.browsesdk.call.JsBridgeRegister
import com.talvania.basic.base.BaseActivity
import com.talvania.basic.utils.L
import com.talvania.basic.utils.gone
import com.talvania.basic.utils.visible
import com.talvania.common.bean.user.TokenBean
import com.talvania.common.helper.UserInfoHelper
import com.talvania.common.utils.HttpHeadersUtils
import com.talvania.commonui.util.LoginFilter
import com.talvania.commonui.util.interactive.InteractiveBusParsingUtil
import java.lang.ref.WeakReference

class JsBridgeInterfaceImpl(private val activity: BaseActivity) : JsBridgeInterface,
    Observer<TokenBean> {

    private var registerReference: WeakReference<JsBridgeRegister>? = null
    /**
     * Set by goLogin and cleared after the reload, so token changes the page did not ask for are
     * ignored.
     */
    private var isH5CallLogin = false

    init {
        UserInfoHelper.tokenBeanByLiveData.observe(activity, this)
    }

    override fun onChanged(t: TokenBean) {
        if (activity !is BrowseActivity) return

        if (isH5CallLogin) {
            if (UserInfoHelper.isLoginAndUserNotNull()) {
                // If the activity is finishing the flag stays set, so a later token change can
                // still reload.
                if (!activity.isFinishing) {
                    activity.onRetryLoad()
                    isH5CallLogin = false
                }
            }
        }

    }

    override fun goBack() : String{
        activity.onBackPressed()
        return ""
    }

    override fun setTitle(mode: Int, title: String) {
        Log.d("WebView", "mode $mode,  title $title")

        val activity = activity as? BrowseActivity ?: return
        // Mode 0 hides the toolbar and ignores the title; any other mode shows it with the given
        // text.
        if (mode == 0) {
            activity.ui.toolBar.gone()
        } else {
            activity.ui.toolBar.visible()
            activity.ui.tvTitle.text = title
        }

    }

    override fun goLogin( data: String, function: CallBackFunction) {
        if (activity !is BrowseActivity) return
        isH5CallLogin = true
        // The page learns the outcome through the reload in onChanged, not through this callback.
        LoginFilter.loginFilter {}
    }

    override fun getHeaders(): Map<String, String?> {
        return HttpHeadersUtils.getHeadersCommonInfo()
    }

    override fun close() {
        activity.finish()
    }

    override fun jump(path: String): String {
        try {
            // Expects JSON like {"url":"..."}; bad JSON or a missing url is swallowed and an empty
            // string is returned.
            val url : String? = GsonUtils.fromJson<Map<String, String>>(path, object : TypeToken<Map<String, String>>() {}.type)["url"]
            if (url != null) {
                L.logd("xzasxsaxs  $url")
                InteractiveBusParsingUtil.onParseUrl(activity, url)
            }

        } catch (e: java.lang.Exception) {
        }
        return ""
    }

    override fun init(): String {
        return "success"
    }

}
