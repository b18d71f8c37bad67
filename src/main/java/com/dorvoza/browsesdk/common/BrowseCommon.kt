package com.dorvoza.browsesdk.common

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.BaseIndicatorView
import com.just.agentweb.IAgentWebSettings
import com.talvania.common.contans.HeaderConstant
import com.tencent.smtt.sdk.WebView
import java.net.URLDecoder

/** Forwards the result of the file picker. */
interface ResultCallback {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}

/** The page settings, with the app's mark appended to the user agent so that H5 knows it. */
class CustomWebSettings : AbsAgentWebSettings() {
    override fun toSetting(webView: WebView): IAgentWebSettings {
        super.toSetting(webView)
        getWebSettings()?.let { it.userAgentString = (it.userAgentString ?: "") + HeaderConstant.APP_UA }
        return this
    }
}

/**
 * AgentWeb replaces the web view's own client, so this client does the JsBridge client's work:
 * yy:// URLs go to the bridge, and a loaded page gets the bridge script and queued messages.
 */
class CustomWebViewClient(private val bridgeWebView: BridgeWebView) : com.just.agentweb.WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        val raw = url ?: return false
        val decoded = try {
            URLDecoder.decode(raw, "UTF-8")
        } catch (e: Exception) {
            raw
        }
        return when {
            decoded.startsWith(BridgeWebView.RETURN_DATA) -> {
                bridgeWebView.handlerReturnData(decoded)
                true
            }
            decoded.startsWith(BridgeWebView.YY_SCHEMA) -> {
                bridgeWebView.flushMessageQueue()
                true
            }
            else -> super.shouldOverrideUrlLoading(view, url)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        bridgeWebView.onPageFinished()
    }
}

/** The page-load progress bar under the toolbar. */
class WebLoading(context: Context) : BaseIndicatorView(context) {
    private val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }

    init {
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, 6))
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun setProgress(newProgress: Int) {
        bar.progress = newProgress
    }

    override fun reset() {
        bar.progress = 0
    }

    override fun offerLayoutParams() = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 6)
}
