/*
 * Covers IndexActivity, the tab host holding HomeFragment, SearchFragment, OfferFragment and
 * MineFragment, along with the loginOnServer helper that other test classes import. The shown tab
 * is taken as the first fragment in the fragment manager that is not hidden. Tests cover the
 * welcome dialog, tab switching and the login gate on search, the back-to-exit timer, home
 * shortcuts, and the mine page across login and logout. They also cover the dial dialog and the
 * double tap on the home tab.
 */
package com.talvania.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talvania.TestServer
import com.talvania.common.bean.user.LoginBizBean
import com.talvania.common.bean.user.TokenBean
import com.talvania.common.bean.user.UserBean
import com.talvania.common.event.ActionEvent
import com.talvania.common.event.JumpOfferEvent
import com.talvania.common.helper.UserInfoHelper
import com.talvania.common.utils.baseStore
import com.talvania.idle
import com.talvania.lastToast
import com.talvania.launch
import com.talvania.main.index.ui.HomeFragment
import com.talvania.main.index.ui.IndexActivity
import com.talvania.main.index.ui.MineFragment
import com.talvania.main.offer.ui.OfferFragment
import com.talvania.main.search.SearchFragment
import com.talvania.nextStarted
import com.talvania.passThrottle
import com.talvania.resetApp
import com.talvania.testApp
import com.talvania.withText
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Logs in as a user of the server stand-in (SMS code made on the spot). */
fun loginOnServer(phone: String = "13700000001") {
    // Requests a code for the phone, reads it back with smsCodeOf, logs in with it and saves the
    // result through UserInfoHelper. Either !! fails the call if no code was issued or the login
    // result is null.
    val server = TestServer.server
    val api = com.talvania.common.api.userApi
    // runBlocking makes the suspend API calls finish before the helper goes on, and idle() then
    // lets main-thread observers of the saved login run.
    kotlinx.coroutines.runBlocking {
        api.sendSmsCode(mapOf("phone" to phone))
        UserInfoHelper.saveLogin(api.smsLogin(mapOf("phone" to phone, "code" to server.smsCodeOf(phone)!!)).result()!!)
    }
    idle()
}

@RunWith(RobolectricTestRunner::class)
class IndexTest {
    @Before
    fun setUp() = resetApp()

    /**
     * extras configures the launch intent, which lets a test set EXTRA_NEED_SHOW_DIALOG.
     */
    private fun index(extras: Intent.() -> Unit = {}) =
        Robolectric.buildActivity(IndexActivity::class.java, Intent(testApp, IndexActivity::class.java).apply(extras)).setup().get()

    /**
     * Returns null if every fragment is hidden.
     */
    private fun IndexActivity.shown(): Fragment? = supportFragmentManager.fragments.firstOrNull { !it.isHidden }

    private fun IndexActivity.tab(id: Int) = findViewById<View>(id)

    @Test
    fun opensOnHomeWithTheWelcomeDialog() {
        val index = index()
        assertTrue(index.shown() is HomeFragment)
        assertTrue(index.tab(R.id.tabHome).isSelected)
        val welcome = ShadowDialog.getLatestDialog()
        // tvKnown closes the welcome dialog.
        welcome.findViewById<View>(R.id.tvKnown).performClick()
        assertFalse(welcome.isShowing)
        assertEquals("首页", (index.tab(R.id.tabHome).withText("首页") as TextView).text)
        // The splash opens it for a logged-in user without the dialog; the SMS login asks for it.
        ShadowDialog.reset()
        // With false no welcome dialog appears, and with true it shows.
        index { putExtra("EXTRA_NEED_SHOW_DIALOG", false) }
        assertEquals(null, ShadowDialog.getLatestDialog())
        index { putExtra("EXTRA_NEED_SHOW_DIALOG", true) }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun tabsSwitchFragmentsAndSearchIsBehindLogin() {
        val index = index()
        index.tab(R.id.tabOffer).performClick()
        assertTrue(index.shown() is OfferFragment)
        index.tab(R.id.tabMine).performClick()
        assertTrue(index.shown() is MineFragment)
        // The same tab again changes nothing.
        index.tab(R.id.tabMine).performClick()
        assertTrue(index.tab(R.id.tabMine).isSelected)
        shadowOf(testApp).clearNextStartedActivities()
        // Search needs a login. The click leaves MineFragment shown and starts LoginActivity with
        // EXTRA_ACTION 1.
        index.tab(R.id.tabSearch).performClick()
        assertTrue(index.shown() is MineFragment)
        val login = nextStarted()
        assertEquals(com.talvania.app.LoginActivity::class.java.name, login.component!!.className)
        assertEquals(1, login.getIntExtra("EXTRA_ACTION", 0))
        loginOnServer()
        // After login, ActionEvent(1) completes the held switch to search, and JumpOfferEvent then
        // switches to offer.
        EventBus.getDefault().post(ActionEvent(1))
        idle()
        assertTrue(index.shown() is SearchFragment)
        EventBus.getDefault().post(JumpOfferEvent())
        idle()
        assertTrue(index.shown() is OfferFragment)
    }

    @Test
    fun backTwiceWithinASecondExits() {
        val index = index()
        // The first press only shows a toast. After 1100 ms it has lapsed, so the next press
        // starts over. A third press right after that one exits and leaves KEY_TWO_LEVEL_STATUS
        // false.
        index.onBackPressed()
        assertEquals("再按一次退出整形报价器", lastToast())
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        index.onBackPressed()
        assertFalse(index.isFinishing)
        index.onBackPressed()
        assertTrue(index.isFinishing)
        assertFalse(baseStore.decodeBool("KEY_TWO_LEVEL_STATUS", true))
    }

    @Test
    fun homeEntriesReachTheirPages() {
        val index = index()
        val home = index.shown()!!.requireView()
        // Both the hot-offer entry and the top content switch to the offer tab without starting an
        // activity.
        home.findViewById<View>(R.id.tvOfferHot).performClick()
        idle()
        assertTrue(index.shown() is OfferFragment)
        index.tab(R.id.tabHome).performClick()
        home.findViewById<View>(R.id.llTopContent).performClick()
        idle()
        assertTrue(index.shown() is OfferFragment)
        shadowOf(testApp).clearNextStartedActivities()
        val pages = mapOf(
            R.id.ivProjectKnow to com.talvania.main.project.ui.ProjectPopularizationActivity::class.java,
            R.id.tvFindHospital to com.talvania.main.praise.PublicPraiseActivity::class.java,
            R.id.tvGetPlan to com.talvania.main.plan.GetPlanActivity::class.java,
            R.id.tvCheck to com.talvania.main.verity.VerityActivity::class.java,
        )
        // Each shortcut starts its page directly. The queue was cleared above, so each
        // nextStarted() belongs to its click.
        pages.forEach { (id, page) ->
            home.findViewById<View>(id).performClick()
            assertEquals(page.name, nextStarted().component!!.className)
        }
        baseStore.encode("推广码", "S9")
        // The consult entry builds its URL from the stored 推广码 value, S9.
        home.findViewById<View>(R.id.ivConsult).performClick()
        assertEquals(com.talvania.common.contans.H5UrlManager.getConsultH5Url("S9"), nextStarted().getStringExtra("EXTRA_URL"))
        home.findViewById<View>(R.id.ivVsPrice).performClick()
        // While logged out, ivVsPrice opens LoginActivity. After loginOnServer and passThrottle(),
        // the same click opens the thinkingOfBeauty page.
        assertEquals(com.talvania.app.LoginActivity::class.java.name, nextStarted().component!!.className)
        loginOnServer()
        passThrottle()
        home.findViewById<View>(R.id.ivVsPrice).performClick()
        assertEquals(com.talvania.common.contans.H5UrlManager.thinkingOfBeauty, nextStarted().getStringExtra("EXTRA_URL"))
    }

    @Test
    fun minePageFollowsLoginAndLogout() {
        val index = index()
        index.tab(R.id.tabMine).performClick()
        val mine = index.shown()!!.requireView()
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.textview_Login).visibility)
        assertEquals(View.GONE, mine.findViewById<View>(R.id.textview_name).visibility)
        loginOnServer("13700000002")
        assertEquals(View.GONE, mine.findViewById<View>(R.id.textview_Login).visibility)
        // Logging in updates the shown page in place. The name is 用户 followed by the phone's last
        // four digits, so 13700000002 gives 用户0002.
        assertEquals("用户0002", mine.findViewById<TextView>(R.id.textview_name).text.toString())
        shadowOf(testApp).clearNextStartedActivities()
        mine.findViewById<View>(R.id.MebSettingItemView_Setting).performClick()
        // The intent started by the setting item is launched to reach the real page.
        val setting = launch<com.talvania.main.setting.SettingActivity>(nextStarted()).get()
        assertEquals("设置", setting.window.decorView.withText("设置").let { (it as TextView).text })
        // Logging out finishes SettingActivity and brings back the mine page's login prompt. A
        // settings page opened while logged out keeps its logout entry GONE.
        setting.window.decorView.withText("退出登录")!!.performClick()
        idle()
        assertTrue(setting.isFinishing)
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.textview_Login).visibility)
        val settingLoggedOut = Robolectric.buildActivity(com.talvania.main.setting.SettingActivity::class.java).setup().get()
        assertEquals(View.GONE, settingLoggedOut.window.decorView.withText("退出登录")!!.visibility)
    }

    @Test
    fun phoneConsultDialsTheServiceNumber() {
        val index = index()
        index.tab(R.id.tabMine).performClick()
        index.shown()!!.requireView().findViewById<View>(R.id.MebSettingItemView_Phone_Inquiry).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's 立即拨打 button starts ACTION_DIAL with the tel: number, which only fills in
        // the dialer.
        dialog.window!!.decorView.withText("立即拨打")!!.performClick()
        val dial = nextStarted()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400-000-0000", dial.dataString)
    }

    @Test
    fun doubleTapOnHomeAsksForARefresh() {
        val index = index()
        val vm = androidx.lifecycle.ViewModelProvider(index)[com.talvania.commonui.home.vm.DoubleClickViewModel::class.java]
        val home = index.tab(R.id.tabHome)
        // Sends a down event and an up event 30 ms later, both stamped from the given time.
        fun tap(at: Long) {
            home.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at, android.view.MotionEvent.ACTION_DOWN, 5f, 5f, 0))
            home.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at + 30, android.view.MotionEvent.ACTION_UP, 5f, 5f, 0))
            idle()
        }
        // A single tap leaves the event null, and a second tap 100 ms later sets it.
        tap(1000)
        assertEquals(null, vm.tabHomeDoubleClickEvent.value)
        tap(1100)
        assertTrue(vm.tabHomeDoubleClickEvent.value != null)
    }
}
