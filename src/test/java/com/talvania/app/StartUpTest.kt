/*
 * Exercises the splash flow of MainActivity under Robolectric: the agreement dialog, what
 * accepting or refusing it writes to baseStore, the delayed hand-off to LoginActivity on later
 * launches, and the start-up request handled by MainViewModel and StartUpBeanHandler. Helpers such
 * as agree(), idle(), nextStarted() and waitUntil come from the shared test package. waitUntil
 * polls wherever a result arrives off the main thread. The last test walks ARouter paths and
 * checks that each one resolves to its activity, fragment or provider class.
 */
package com.talvania.app

import android.provider.Settings
import android.widget.CheckBox
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.talvania.agree
import com.talvania.app.viewmodel.MainViewModel
import com.talvania.basic.core.UIState
import com.talvania.common.bean.StartUpBean
import com.talvania.common.utils.HttpHeadersUtils
import com.talvania.common.utils.baseStore
import com.talvania.idle
import com.talvania.nextStarted
import com.talvania.resetApp
import com.talvania.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    /**
     * Runs ahead of every test, so each one begins from the state resetApp() restores and not from
     * what an earlier test stored.
     */
    @Before
    fun setUp() = resetApp()

    @Test
    fun acceptStoresConsentAndOpensLogin() {
        // setup() drives the activity through create, start and resume, which is when the
        // agreement dialog appears.
        val splash = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<CheckBox>(R.id.cbAgreement).performClick()
        // Accept only responds after the checkbox click on the line above, as MainActivityTest
        // shows.
        dialog.findViewById<TextView>(R.id.btnAgreementAccept).performClick()
        idle()
        // KEY_AGREEMENT_DIALOG holds the consent flag. The false default covers the case where
        // nothing was written.
        assertTrue(baseStore.decodeBool("KEY_AGREEMENT_DIALOG", false))
        // The intent the splash started must target LoginActivity, and the splash finishes itself
        // behind it.
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(splash.isFinishing)
        // init() ran: the channel is stored, and the async part makes the notification channel.
        assertEquals("default", baseStore.decodeString("推广码", null))
        val notifications = com.talvania.testApp.getSystemService(android.app.NotificationManager::class.java)
        // The channel is created asynchronously, so the test polls until it exists instead of
        // asserting once.
        waitUntil { notifications.getNotificationChannel("custom_notification") != null }
    }

    @Test
    fun nothingIsInitialisedBeforeConsent() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Before the dialog is answered, neither the 推广码 value nor DEVICE_OAID may have been
        // written.
        assertNull(baseStore.decodeString("推广码", null))
        assertNull(baseStore.decodeString("DEVICE_OAID", null))
    }

    @Test
    fun agreementPageShowsTheAgreementAndPrivacyRouteOpensItsH5Page() {
        val agreement = Robolectric.buildActivity(AgreementActivity::class.java).setup().get()
        assertTrue(agreement.findViewById<TextView>(R.id.tvContent).text.startsWith("整形报价器用户服务协议"))
        Robolectric.buildActivity(PrivacyActivity::class.java).setup()
        // Creating PrivacyActivity is enough to start the browse activity, whose EXTRA_URL must
        // equal H5UrlManager.getPrivacy("1").
        val browse = nextStarted()
        assertEquals(com.dorvoza.browsesdk.activity.BrowseActivity::class.java.name, browse.component!!.className)
        assertEquals(com.talvania.common.contans.H5UrlManager.getPrivacy("1"), browse.getStringExtra("EXTRA_URL"))
    }

    @Test
    fun refusalOffersAgreementAgainOrQuitsWithoutConsent() {
        val splash = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Refusing replaces the agreement dialog with a tips dialog that offers to accept or to
        // quit.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btnAgreementRefuse).performClick()
        val tips = ShadowDialog.getLatestDialog()
        tips.findViewById<TextView>(R.id.btnToAccept).performClick()
        // Choosing to accept reopens the agreement dialog with accept disabled again, so a fresh
        // tick is needed.
        val again = ShadowDialog.getLatestDialog()
        assertTrue(again.isShowing)
        assertFalse(again.findViewById<TextView>(R.id.btnAgreementAccept).isEnabled)
        again.findViewById<TextView>(R.id.btnAgreementRefuse).performClick()
        // Refusing a second time and then quitting finishes the splash, and the consent flag stays
        // false.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btnQuit).performClick()
        assertTrue(splash.isFinishing)
        assertFalse(baseStore.decodeBool("KEY_AGREEMENT_DIALOG", false))
    }

    @Test
    fun laterLaunchWaitsTwoSecondsThenOpensLogin() {
        agree()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // This uses virtual time. At 1900 ms nothing has started; another 200 ms, 2100 in total,
        // passes the two-second delay and LoginActivity starts.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS)
        assertNull(org.robolectric.Shadows.shadowOf(com.talvania.testApp).nextStartedActivity)
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun splashDelayDoesNotFireAfterTheSplashIsGone() {
        agree()
        // The splash is destroyed right after setup, so advancing 3000 ms, past the 2000 ms delay,
        // must start nothing.
        Robolectric.buildActivity(MainActivity::class.java).setup().destroy()
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS)
        assertNull(org.robolectric.Shadows.shadowOf(com.talvania.testApp).nextStartedActivity)
    }

    @Test
    fun laterLaunchSendsStartUpEventWhoseScodeIsStored() {
        agree()
        // channelByWalle is a shared static field, so the test sets it back to "default" at its
        // end.
        HttpHeadersUtils.channelByWalle = "S200"
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The start-up request runs asynchronously. The scode it returns here is S200, the channel
        // set above, and it is stored under 推广码.
        waitUntil { baseStore.decodeString("推广码", "") == "S200" }
        HttpHeadersUtils.channelByWalle = "default"
    }

    @Test
    fun serverCountsAppWithoutDeviceIdsAsBrushUser() {
        // initEvent() returns observable state that becomes UIState.Success once the server
        // answers.
        val state = MainViewModel().initEvent()
        waitUntil { state.value is UIState.Success }
        val bean = (state.value as UIState.Success<StartUpBean>).data!!
        // With no device ids, the server returns an empty scode and sets isBrushUser.
        assertEquals("", bean.scode)
        assertTrue(bean.isBrushUser)
        // Writing an ANDROID_ID into secure settings is enough for the next request to come back
        // with isBrushUser false.
        Settings.Secure.putString(com.talvania.testApp.contentResolver, Settings.Secure.ANDROID_ID, "a1b2")
        val second = MainViewModel().initEvent()
        waitUntil { second.value is UIState.Success }
        assertFalse((second.value as UIState.Success<StartUpBean>).data!!.isBrushUser)
    }

    @Test
    fun startUpHandlerStoresOnlyANonEmptyScode() {
        // A non-empty scode overwrites 推广码, while an empty one leaves the earlier S100 in place.
        StartUpBeanHandler(StartUpBean("S100", false))
        assertEquals("S100", baseStore.decodeString("推广码", ""))
        StartUpBeanHandler(StartUpBean("", false))
        assertEquals("S100", baseStore.decodeString("推广码", ""))
    }

    @Test
    fun everyRouteReachesItsClass() {
        val routes = mapOf(
            "/app/cpt_app_activity_login_path" to LoginActivity::class.java,
            "/app/cpt_login_activity_one_key_login_path" to OneKeyLoginActivity::class.java,
            "/app/cpt_activity_agreement" to AgreementActivity::class.java,
            "/app/cpt_activity_privacy" to PrivacyActivity::class.java,
            "/mainapp_home/cpt_mainapp_activity_index_path " to com.talvania.main.index.ui.IndexActivity::class.java,
            "/mainapp_home/cpt_main_activity_project_know_path" to com.talvania.main.project.ui.ProjectPopularizationActivity::class.java,
            "/mainapp_home/cpt_main_activity_project_choose_classify_path" to com.talvania.main.project.ui.ChooseClassifyPkActivity::class.java,
            "/project_module/cpt_project_activity_project_pk_path" to com.talvania.main.project.ui.BaikeProjectPkActivity::class.java,
            "/mainapp_offer/_cpt_main_app_activity_public_praise_path" to com.talvania.main.praise.PublicPraiseActivity::class.java,
            "/mainapp_offer/_cpt_main_app_activity_plan_path" to com.talvania.main.plan.GetPlanActivity::class.java,
            "/mainapp_offer/_cpt_main_app_activity_verity_path" to com.talvania.main.verity.VerityActivity::class.java,
            "/mainapp_offer/_cpt_main_app_activity_form_result_path" to com.talvania.main.form.FormResultActivity::class.java,
            "/mine/setting/cpt_setting_activity" to com.talvania.main.setting.SettingActivity::class.java,
            "/browse_activity/cpt_app_activity_browse_path" to com.dorvoza.browsesdk.activity.BrowseActivity::class.java,
        )
        // Each navigation starts an activity from the application context. The path serves as the
        // assertion message, so a failure names its route.
        routes.forEach { (path, target) ->
            ARouter.getInstance().build(path).navigation(com.talvania.testApp)
            assertEquals(path, target.name, nextStarted().component!!.className)
        }
        val fragments = mapOf(
            "home" to com.talvania.main.index.ui.HomeFragment::class.java,
            "search" to com.talvania.main.search.SearchFragment::class.java,
            "offer" to com.talvania.main.offer.ui.OfferFragment::class.java,
            "mine" to com.talvania.main.index.ui.MineFragment::class.java,
        )
        // Fragment routes share one path pattern with the tab name filled in. For these,
        // navigation() returns the fragment instance instead of starting anything.
        fragments.forEach { (name, target) ->
            assertTrue(name, target.isInstance(ARouter.getInstance().build("/strict_selection/cpt_mainapp_fragment_${name}_path").navigation()))
        }
        // Provider routes return service objects, which are checked only by type.
        assertTrue(ARouter.getInstance().build("/provider_basic/basic_provider_impl").navigation() is com.talvania.basic.cpt.provider.BasicProvider)
        assertTrue(ARouter.getInstance().build("/provider_app/cpt_provider_global_info_provider_impl").navigation() is com.talvania.common.cpt.provider.GlobalInfoProvider)
        assertTrue(ARouter.getInstance().build("/browse_provider/cpt_browse_provider_service_path").navigation() is com.talvania.common.cpt.provider.BrowseServiceProvider)
    }
}
