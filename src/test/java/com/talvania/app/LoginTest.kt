/*
 * Robolectric tests of the login flows against the test server. They cover SMS code login, the
 * order of the form checks, the code resend countdown, reading the login back after a simulated
 * restart, one-key login, the interest picker and the login gate. Tests drive screens by clicks
 * and text, read issued codes from TestServer, and wait on the looper for server answers before
 * checking toasts, started activities and login state.
 */
package com.talvania.app

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import com.chuanglan.shanyan_sdk.ShanYanAuthActivity
import com.talvania.TestServer
import com.talvania.common.event.ActionEvent
import com.talvania.common.helper.AreaInfoManager
import com.talvania.common.helper.UserInfoHelper
import com.talvania.commonui.util.LoginFilter
import com.talvania.commonui.weiget.dialog.area.AreaSelectDialog
import com.talvania.exemptpasssdk.OneKeyLoginSDK
import com.talvania.idle
import com.talvania.lastToast
import com.talvania.launch
import com.talvania.main.index.ui.IndexActivity
import com.talvania.nextStarted
import com.talvania.passThrottle
import com.talvania.resetApp
import com.talvania.testApp
import com.talvania.waitUntil
import com.talvania.withText
import com.talvania.recyclers
import com.talvania.clickItem
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * A mobile number the form accepts; requestCode and fill both use it.
     */
    private val phone = "13912345678"

    @Before
    fun setUp() = resetApp()

    /**
     * fromSplash is sent as EXTRA_BOOLEAN and action as EXTRA_ACTION.
     */
    private fun loginPage(fromSplash: Boolean = true, action: Int = 0) = Robolectric.buildActivity(
        LoginActivity::class.java,
        Intent(testApp, LoginActivity::class.java).putExtra("EXTRA_BOOLEAN", fromSplash).putExtra("EXTRA_ACTION", action)
    ).setup().get()

    /** Picks the first hot city the server lists. */
    private fun chooseCity(page: LoginActivity) {
        page.mDataBind.tvChooseCity.performClick()
        // The city row opens AreaSelectDialog. Its hot cities load from the server, so the test
        // waits for them before tapping.
        val dialog = ShadowDialog.getLatestDialog() as AreaSelectDialog
        waitUntil { dialog.hotCityAdapter.data.isNotEmpty() }
        // The first RecyclerView in layout order is taken as the hot-city list.
        dialog.window!!.decorView.recyclers().first().clickItem(0)
    }

    private fun requestCode(page: LoginActivity): String {
        page.mDataBind.edtPhoneInput.setText(phone)
        page.mDataBind.tvGetMsgCode.performClick()
        // The text 60秒 marks an accepted request, after which the server holds a code for the
        // number.
        waitUntil { page.mDataBind.tvGetMsgCode.text == "60秒" }
        return TestServer.server.smsCodeOf(phone)!!
    }

    private fun fill(page: LoginActivity, code: String) = with(page.mDataBind) {
        // Fills the fields in the same order that the form checks them.
        cbAgreement.isChecked = true
        edtProjectInput.setText("水光针")
        chooseCity(page)
        edtPhoneInput.setText(phone)
        edtMsgCodeInput.setText(code)
    }

    @Test
    fun wrongCodeIsRefusedWithServersMessageAndRightCodeOpensIndex() {
        val page = loginPage()
        val code = requestCode(page)
        // Chooses by comparison so that the code stays wrong even when the issued code is 000000.
        fill(page, if (code == "000000") "111111" else "000000")
        page.mDataBind.tvLogin.performClick()
        // The test expects this toast to carry the server's message for a wrong code.
        waitUntil { lastToast() == "验证码错误" }
        assertFalse(UserInfoHelper.isLoginAndUserNotNull())
        // The login button is throttled, so the retry needs the throttle window to pass first.
        passThrottle()
        page.mDataBind.edtMsgCodeInput.setText(code)
        page.mDataBind.tvLogin.performClick()
        waitUntil { UserInfoHelper.isLoginAndUserNotNull() }
        idle()
        assertEquals(IndexActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(page.isFinishing)
    }

    @Test
    fun formChecksStopInOrderWithTheirToasts() {
        val page = loginPage()
        val steps = listOf<Pair<() -> Unit, String>>(
            {} to "请先勾选协议",
            { page.mDataBind.cbAgreement.performClick(); Unit } to "请填写想咨询的整形项目",
            { page.mDataBind.edtProjectInput.setText("热玛吉") } to "请选择查询城市",
            { chooseCity(page) } to "请填写的手机号",
            { page.mDataBind.edtPhoneInput.setText(phone) } to "请填写验证码",
        )
        steps.forEach { (step, toast) ->
            step()
            page.mDataBind.tvLogin.performClick()
            assertEquals(toast, lastToast())
            passThrottle()
        }
        // Choosing a city on this form also sets the app-wide current city.
        assertEquals(page.mCity, AreaInfoManager.currentCityEntry)
    }

    @Test
    fun codeRequestNeedsAMobileNumberAndLocksFor61Ticks() {
        val page = loginPage()
        // Five digits fail the mobile-number check before any request is made.
        page.mDataBind.edtPhoneInput.setText("12345")
        page.mDataBind.tvGetMsgCode.performClick()
        assertEquals("请输入正确的手机号", lastToast())
        passThrottle()
        val first = requestCode(page)
        // At 57 seconds the button still counts down. Five more seconds, 62 in all, bring back its
        // idle text.
        ShadowLooper.idleMainLooper(57, TimeUnit.SECONDS)
        assertTrue(page.mDataBind.tvGetMsgCode.text.endsWith("秒"))
        page.mDataBind.tvGetMsgCode.performClick()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals("获取验证码", page.mDataBind.tvGetMsgCode.text.toString())
        // The server still holds the first code, so the click during the countdown sent no
        // request.
        assertEquals(first, TestServer.server.smsCodeOf(phone))
        page.mDataBind.tvGetMsgCode.performClick()
        waitUntil { page.mDataBind.tvGetMsgCode.text == "60秒" }
    }

    @Test
    fun loginSurvivesARestart() {
        val page = loginPage()
        fill(page, requestCode(page))
        page.mDataBind.tvLogin.performClick()
        waitUntil { UserInfoHelper.isLoginAndUserNotNull() }
        // A new process reads the login back from the store.
        UserInfoHelper::class.java.getDeclaredField("loaded").apply { isAccessible = true }.setBoolean(UserInfoHelper, false)
        // Stores the agreement as accepted before MainActivity starts.
        com.talvania.agree()
        shadowOf(testApp).clearNextStartedActivities()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Two seconds of looper time let the start screen move on to IndexActivity.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(IndexActivity::class.java.name, nextStarted().component!!.className)
    }

    private fun oneKeyPage(fromSplash: Boolean): OneKeyLoginActivity {
        // The SDK is initialised before the page opens its auth screen.
        OneKeyLoginSDK.initOneKeyLogin(testApp, "app-id")
        val page = Robolectric.buildActivity(OneKeyLoginActivity::class.java,
            Intent(testApp, OneKeyLoginActivity::class.java).putExtra("EXTRA_BOOLEAN", fromSplash).putExtra("EXTRA_NAME", "眼睛,鼻子")).setup().get()
        return page
    }

    @Test
    fun oneKeyLoginHandsTheTokenToTheServerAndOpensIndex() {
        oneKeyPage(true)
        // The one-key page starts the auth screen as its next activity.
        val auth = launch<ShanYanAuthActivity>(nextStarted()).get()
        val root = auth.window.decorView
        assertTrue(root.withText("其他方式登录") != null)
        root.withText("本机号码一键登录")!!.performClick()
        // Without the agreement box ticked, the one-key button only shows a toast.
        assertEquals("请先勾选用户协议与隐私保护政策", lastToast())
        (root.withText("同意《用户服务协议》和《隐私保护政策》") as CheckBox).isChecked = true
        root.withText("本机号码一键登录")!!.performClick()
        waitUntil { UserInfoHelper.isLoginAndUserNotNull() }
        idle()
        assertEquals(IndexActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun oneKeyBackFallsBackToSmsLoginOrCloses() {
        val fromSplash = oneKeyPage(true)
        // Back from the auth screen behaves in two ways. When the page came from the splash
        // screen, SMS login opens and the page finishes. Otherwise the page finishes with no new
        // screen.
        launch<ShanYanAuthActivity>(nextStarted()).get().onBackPressed()
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(fromSplash.isFinishing)
        val fromGate = oneKeyPage(false)
        launch<ShanYanAuthActivity>(nextStarted()).get().onBackPressed()
        assertTrue(fromGate.isFinishing)
        assertNull(shadowOf(testApp).nextStartedActivity)
    }

    @Test
    fun interestPickerCapsAtThreeAndPassesTheChoiceOnlyOnSubmit() {
        val page = Robolectric.buildActivity(ChooseLikeActivity::class.java).setup().get()
        val root = page.window.decorView
        val submit = root.findViewById<View>(R.id.tvSubmit)
        assertFalse(submit.isEnabled)
        // Four taps: the fourth is refused with a toast and stays unchecked, so three choices
        // remain.
        listOf(R.id.cbLike2, R.id.cbLike1, R.id.cbLike9, R.id.cbLike5).forEach { root.findViewById<CheckBox>(it).performClick() }
        assertEquals("最多选择三个", lastToast())
        assertFalse(root.findViewById<CheckBox>(R.id.cbLike5).isChecked)
        assertTrue(submit.isEnabled)
        submit.performClick()
        val intent = nextStarted()
        assertEquals(OneKeyLoginActivity::class.java.name, intent.component!!.className)
        // The submitted choice reaches the one-key page as EXTRA_NAME.
        assertEquals("鼻子,眼睛,面部轮廓", intent.getStringExtra("EXTRA_NAME"))
        val skipped = Robolectric.buildActivity(ChooseLikeActivity::class.java).setup().get()
        skipped.onBackPressed()
        // Skipping with back still opens the next page, but without EXTRA_NAME.
        assertNull(nextStarted().getStringExtra("EXTRA_NAME"))
    }

    @Test
    fun loginGateRunsTheBlockOnlyWhenLoggedInAndPostsTheActionAfterLogin() {
        var ran = false
        // An index screen stays open during the gate test and is finished at the end.
        val index = Robolectric.buildActivity(IndexActivity::class.java).setup().get()
        shadowOf(testApp).clearNextStartedActivities()
        // While logged out, the block is held back and the login screen opens carrying action 1.
        LoginFilter.loginFilter(action = 1) { ran = true }
        assertFalse(ran)
        val intent = nextStarted()
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        assertEquals(1, intent.getIntExtra("EXTRA_ACTION", 0))
        val page = launch<LoginActivity>(intent).get()
        var action = 0
        val subscriber = object {
            @org.greenrobot.eventbus.Subscribe
            fun on(event: ActionEvent) { action = event.actionCode }
        }
        EventBus.getDefault().register(subscriber)
        fill(page, requestCode(page))
        page.mDataBind.tvLogin.performClick()
        // After login the action comes back on the event bus as an ActionEvent with the same code.
        waitUntil { action == 1 }
        EventBus.getDefault().unregister(subscriber)
        assertTrue(page.isFinishing)
        // Once logged in, the block runs at once.
        LoginFilter.loginFilter { ran = true }
        assertTrue(ran)
        index.finish()
    }
}
