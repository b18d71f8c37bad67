// Stand-in for lzyzsd JsBridge 1.0.4 on an X5 web view (the app's X5 port is not served). It keeps
// the library's protocol: the page queues messages and knocks with yy://__QUEUE_MESSAGE__/, the
// native side fetches the queue with _fetchQueue(), which the page hands back as
// yy://return/_fetchQueue/<json array>; answers and native calls go to the page through
// WebViewJavascriptBridge._handleMessageFromNative. The web view client must pass yy:// URLs to
// handlerReturnData and flushMessageQueue and call onPageFinished.
package com.github.lzyzsd.jsbridge

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import com.tencent.smtt.sdk.WebView
import org.json.JSONArray
import org.json.JSONObject

open class BridgeWebView(context: Context) : WebView(context) {
    private val messageHandlers = HashMap<String, BridgeHandler>()
    private val responseCallbacks = HashMap<String, CallBackFunction>()
    private var startupMessages: MutableList<JSONObject>? = ArrayList()
    private var uniqueId = 0L

    fun registerHandler(handlerName: String, handler: BridgeHandler) {
        messageHandlers[handlerName] = handler
    }

    fun callHandler(handlerName: String, data: String?, callBack: CallBackFunction?) {
        val m = JSONObject().put("handlerName", handlerName).put("data", data)
        if (callBack != null) {
            val id = "JAVA_CB_${++uniqueId}_${SystemClock.currentThreadTimeMillis()}"
            responseCallbacks[id] = callBack
            m.put("callbackId", id)
        }
        startupMessages?.add(m) ?: dispatchMessage(m)
    }

    /** Called by the web view client when a page has loaded: installs the bridge script. */
    fun onPageFinished() {
        loadUrl("javascript:$BRIDGE_JS")
        startupMessages?.forEach { dispatchMessage(it) }
        startupMessages = null
    }

    private fun dispatchMessage(m: JSONObject) {
        val json = m.toString().replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"")
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadUrl("javascript:WebViewJavascriptBridge._handleMessageFromNative(\"$json\");")
        }
    }

    /** yy://return/<function>/<data>: the page's answer to a javascript: call made with a callback. */
    fun handlerReturnData(url: String) {
        val rest = url.removePrefix(RETURN_DATA)
        val function = rest.substringBefore('/')
        val data = if (rest.contains('/')) rest.substringAfter('/') else null
        responseCallbacks.remove(function)?.onCallBack(data ?: "")
    }

    /** Fetches the page's queued messages and handles each: answers to native calls, or calls. */
    fun flushMessageQueue() {
        if (Looper.myLooper() != Looper.getMainLooper()) return
        responseCallbacks["_fetchQueue"] = CallBackFunction { data -> handleMessages(data) }
        loadUrl("javascript:WebViewJavascriptBridge._fetchQueue();")
    }

    private fun handleMessages(data: String?) {
        if (data.isNullOrEmpty()) return
        val list = JSONArray(data)
        for (i in 0 until list.length()) {
            val m = list.getJSONObject(i)
            val responseId = m.optString("responseId")
            if (responseId.isNotEmpty()) {
                responseCallbacks.remove(responseId)?.onCallBack(m.optString("responseData"))
                continue
            }
            val callbackId = m.optString("callbackId")
            val answer = if (callbackId.isNotEmpty()) CallBackFunction { responseData ->
                dispatchMessage(JSONObject().put("responseId", callbackId).put("responseData", responseData))
            } else CallBackFunction { }
            val handler = messageHandlers[m.optString("handlerName")] ?: continue
            handler.handler(if (m.has("data")) m.getString("data") else null, answer)
        }
    }

    companion object {
        const val RETURN_DATA = "yy://return/"
        const val YY_SCHEMA = "yy://"

        private val BRIDGE_JS = """
(function(){if(window.WebViewJavascriptBridge)return;var q=[],cbs={},hs={},uid=1,f=document.createElement('iframe');
f.style.display='none';document.documentElement.appendChild(f);
function send(m,cb){if(cb){var id='cb_'+(uid++)+'_'+Date.now();cbs[id]=cb;m.callbackId=id;}q.push(m);f.src='yy://__QUEUE_MESSAGE__/';}
window.WebViewJavascriptBridge={init:function(h){this.defaultHandler=h;},
registerHandler:function(n,h){hs[n]=h;},
callHandler:function(n,d,cb){send({handlerName:n,data:typeof d==='string'?d:JSON.stringify(d)},cb);},
_fetchQueue:function(){var s=JSON.stringify(q);q=[];f.src='yy://return/_fetchQueue/'+encodeURIComponent(s);},
_handleMessageFromNative:function(j){var m=JSON.parse(j);if(m.responseId){var c=cbs[m.responseId];if(c){c(m.responseData);delete cbs[m.responseId];}return;}
var h=hs[m.handlerName]||this.defaultHandler;var r=m.callbackId?function(d){send({responseId:m.callbackId,responseData:d});}:function(){};if(h)h(m.data,r);}};
var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);})();
""".trim().replace("\n", "")
    }
}
