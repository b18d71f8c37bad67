/*
 * Tracks connectivity with a broadcast receiver that is registered only while the LiveData has
 * active observers.
 */
package com.talvania.basic.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import com.talvania.basic.LibApplication

/** Whether the device is online; a new observer gets the current state first. */
object NetWorkLiveData : LiveData<Boolean>() {
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Each connectivity broadcast recomputes the state rather than reading the intent.
            value = isConnected(context)
        }
    }

    @Suppress("DEPRECATION")
    private fun isConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }

    @Suppress("DEPRECATION")
    override fun onActive() {
        val context = LibApplication.getContext()
        // The value is set before registering, so the first observer gets a state even if no
        // broadcast arrives.
        value = isConnected(context)
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onInactive() {
        // onInactive pairs with onActive, so each registration is undone once no observer is
        // active.
        LibApplication.getContext().unregisterReceiver(receiver)
    }
}
