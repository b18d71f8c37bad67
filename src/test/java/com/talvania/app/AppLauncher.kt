package com.talvania.app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talvania.common.net.ServerFactory
import com.talvania.server.MebServer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import kotlin.system.exitProcess

/**
 * The README's start command: starts the server stand-in on a free port, runs the real app
 * (manifest, Application class, MainActivity) in Robolectric against it, lets the main looper run
 * and prints each window's views with their texts.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    private fun print(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }

    @Test
    fun launch() {
        ServerFactory.baseUrl = MebServer().start().url
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        println("== window: ${activity.javaClass.simpleName}")
        print(activity.window.decorView, 0)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach {
            println("== window: dialog")
            print(it.window!!.decorView, 0)
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppLauncher::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
