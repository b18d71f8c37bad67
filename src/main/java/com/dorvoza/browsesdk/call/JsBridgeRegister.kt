/*
 * Registers named JavaScript bridge handlers on a BridgeWebView and routes each call to a
 * JsBridgeInterface delegate, logging the incoming payload first. The web view is held weakly, so
 * register() does nothing once it has been collected or cleared by recycle(). Call register()
 * before the page invokes any handler. Handlers that reply do so through the CallBackFunction they
 * are given. The jump handler goes through one throttle that every call shares.
 */
package com.dorvoza.browsesdk.call

import com.blankj.utilcode.util.GsonUtils
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.google.gson.reflect.TypeToken
import com.talvania.basic.utils.L
import com.talvania.basic.utils.throttleFirst
import com.talvania.basic.utils.toJson
import com.talvania.common.utils.HttpHeadersUtils
import java.lang.ref.WeakReference

/**
 * 交互注册类
 */
class JsBridgeRegister(bridgeWebView: BridgeWebView, private val delegate: JsBridgeInterface) {

    /**
     * Weak reference so this object does not keep the web view alive; once it is cleared,
     * register() has nothing to act on.
     */
    private val webHolder = WeakReference(bridgeWebView)

    private var mPayFunc: CallBackFunction? = null

    fun register() {
        webHolder.get()?.run {
            // 初始化jsbricdge
            registerHandler("meb_initjs", object : BridgeHandler {
                override fun handler(data: String?, function: CallBackFunction) {
                    L.logd("JsBridgeRegister:initJs : $data")
                    // The delegate's return value is ignored; the page is answered with "success"
                    // through the private extension below.
                    delegate.init()
                    function.success()

                }
            })
            // 标题设置类
            registerHandler("meb_navigation", object : BridgeHandler {
                override fun handler(data: String?, function: CallBackFunction) {
                    L.logd("JsBridgeRegister:navigation : $data")
                    // Expects a JSON object such as {"mode":"1","title":"Orders"}; a missing mode
                    // becomes 0 and a missing title becomes an empty string.
                    val dataMap: Map<String, String> = GsonUtils.fromJson(data, object : TypeToken<Map<String?, String?>?>() {}.type)

                    delegate.setTitle(dataMap["mode"]?.toInt()?: 0 , dataMap["title"] ?: "")
                }
            })
            // 关闭webview
            registerHandler("meb_closewebview", object : BridgeHandler {
                override fun handler(data: String?, function: CallBackFunction) {
                    L.logd("JsBridgeRegister:closewebview : $data")

                    delegate.close()
                }
            })
            // 跳转登录
            registerHandler("meb_gologin", object : BridgeHandler {
                override fun handler(data: String?, function: CallBackFunction) {
                    L.logd("JsBridgeRegister:goLogin : $data")

                    // A null payload throws at the non-null assertion; the delegate gets the
                    // callback so it can reply later.
                    delegate.goLogin(data!!, function)
                }
            })
            //  设置header信息
            registerHandler("meb_getheaderinfo", object : BridgeHandler {
                override fun handler(data: String?, function: CallBackFunction) {
                    // Replies with the common HTTP headers serialized to JSON; the incoming data
                    // is not read.
                    var headers: String = HttpHeadersUtils.getHeadersCommonInfo().toJson()
                    L.logd("JsBridgeRegister:header: $headers")
                    function.onCallBack(headers)
                }
            })
            // 返回操作
            registerHandler("meb_goback", object : BridgeHandler {
                override fun handler(data: String?, function: CallBackFunction) {
                    L.logd("JsBridgeRegister:mebios8_goback : $data")
                    delegate.goBack()
                }
            })
            // 跳转操作
            val jumpFunc = throttleFirst(1000L) { data: String ->
                delegate.jump(data)
            }

            // 跳转操作
            registerHandler("meb_jump", object : BridgeHandler {
                override fun handler(data: String?, function: CallBackFunction) {
                    L.logd("JsBridgeRegister:jump : $data")
                    // jumpFunc is created once per register() call, so throttleFirst's state is
                    // shared by every meb_jump call; the page gets an empty reply right away
                    // whatever the throttle does.
                    jumpFunc(data!!)
                    function.onCallBack("")
                }
            })

        }

    }

    fun recycle(){
        // Only drops the web view reference; handlers already registered stay on the web view.
        webHolder.clear()
    }

    /**
     * Shorthand reply used by the init handler.
     */
    private fun CallBackFunction.success(){
        onCallBack("success")
    }
}
