/*
 * Lets an app's initialiser extend a class in which every step does nothing except two: logging
 * follows the main-process flag, and the activity tracker is registered on the application.
 * Chainable steps return this, so calls can still be chained.
 */
package com.talvania.basic.helper

import android.app.Application
import com.talvania.basic.core.AppManager
import com.talvania.basic.utils.L

/** Defaults for every start-up step; the app's adapter overrides the ones it needs. */
abstract class InitLibSimpleAdapter(private val application: Application) : IInitLib {
    override fun initCC(): IInitLib = this
    override fun initARouter(): IInitLib = this
    override fun initMMKV(): IInitLib = this
    override fun initBasic() {}
    override fun init() {}
    override fun initLogger(isMainProcessInit: Boolean) {
        // Outside the main process, logd output is switched off.
        L.enabled = isMainProcessInit
    }
    override fun initNetwork(isMainProcessInit: Boolean): IInitLib = this
    override fun initStrictMode() {}
    override fun initAppManager(isMainProcessInit: Boolean) {
        // Without this registration, AppManager's list stays empty and getTopActivity returns
        // null.
        application.registerActivityLifecycleCallbacks(AppManager.getAppManager())
    }
    override fun initAnalysis(isMainProcessInit: Boolean): IInitLib = this
    override fun initDataBase(isMainProcessInit: Boolean): IInitLib = this
    override fun initShareSDK(isMainProcessInit: Boolean): IInitLib = this
    override fun initBrowserSDK(isMainProcessInit: Boolean): IInitLib = this
    override fun initOther(isMainProcessInit: Boolean): IInitLib = this
    override fun fixExceptions() {}
    override fun isMainProcess(): Boolean = true
    override fun isDebug(): Boolean = false
}
