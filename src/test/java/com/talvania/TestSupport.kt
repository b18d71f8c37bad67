package com.talvania

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.talvania.basic.core.AppManager
import com.talvania.common.helper.UserInfoHelper
import com.talvania.common.net.ServerFactory
import com.talvania.common.utils.baseStore
import com.talvania.server.MebServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import android.app.Application

/** One server stand-in for the whole test run; the app's setting points at it. */
object TestServer {
    val server: MebServer by lazy { MebServer().start() }
}

val testApp: Application get() = ApplicationProvider.getApplicationContext()

/** Each test starts logged out, with no screen left from an earlier test, against the server. */
fun resetApp() {
    ServerFactory.baseUrl = TestServer.server.url
    UserInfoHelper.logout()
    AppManager.getAppManager().appExit(true)
    ShadowLooper.idleMainLooper()
    shadowOf(testApp).clearNextStartedActivities()
}

/** Runs the main looper until check holds (requests finish on other threads). */
fun waitUntil(check: () -> Boolean) {
    repeat(500) {
        ShadowLooper.idleMainLooper()
        if (check()) return
        Thread.sleep(20)
    }
    throw AssertionError("condition not reached; last toast: " + lastToast())
}

fun idle() = ShadowLooper.idleMainLooper()

/** The next activity started; fails when none was. */
fun nextStarted(): Intent = shadowOf(testApp).nextStartedActivity ?: throw AssertionError("no activity started")

/** Starts the activity that intent names, as the system would. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> launch(intent: Intent): ActivityController<T> =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()

fun agree() = baseStore.encode("KEY_AGREEMENT_DIALOG", true)

/** The first view under root that shows text. */
fun android.view.View.withText(text: String): android.view.View? {
    if (this is android.widget.TextView && this.text.toString() == text) return this
    if (this is android.view.ViewGroup) for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
    return null
}

/** Lets throttled buttons take the next click. */
fun passThrottle() = ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS)

fun lastToast(): String? = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()

/** The lists under root, in layout order. */
fun android.view.View.recyclers(): List<androidx.recyclerview.widget.RecyclerView> = when (this) {
    is androidx.recyclerview.widget.RecyclerView -> listOf(this)
    is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).recyclers() }
    else -> emptyList()
}

/** Taps row position of a list, as a user would. */
fun androidx.recyclerview.widget.RecyclerView.clickItem(position: Int) {
    measure(0, 0)
    layout(0, 0, 1000, 4000)
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idle()
}
