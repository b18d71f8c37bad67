/*
 * main runs this class through JUnitCore, turns on native graphics on x86_64 hosts, prints each
 * failure's trace and exits with 0 or 1. When native graphics are on, launch also draws the
 * activity window to a PNG. Every showing dialog is centred over a dimmed layer on that image.
 */
package com.talvania.app

import android.graphics.Bitmap
import android.graphics.Canvas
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
import java.io.File
import kotlin.system.exitProcess

/**
 * The README's start command: starts the server stand-in on a free port, runs the real app
 * (manifest, Application class, MainActivity) in Robolectric against it, lets the main looper run
 * and prints each window's views with their texts.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    /**
     * An invisible or gone view is skipped together with its whole subtree.
     */
    private fun print(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        // Blank texts are left off. A TextView showing OK at depth 2 prints four spaces, then
        // TextView "OK".
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }

    @Test
    fun launch() {
        ServerFactory.baseUrl = MebServer().start().url
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling runs posted work so that dialogs shown just after start are included.
        ShadowLooper.idleMainLooper()
        println("== window: ${activity.javaClass.simpleName}")
        print(activity.window.decorView, 0)
        // Only dialogs that are still showing are printed and drawn.
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }
        dialogs.forEach {
            println("== window: dialog")
            print(it.window!!.decorView, 0)
        }
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") {
            val screen = activity.window.decorView
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            screen.draw(canvas)
            dialogs.forEach {
                val view = it.window!!.decorView
                // Each dialog dims the whole canvas before it is drawn, so with two dialogs the
                // first one ends up dimmed as well.
                canvas.drawColor(0x99000000.toInt())
                canvas.save()
                // Centres the dialog on the screen. For example, a 1080-wide screen and an
                // 800-wide dialog give an x offset of 140.
                canvas.translate((screen.width - view.width) / 2f, (screen.height - view.height) / 2f)
                view.draw(canvas)
                canvas.restore()
            }
            // The path is relative to the working directory. Opening the stream fails if the
            // target directory does not exist.
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== screen written to target/screen.png")
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Native graphics (for the PNG) load only where the pinned runtime has them: x86_64.
            if (System.getProperty("os.arch") in setOf("amd64", "x86_64")) System.setProperty("robolectric.graphicsMode", "NATIVE")
            val result = JUnitCore.runClasses(AppLauncher::class.java)
            result.failures.forEach { println(it.trace) }
            // The exit status is 1 when any test failed.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
