/*
 * Hosts one web page inside an AgentWeb container built around a BridgeWebView, so page scripts
 * and native code can call each other. Setup runs in two stages: init builds the web view,
 * registers the JS bridge, wires the back buttons and watches network state; loadData then reads
 * the page URL from the intent, picks which toolbars and buttons to show, and loads the page with
 * common headers. Losing the network overlays an error view, and reconnecting reloads the page.
 * Both the network observer and a posted BrowseEvent end in onRetryLoad. Favorite state is cached
 * in isFavorite and mirrored onto the favorite button.
 */
package com.dorvoza.browsesdk.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.DialogInterface
import android.content.MutableContextWrapper
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.just.agentweb.AgentWeb
import com.dorvoza.browsesdk.R
import com.dorvoza.browsesdk.activity.layout.BrowseUI
import com.dorvoza.browsesdk.activity.layout.GlobalErrorView
import com.dorvoza.browsesdk.call.JsBridgeRegister
import com.dorvoza.browsesdk.call.impl.JsBridgeInterfaceImpl
import com.dorvoza.browsesdk.common.CustomWebChromeClient
import com.dorvoza.browsesdk.common.CustomWebSettings
import com.dorvoza.browsesdk.common.CustomWebViewClient
import com.dorvoza.browsesdk.common.WebLoading
import com.talvania.basic.base.BaseActivity
import com.talvania.basic.helper.NetWorkLiveData
import com.talvania.basic.net.callback.RequestCallbackWrapper
import com.talvania.basic.utils.KeyboardVisibilityEventListener
import com.talvania.basic.utils.MyToast
import com.talvania.basic.utils.SharedPreferencesUtils
import com.talvania.basic.utils.createView
import com.talvania.basic.utils.gone
import com.talvania.basic.utils.logd
import com.talvania.basic.utils.px
import com.talvania.basic.utils.setVisibilityEventListener
import com.talvania.basic.utils.throttleClicks
import com.talvania.basic.utils.toJson
import com.talvania.basic.utils.visible
import com.talvania.common.contans.H5UrlManager
import com.talvania.common.event.BrowseEvent
import com.talvania.common.sensors.MebSensorsDataHelper
import com.talvania.common.utils.HttpHeadersUtils
import com.talvania.common.utils.baseStore
import com.talvania.common.utils.isBeautyThinking
import com.talvania.common.utils.isExternalLink
import com.talvania.common.utils.isSearchDetail
import com.talvania.commonui.favorite.vm.FavoriteViewModel
import com.talvania.commonui.util.gotoBrowse
import com.talvania.commonui.weiget.dialog.CoolDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.matchParent

/**
 * The route path lets ARouter open this screen; the page address is read from the EXTRA_URL extra.
 */
@Route(path = "/browse_activity/cpt_app_activity_browse_path")
class BrowseActivity : BaseActivity() {
    /**
     * Obtained through viewModels(), so it is tied to this activity; each favorite request's
     * result is observed with this activity as owner.
     */
    private val mFavoriteViewModel: FavoriteViewModel by viewModels()
    val ui = BrowseUI()
    private lateinit var agentWeb: AgentWeb
    lateinit var bridgeWebView: BridgeWebView
    /**
     * Null until the first network report arrives, so a first report of true counts as a change
     * and triggers a reload.
     */
    private var isConnect: Boolean? = null
    private var url: String = ""
    /**
     * True while the error overlay is showing; onBackPressed reads it to skip the page history.
     */
    private var isShowErr: Boolean = false
    /**
     * Cached favorite state for the current item, used to choose between add and delete on click;
     * only the favorite callbacks set it.
     */
    internal var isFavorite: Boolean = false

    private val globalErrorView: GlobalErrorView by lazy { GlobalErrorView(this) }
    private val errView: View by lazy { GlobalErrorView(this) }

    /**
     * Builds the screen from the BrowseUI layout; ui's views, including containerView, exist only
     * after this has run.
     */
    override fun getLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createView(ui, this)

    override fun init(savedInstanceState: Bundle?) {
        // Must run first: createAgentWeb assigns the lateinit bridgeWebView that every later step
        // here, and loadData, relies on.
        agentWeb = createAgentWeb()
        JsBridgeRegister(bridgeWebView, JsBridgeInterfaceImpl(this)).register()
        // Consume long presses on the page
        bridgeWebView.setOnLongClickListener { true }
        ui.btnNavBack.throttleClicks { onBackPressed() }
        ui.back.throttleClicks { onBackPressed() }
        ui.favorite.throttleClicks { }
        // Reloads only on a change into the connected state. Trace: null then true reloads; true
        // then true only hides the error; true then false shows the error; false then true reloads
        // and hides it.
        val observer = Observer<Boolean> { connect ->
            logd("observerNetWork: connect: $connect")
            if (connect) {
                if (isConnect != true) {
                    onRetryLoad()
                }
                hideErrorUI()
            } else {
                showErrorUI()
            }
            isConnect = connect
        }
        logd("observer:hashCode:${observer.hashCode()}")
        NetWorkLiveData.observe(this, observer)

        registerKeyBoardListener()
    }

    private fun registerKeyBoardListener() {
        setVisibilityEventListener(
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(
                    isOpen: Boolean,
                    heightDiff: Int
                ) {
                    logd("Browse: 键盘状态:$isOpen")
                    // Only the closing event is forwarded: the page's meb_hidekeyboardinfo handler
                    // receives the string "true", and its reply is ignored.
                    if (!isOpen) {
                        bridgeWebView.callHandler(
                            "meb_hidekeyboardinfo",
                            "true",
                            CallBackFunction { }
                        )
                    }
                }
            })
    }

    private fun showErrorUI() {
        isShowErr = true
        // The index check keeps errView from being added twice, because adding a view that already
        // has a parent throws.
        if (ui.containerView.indexOfChild(errView) == -1) {
            ui.containerView.addView(errView)
        }
    }

    private fun hideErrorUI() {
        isShowErr = false
        // removeView does nothing when errView is not a child, so calling this with no overlay
        // shown changes only the flag.
        ui.containerView.removeView(errView)
    }

    override fun onBackPressed() {
        // While the error overlay is up, the page history is bypassed and the default back
        // handling runs.
        if (isShowErr) {
            super.onBackPressed()
            return
        }
        // agentWeb.back() returns true when it handled the press by going back in the page
        // history; otherwise the activity finishes.
        if (agentWeb.back()) {
            return
        }
        finish()
    }

    override fun loadData() {
        // A missing extra becomes an empty string rather than null, and that string is still
        // passed to loadUrl at the end.
        url = intent.getStringExtra("EXTRA_URL") ?: ""

        //外链 微课 无采集无工具栏页面

        if (isExternalLink(url)
            || url.contains("journeyList/docpdf")
            || url.contains("cast.vendor.example") || url.contains("imweb.vendor.example")
        ) {
            // External links, docpdf pages and the two listed hosts keep the native toolbar. Every
            // other URL hides it and may instead get the search-detail and consult controls chosen
            // below.
            visible(ui.toolBar)
            //Sa 没有登录信息

            if (url.contains("imweb.vendor.example")) {
                // Of those hosts, only this one also reports a screen view to the analytics
                // helper.
                MebSensorsDataHelper.app_view_screen("在线咨询页")
            }
        } else {
            gone(ui.toolBar)
            if (isSearchDetail(url)) {
                visible(ui.shareToolBar)
                visible(ui.consultView)
                ui.consultView.throttleClicks {
                    MebSensorsDataHelper.clickRecommand("查机构页", "", "在线咨询-查机构")

                    // The consult page URL is built from the string stored in baseStore under the
                    // key shown, which defaults to empty.
                    it.gotoBrowse(H5UrlManager.getConsultH5Url(baseStore.decodeString("推广码", "")))

                }
                // Favorites are offered only when EXTRA_BOOLEAN is true; missing item extras
                // default to empty strings and are passed on as they are.
                if (intent.getBooleanExtra("EXTRA_BOOLEAN", false)) {
                    visible(ui.favorite)
                    val id = intent.getStringExtra("EXTRA_ID") ?: ""
                    val name = intent.getStringExtra("EXTRA_NAME") ?: ""
                    val address = intent.getStringExtra("EXTRA_ADDRESS") ?: ""
                    val project = intent.getStringExtra("EXTRA_PROJECT") ?: ""
                    val picture = intent.getStringExtra("EXTRA_PICTURE") ?: ""
                    // Queries the current state first, so the button shows the right selection
                    // before any click.
                    isFavorite(id)
                    ui.favorite.throttleClicks {
                        // Toggles on the cached flag, which changes only when the matching
                        // callback fires.
                        if (isFavorite) {
                            deleteFavorite(id)
                        } else {
                            addFavorite(id, address, name, project, picture)
                        }
                    }
                } else {
                    gone(ui.favorite)
                }
            } else gone(ui.shareToolBar)

            // Checked separately from the search-detail branch, so one URL can match both.
            if (isBeautyThinking(url)) {
                visible(ui.consultView)
                ui.consultView.throttleClicks {
                    MebSensorsDataHelper.clickRecommand("变美思路页/变美思路详情页", "", "在线咨询")
                    it.gotoBrowse(H5UrlManager.getConsultH5Url(baseStore.decodeString("推广码", "")))
                }

            }
        }
        // Appends mintype=1 unless the URL already holds mintype= in any letter case. For example,
        // ".../detail?id=7" becomes ".../detail?id=7&mintype=1", while ".../detail?MinType=2" is
        // left unchanged.
        if(isBeautyThinking(url) && !url.contains("mintype=",true)) {
            url = "$url&mintype=1"
        }
        logd("url: $url")

        // The first load sends the common header map; later reloads through onRetryLoad call
        // reload, which passes no headers.
        bridgeWebView.loadUrl(url, HttpHeadersUtils.headersCommonInfo)

    }

    @Deprecated("H5调试")
    private fun testLocalH5(h5Url: String) {
        val et = EditText(mContext)
        val savedIP = SharedPreferencesUtils.getString("h5_host_ip", "141")
        et.setText(savedIP)
        et.setSelection(savedIP.length)
        et.setBackgroundResource(R.drawable.dialog_login_vcode_et_bg)
        et.gravity = Gravity.CENTER_VERTICAL
        et.setPadding(20.px, 0, 20.px, 0)
        et.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            100.px
        ).apply {
            leftMargin = 20.px
            rightMargin = 20.px
        }
        et.hint = "输入调试主机IP尾号"
        CoolDialog.Builder(mContext)
            .setCancelable(false)
            .setTitle("H5自定义调试地址")
            .setCustomView(et)
            .setPositiveButton("确认", object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {

                    var newIP = et.text.toString()
                    SharedPreferencesUtils.setString("h5_host_ip", newIP)

                    // Input containing "http" is loaded as a full address
                    var newUrl = newIP
                    if (newIP.isNotEmpty()) {
                        if (!newIP.contains("http")) {
                            val newHostIp = "http://10.0.0.$newIP:8080/#/"
                            MyToast.showTestToast(newHostIp)

                            val oldHostIp = when {
                                h5Url.contains("apptest.vendor-im.example") -> "https://apptest.vendor-im.example/newapp/#/"
                                h5Url.contains("app.vendor-im.example") -> "https://app.vendor-im.example/newapp/#/"
                                h5Url.contains("app.vendor.example") -> "https://app.vendor.example/newapp/#/"
                                else -> null
                            }
                            newUrl = if (oldHostIp != null) {
                                h5Url.replace(oldHostIp, newHostIp)
                            } else {
                                h5Url
                            }
                        }
                    } else {
                        newUrl = h5Url
                    }
                    logd("url: $newUrl")
                    bridgeWebView.loadUrl(newUrl, HttpHeadersUtils.headersCommonInfo)

                }
            })
            .setNegativeButton("默认的", object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    logd("url: $h5Url")
                    bridgeWebView.loadUrl(h5Url, HttpHeadersUtils.headersCommonInfo)

                }
            })
            .show()
    }

    /**
     * Creates the BridgeWebView and hands it to AgentWeb. AgentWeb places it full size inside
     * containerView with the custom progress indicator, settings, chrome client and view client,
     * and it uses globalErrorView for main-frame load failures. The view client receives the same
     * bridge view, and ready().get() returns the built AgentWeb.
     */
    private fun createAgentWeb(): AgentWeb {
        bridgeWebView = BridgeWebView(this)
        return AgentWeb.with(this)
            .setAgentWebParent(
                ui.containerView,
                ViewGroup.LayoutParams(matchParent, matchParent)
            )
            .setCustomIndicator(WebLoading(this))
            .setAgentWebWebSettings(CustomWebSettings())
            .setWebChromeClient(CustomWebChromeClient(this))
            .setWebViewClient(CustomWebViewClient(bridgeWebView))
            .setWebView(bridgeWebView)
            .setMainFrameErrorView(globalErrorView)
            .createAgentWeb()
            .ready()
            .get()
    }

    override fun onResume() {
        // The web view is resumed before the activity's own onResume runs; onPause below follows
        // the same order.
        agentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onPause() {
        agentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Registration starts in onStart but ends only here, so events still arrive while the
        // activity is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
        agentWeb.webLifeCycle.onDestroy()

        // If the web view was built on a MutableContextWrapper, its base is pointed at the
        // application context so the wrapper no longer refers to this activity.
        if (bridgeWebView.context is MutableContextWrapper) {
            val mutableContextWrapper = bridgeWebView.context as MutableContextWrapper
            mutableContextWrapper.baseContext = applicationContext
        }
    }

    /**
     * Reloads the current page in place; it is called on reconnect and on BrowseEvent.
     */
    fun onRetryLoad() {
        logd("onRetryLoad: ...")
        bridgeWebView.reload()
        MyToast.showTestToast("刷新H5")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshH5Event(event: BrowseEvent) {
        logd("refreshH5Event: event = ${event.toJson()}")
        onRetryLoad()
    }

    override fun onStart() {
        super.onStart()
        // onStart can run many times for one instance; the check keeps registration to a single
        // one.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private var quitCount = 0
    private fun exit() {
        if (quitCount == 0) {
            quitCount = 1
            mHandler.postDelayed({
                quitCount = 0
            }, 1000)
        }
    }

    private fun isQuit(): Boolean {
        return quitCount == 1
    }

    /**
     * "result == true" maps a null result to not-favorite, and the button's selected state mirrors
     * the flag.
     */
    private fun isFavorite(id: String) {
        mFavoriteViewModel.isFavorites(id)
            .observe(this, RequestCallbackWrapper(callback = { result ->
                isFavorite = result == true
                ui.favorite.isSelected = isFavorite
            }))
    }

    private fun addFavorite(id: String, address: String, name: String, project: String, picture: String) {
        // When the callback fires, the flag and the button switch to favorite without querying the
        // state again.
        mFavoriteViewModel.addFavorites(id, address, name, project, picture)
            .observe(this, RequestCallbackWrapper(callback = {
                isFavorite = true
                ui.favorite.isSelected = true
            }))
    }

    private fun deleteFavorite(id: String) {
        // The reverse of addFavorite: the callback clears the flag and deselects the button.
        mFavoriteViewModel.deleteFavorites(id)
            .observe(this, RequestCallbackWrapper(callback = {
                isFavorite = false
                ui.favorite.isSelected = false
            }))
    }

}
