// Stand-in for AgentWeb 4.x on X5 views (the app's X5 port is not served): puts the given web view
// and progress indicator into the parent, installs settings and clients, shows the main-frame
// error view on a failed page (a tap on it reloads), goes back through history and forwards the
// activity's life cycle to the web view.
package com.just.agentweb

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

class AgentWeb private constructor(private val b: Builder) {
    val webView: WebView = b.webView!!
    private val frame = FrameLayout(b.activity)
    val webLifeCycle: WebLifeCycle = WebLifeCycle(webView, frame)

    init {
        frame.addView(webView, FrameLayout.LayoutParams(-1, -1))
        b.indicator?.let { frame.addView(it, it.offerLayoutParams()) }
        b.parent!!.addView(frame, b.layoutParams)
        b.settings?.toSetting(webView)
        b.chromeClient?.let {
            (it as? WebChromeClient)?.indicator = b.indicator
            webView.webChromeClient = it
        }
        b.viewClient?.let {
            (it as? WebViewClient)?.mainFrameError = { showErrorView() }
            webView.webViewClient = it
        }
    }

    private fun showErrorView() {
        val error = b.errorView ?: return
        if (error.parent == null) {
            frame.addView(error, FrameLayout.LayoutParams(-1, -1))
            error.setOnClickListener {
                frame.removeView(error)
                webView.reload()
            }
        }
    }

    /** Goes one page back; false when there is no page to go back to. */
    fun back(): Boolean {
        // Only goes back through history; the library's back first leaves a full-screen video
        // before doing this.
        if (webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }

    class WebLifeCycle(private val webView: WebView, private val frame: ViewGroup) {
        /**
         * Only the view's own resume and pause; the library's life cycle also resumes and pauses
         * the web view timers.
         */
        fun onResume() = webView.onResume()
        fun onPause() = webView.onPause()
        fun onDestroy() {
            (frame.parent as? ViewGroup)?.removeView(frame)
            frame.removeAllViews()
            webView.destroy()
        }
    }

    class Builder(val activity: Activity) {
        var parent: ViewGroup? = null
        var layoutParams: ViewGroup.LayoutParams? = null
        var indicator: BaseIndicatorView? = null
        var settings: IAgentWebSettings? = null
        var chromeClient: com.tencent.smtt.sdk.WebChromeClient? = null
        var viewClient: com.tencent.smtt.sdk.WebViewClient? = null
        var webView: WebView? = null
        var errorView: View? = null
    }

    class AgentBuilder(private val b: Builder) {
        fun setAgentWebParent(parent: ViewGroup, lp: ViewGroup.LayoutParams): IndicatorBuilder {
            b.parent = parent
            b.layoutParams = lp
            return IndicatorBuilder(b)
        }
    }

    class IndicatorBuilder(private val b: Builder) {
        fun setCustomIndicator(indicator: BaseIndicatorView): CommonBuilder {
            b.indicator = indicator
            return CommonBuilder(b)
        }
    }

    class CommonBuilder(private val b: Builder) {
        fun setAgentWebWebSettings(settings: IAgentWebSettings) = apply { b.settings = settings }
        fun setWebChromeClient(client: com.tencent.smtt.sdk.WebChromeClient) = apply { b.chromeClient = client }
        fun setWebViewClient(client: com.tencent.smtt.sdk.WebViewClient) = apply { b.viewClient = client }
        fun setWebView(webView: WebView) = apply { b.webView = webView }
        fun setMainFrameErrorView(view: View) = apply { b.errorView = view }
        fun createAgentWeb(): PreAgentWeb {
            if (b.webView == null) b.webView = WebView(b.activity)
            return PreAgentWeb(b)
        }
    }

    class PreAgentWeb(private val b: Builder) {
        private var agentWeb: AgentWeb? = null
        fun ready(): PreAgentWeb = apply { if (agentWeb == null) agentWeb = AgentWeb(b) }
        fun get(): AgentWeb = ready().agentWeb!!
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): AgentBuilder = AgentBuilder(Builder(activity))
    }
}

interface IAgentWebSettings {
    fun toSetting(webView: WebView): IAgentWebSettings
    fun getWebSettings(): WebSettings?
}

/** Turns on what H5 pages need: JavaScript, DOM storage and wide viewports. */
abstract class AbsAgentWebSettings : IAgentWebSettings {
    private var settings: WebSettings? = null

    override fun toSetting(webView: WebView): IAgentWebSettings {
        // Sets just these four options; the library's settings also set cache mode, zoom, file
        // access, the user agent and more.
        settings = webView.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        return this
    }

    override fun getWebSettings(): WebSettings? = settings
}

open class WebChromeClient : com.tencent.smtt.sdk.WebChromeClient() {
    internal var indicator: BaseIndicatorView? = null

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        indicator?.let {
            if (newProgress in 0..99) it.show() else it.hide()
            it.setProgress(newProgress)
        }
        super.onProgressChanged(view, newProgress)
    }
}

open class WebViewClient : com.tencent.smtt.sdk.WebViewClient() {
    internal var mainFrameError: (() -> Unit)? = null

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        mainFrameError?.invoke()
        super.onReceivedError(view, errorCode, description, failingUrl)
    }
}

abstract class BaseIndicatorView(context: android.content.Context) : FrameLayout(context) {
    open fun reset() {}
    open fun setProgress(newProgress: Int) {}
    open fun show() { visibility = View.VISIBLE }
    open fun hide() { visibility = View.GONE }
    abstract fun offerLayoutParams(): FrameLayout.LayoutParams
}
