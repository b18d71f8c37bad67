/*
 * Writes debug and error logs under one tag.
 */
package com.talvania.basic.utils

import android.util.Log

object L {
    private const val TAG = "MEB"
    var enabled = true

    @JvmStatic
    fun logd(msg: String) {
        if (enabled) Log.d(TAG, msg)
    }

    @JvmStatic
    fun loge(msg: String) {
        // Errors are logged even when enabled is false.
        Log.e(TAG, msg)
    }
}

fun logd(msg: String) = L.logd(msg)
