/*
 * Contract for the actions a web page can trigger through the JavaScript bridge, implemented by
 * the hosting screen.
 */
package com.dorvoza.browsesdk.call

import com.github.lzyzsd.jsbridge.CallBackFunction

interface JsBridgeInterface {

    fun goBack() : String
    fun setTitle(mode : Int , title : String)

    fun goLogin(data: String, function: CallBackFunction)

    fun getHeaders() : Map<String , String?>

    fun close()

    fun jump(path : String) : String

    fun init() : String

}
