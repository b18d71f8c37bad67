package com.talvania.common.helper

import com.talvania.basic.helper.IInitLib
import com.talvania.basic.utils.L
import com.tencent.mmkv.MMKVContentChangeNotification
import com.tencent.mmkv.MMKVHandler
import com.tencent.mmkv.MMKVLogLevel
import com.tencent.mmkv.MMKVRecoverStrategic
import java.util.concurrent.TimeoutException

/** A damaged store is recovered rather than dropped; MMKV's log goes to L. */
class MmkvHandler : MMKVHandler {
    override fun onMMKVCRCCheckFail(mmapID: String?) = MMKVRecoverStrategic.OnErrorRecover
    override fun onMMKVFileLengthError(mmapID: String?) = MMKVRecoverStrategic.OnErrorRecover
    override fun wantLogRedirecting() = true
    override fun mmkvLog(level: MMKVLogLevel?, file: String?, line: Int, function: String?, message: String?) {
        L.logd("MMKV $level $file:$line $function $message")
    }
}

object MmkvContentChangeNotifier : MMKVContentChangeNotification {
    override fun onContentChangedByOuterProcess(mmapID: String?) {
        L.logd("MMKV changed by another process: $mmapID")
    }
}

/** Drops the finalizer watchdog's TimeoutException; every other crash goes to the old handler. */
class FinalizeTimeOutExceptionHandler(private val old: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        if (t.name == "FinalizerWatchdogDaemon" && e is TimeoutException) return
        old?.uncaughtException(t, e)
    }
}

/** The start-up steps that may run off the main thread. */
fun initAsyncTask(lib: IInitLib) {
    lib.initDataBase(true)
    lib.initBrowserSDK(true)
}
