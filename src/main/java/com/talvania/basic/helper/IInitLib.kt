/*
 * Steps that return IInitLib can be chained in one expression, and each isMainProcessInit flag
 * tells a step whether it runs in the main process.
 */
package com.talvania.basic.helper

/** Library start-up steps: initBasic() at process start, init() once the user has consented. */
interface IInitLib {
    fun initCC(): IInitLib
    fun initARouter(): IInitLib
    fun initMMKV(): IInitLib
    /**
     * LibApplication calls initBasic from onCreate and init from its own init.
     */
    fun initBasic()
    fun init()
    fun initLogger(isMainProcessInit: Boolean)
    fun initNetwork(isMainProcessInit: Boolean): IInitLib
    fun initStrictMode()
    fun initAppManager(isMainProcessInit: Boolean)
    fun initAnalysis(isMainProcessInit: Boolean): IInitLib
    fun initDataBase(isMainProcessInit: Boolean): IInitLib
    fun initShareSDK(isMainProcessInit: Boolean): IInitLib
    fun initBrowserSDK(isMainProcessInit: Boolean): IInitLib
    fun initOther(isMainProcessInit: Boolean): IInitLib
    fun fixExceptions()
    fun isMainProcess(): Boolean
    fun isDebug(): Boolean
}
