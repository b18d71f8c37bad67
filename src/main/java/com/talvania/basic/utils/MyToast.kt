/*
 * Shows short toasts through the application context, so no activity is needed.
 */
package com.talvania.basic.utils

import android.widget.Toast
import com.talvania.basic.LibApplication
import com.talvania.basic.net.RetrofitManager

object MyToast {
    @JvmStatic
    fun showToast(msg: String) {
        Toast.makeText(LibApplication.getContext(), msg, Toast.LENGTH_SHORT).show()
    }

    /** Shown only in debug builds. */
    @JvmStatic
    fun showTestToast(msg: String) {
        // RetrofitManager's debug flag decides whether test toasts appear.
        if (RetrofitManager.isDebug) showToast(msg)
    }
}
