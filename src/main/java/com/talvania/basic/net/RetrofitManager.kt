package com.talvania.basic.net

/** Network settings shared by the Retrofit clients; debug turns request logging on. */
object RetrofitManager {
    @JvmStatic
    var isDebug = false
        private set

    @JvmStatic
    fun setDebug(debug: Boolean) {
        isDebug = debug
    }
}
