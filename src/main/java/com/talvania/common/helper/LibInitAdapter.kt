/*
 * Sets up the app's third-party libraries at startup by overriding the hooks of
 * InitLibSimpleAdapter, most of which return this so calls can be chained. initBasic prepares
 * storage, logging, networking, app management and routing in a fixed sequence. init then reads
 * the Walle channel, starts analytics and flavour-dependent fixes, and hands the login SDK, share
 * setup and notification channel to background coroutines. Several hooks look up providers by
 * ARouter path, so ARouter has to be initialised by initBasic before init or initBrowserSDK run.
 */
package com.talvania.common.helper

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.os.Process
import android.util.Log
import android.webkit.WebView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ProcessUtils
import com.talvania.basic.helper.IInitLib
import com.talvania.basic.helper.InitLibSimpleAdapter
import com.talvania.basic.net.RetrofitManager
import com.talvania.basic.utils.L
import com.talvania.common.cpt.provider.BrowseServiceProvider
import com.talvania.common.cpt.provider.GlobalInfoProvider
import com.talvania.common.utils.HttpHeadersUtils
import com.talvania.common.utils.baseStore
import com.talvania.exemptpasssdk.OneKeyLoginSDK
import com.meituan.android.walle.WalleChannelReader
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

/**
 * App 全局第三方库初始化 适配器
 *
 */
class LibInitAdapter<T : Application> @JvmOverloads constructor(
    var context: T
) : InitLibSimpleAdapter(context) {

    override fun initCC(): IInitLib {
        return this
    }

    override fun initARouter(): IInitLib {
        // ARouter.init has to run before any build(path).navigation() call in this class, or those
        // lookups cannot resolve providers.
        ARouter.init(context)
        return this
    }

    override fun initMMKV(): IInitLib {
        // MMKV.initialize comes first because MMKV cannot be used until it has been initialised;
        // the handler, notifier and log level are registered only after that.
        MMKV.initialize(context)
        // 设置错误回调
        MMKV.registerHandler(MmkvHandler())
        // 设置内容变更通知
        MMKV.registerContentChangeNotify(MmkvContentChangeNotifier)
        MMKV.setLogLevel(MMKVLogLevel.LevelDebug)

        return this
    }

    /**
     * 初始化基础资源库
     *
     */
    override fun initBasic() {
        // These run one after another on the caller's thread. The IInitLib results are ignored.
        // ARouter is set up last, so routing is not available to the steps before it.
        initMMKV()
        initCC()
        initLogger(true)
        initNetwork(true)
        initStrictMode()
        initAppManager(true)
        initARouter()

    }

    /**
     * 初始化第三方库
     *
     */
    override fun init() {
        // 初始化渠道
        val channel = WalleChannelReader.getChannel(context,"default")
        L.logd("channel=====111" + channel)
        // The fallback keeps the header value non-null. The raw channel, which may be null, is
        // still stored under its fixed key on the next line.
        HttpHeadersUtils.channelByWalle = channel ?: "default"
        baseStore.encode("推广码",channel)

        // Analytics and initOther finish synchronously before any background work starts.
        initAnalysis(true)
        initOther(false)

        // 异步库初始化
        GlobalScope.launch(Dispatchers.Default) {
            // TODO 这里注意线程安全和内部初始化顺序
            Looper.prepare()
            async { initAsyncTask(this@LibInitAdapter) }
            async {
                val start = System.currentTimeMillis()
                initOneKeyLoginSDK()
                val duration = System.currentTimeMillis() - start
                Log.d("InitTime", "initOneKeyLoginSDK time: $duration ms :: Thread Name:${Thread.currentThread().name}")
            }
            async {
                val start = System.currentTimeMillis()
                initShareSDK(true)
                createNotificationChannel(context)
                val duration = System.currentTimeMillis() - start
                Log.d("InitTime", "initShareSDK time: $duration ms :: Thread Name:${Thread.currentThread().name}")
            }
        }

        val cptProvider = ARouter.getInstance().build("/provider_app/cpt_provider_global_info_provider_impl").navigation()
        val globalProvider = cptProvider as? GlobalInfoProvider

    }

    private fun initNotificationChannel(){
        if (isOreo()){
            createNotificationChannel(context)
        }
    }

    private fun isOreo(): Boolean {
        // True on API 26 (Oreo) and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    fun createNotificationChannel(context: Context) {
        L.logd("createNotificationChannel: ...")
        // NotificationChannel exists only from API 26. On older devices this method only logs.
        // Creating a channel with an existing id again does not create a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "通知栏消息"
            val description = "站内信通知栏消息"
            val importance = NotificationManager.IMPORTANCE_HIGH
            // Notifications must be posted with this same channel id to use the high-importance
            // settings.
            val channel = NotificationChannel("custom_notification", name, importance)
            channel.description = description
            val notificationManager = context.getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
        }
    }

    /**
     * 初始化神策自动埋点
     */
    private fun initAutoTrack() {
        val provider = ARouter
            .getInstance()
            .build("/provider_app/cpt_provider_global_info_provider_impl")
            .navigation()
        // If no provider is registered at the path, navigation yields null and analytics is
        // skipped entirely. If a provider of another type is registered, the cast throws
        // ClassCastException.
        provider?.let {
            it as GlobalInfoProvider
            val saConfigOptions = SAConfigOptions(
                it.SAServerUrl
            )

            saConfigOptions.setAutoTrackEventType(15)
            saConfigOptions.enableLog(false)
            // A bulk size of 1 makes the SDK flush after every tracked event rather than batching
            // them.
            saConfigOptions.setFlushBulkSize(1)
            saConfigOptions.enableVisualizedAutoTrackConfirmDialog(true)
            saConfigOptions.setNetworkTypePolicy(SensorsDataAPI.NetworkType.TYPE_ALL)

            SensorsDataAPI.startWithConfigOptions(context, saConfigOptions)
            // Super properties are attached to every later event. A JSONException can only come
            // from put. It is printed while the SDK stays started.
            try {
                val properties = JSONObject()
                properties.put("product_name", "整形报价器安卓版")
                properties.put("platform_type", "安卓")
                properties.put("mjb_scode", HttpHeadersUtils.getChannelNameBywalle())
                SensorsDataAPI.sharedInstance().registerSuperProperties(properties)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 网络库初始化
     *
     * @param isMainProcessInit:Boolean 是否是主进程
     */
    override fun initNetwork(isMainProcessInit: Boolean): IInitLib {
        // isDebug returns false in this class, so Retrofit debug mode is off.
        RetrofitManager.setDebug(isDebug())
        return this;
    }

    /**
     * 初始化数据分析统计
     *
     */
    override fun initAnalysis(isMainProcessInit: Boolean): IInitLib {

        initAutoTrack()

        return this;
    }

    fun initOneKeyLoginSDK() {
       OneKeyLoginSDK.initOneKeyLogin(context,"YOUR_APP_ID")
    }

    /**
     * 数据库初始化
     *
     * @param isMainProcessInit:Boolean 是否是主进程
     */
    override fun initDataBase(isMainProcessInit: Boolean): IInitLib {
        return this;
    }


    /**
     * 分享库初始化
     *
     * @param isMainProcessInit:Boolean 是否是主进程
     */
    override fun initShareSDK(isMainProcessInit: Boolean): IInitLib {

        return this;
    }

    /**
     * 浏览器库初始化
     *
     * @param isMainProcessInit:Boolean 是否是主进程
     */
    override fun initBrowserSDK(isMainProcessInit: Boolean): IInitLib {
        val provider = ARouter
            .getInstance()
            .build("/browse_provider/cpt_browse_provider_service_path")
            .navigation()
        // A missing browse provider silently skips browser setup. A provider of the wrong type
        // throws ClassCastException.
        provider?.let {
            (it as BrowseServiceProvider).initBrowse(context)
        }
        return this;
    }

    /**
     * 第三方其他库初始化(各种sdk,工具类)
     *
     * @param isMainProcessInit:Boolean 是否是主进程
     */
    override fun initOther(isMainProcessInit: Boolean): IInitLib {
        val provider = ARouter.getInstance().build("/provider_app/cpt_provider_global_info_provider_impl").navigation() as? GlobalInfoProvider
        // as? yields null for a missing provider or one of the wrong type. appFlavor then becomes
        // an empty string, which does not contain "Stable", so the handler fix is installed.
        val appFlavor = provider?.appFlavor ?: ""

        // 非 Stable 版本修复 finalize 超时异常
        if (!appFlavor.contains("Stable")) {
            fixFinalizeTimeOutException()
        }

        return super.initOther(isMainProcessInit)
    }

    // 修复异常，解决BUG
    override fun fixExceptions() {
        // Each call to fixFinalizeTimeOutException wraps whatever default handler is current at
        // that moment. If this method and initOther both run, one wrapper ends up nested inside
        // the other.
        fixWebViewForP()
        fixFinalizeTimeOutException()
    }

    /**
     * 修复Android P及以上版本WebView多进程的兼容性bug
     */
    private fun fixWebViewForP() {
        // From API 28, processes cannot share a WebView data directory. Each non-default process
        // gets a suffix based on its own name. This must happen before that process creates any
        // WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val pName = ProcessUtils.getCurrentProcessName()
            if (context.packageName != pName) {  //判断不等于默认进程名称
                L.logd("currProcessName:$pName")
                WebView.setDataDirectorySuffix(pName)
            }
        }
    }

    /**
     * 修复超时时null异常
     */
    private fun fixFinalizeTimeOutException() {
        val oldHandler = Thread.getDefaultUncaughtExceptionHandler()
        Log.e("UncaughtException", "${oldHandler.javaClass.canonicalName}")
        // The previous default handler is passed to the new handler when the new one is installed.
        Thread.setDefaultUncaughtExceptionHandler(FinalizeTimeOutExceptionHandler(oldHandler))
    }

    private fun restartApp() {
        val intentRestart =
            Intent(context, Class.forName("com.talvania.app.MainActivity"))
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a non-activity context.
        // Class.forName throws ClassNotFoundException if the activity class is absent.
        intentRestart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intentRestart)
        //杀掉以前进程
        Process.killProcess(Process.myPid())
    }

    /**
     * 是不是主进程
     *
     * @return
     */
    override fun isMainProcess(): Boolean {
        // Only an exact match counts. A process named with a suffix after the package name, such
        // as "package:remote", returns false.
        return ProcessUtils.getCurrentProcessName() == context.packageName
    }

    /**
     * 是否是 虚拟设备
     *
     * @return
     */
    private fun isVirtualDevice(): Boolean {
        return try {
            val deviceName = Build.BRAND + " " + Build.MODEL
            L.logd("deviceName: $deviceName")
            // A name such as "generic Android SDK built for x86 emulator" matches on "emulator".
            // Any device below API 21 also counts as virtual. An exception while reading the build
            // fields returns false.
            deviceName.contains("aosp", ignoreCase = true) || deviceName.contains(
                "emulator",
                ignoreCase = true
            ) || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
        } catch (e: java.lang.Exception) {
            false
        }
    }

    /**
     * 是不是 调试模式
     *
     * @return
     */
    override fun isDebug(): Boolean {
        // Fixed at false, and initNetwork reads it for Retrofit's debug flag.
        return false;
    }
}
