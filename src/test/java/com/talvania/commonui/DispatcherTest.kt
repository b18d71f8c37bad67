package com.talvania.commonui

import com.talvania.common.contans.H5UrlManager
import com.talvania.common.event.JumpOfferEvent
import com.talvania.common.utils.baseStore
import com.talvania.common.utils.isBeautyThinking
import com.talvania.common.utils.isExternalLink
import com.talvania.common.utils.isSearchDetail
import com.talvania.commonui.util.interactive.InteractiveBusParsingUtil
import com.talvania.idle
import com.talvania.lastToast
import com.talvania.main.loginOnServer
import com.talvania.nextStarted
import com.talvania.resetApp
import com.talvania.testApp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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

@RunWith(RobolectricTestRunner::class)
class DispatcherTest {
    @Before
    fun setUp() = resetApp()

    private fun parse(url: String) = InteractiveBusParsingUtil.onParseUrl(testApp, url)

    /**
     * Pops the next started intent, or gives null when none is queued.
     */
    private fun started() = shadowOf(testApp).nextStartedActivity

    @Test
    fun webLinksOpenTheBrowserAndInvalidOnesAreRefused() {
        // Spaces around the link are trimmed before it opens, and the scode and fcode query values
        // are stored under 推广码 and fcode.
        assertTrue(parse(" https://example.org/p?scode=S7&fcode=F7 "))
        assertEquals("https://example.org/p?scode=S7&fcode=F7", nextStarted().getStringExtra("EXTRA_URL"))
        assertEquals("S7", baseStore.decodeString("推广码", ""))
        assertEquals("F7", baseStore.decodeString("fcode", ""))
        assertTrue(InteractiveBusParsingUtil.checkPreUrl("https://example.org/p?scode=S7&fcode=F7"))
        // A link with a source but no codes keeps the stored ones.
        assertTrue(parse("https://example.org/q?source=ad"))
        assertEquals("S7", baseStore.decodeString("推广码", ""))
        assertFalse(parse("not a url"))
        // The first call consumes the activity opened by the source=ad link, so the null on the
        // next call shows the invalid link opened nothing.
        started()
        assertNull(started())
    }

    @Test
    fun appLinksWithoutLoginReachTheirPages() {
        var offers = 0
        // An anonymous subscriber counts JumpOfferEvent posts. It is unregistered right after the
        // parse, so only the floorPrice link is counted.
        val subscriber = object {
            @Subscribe
            fun on(event: JumpOfferEvent) { offers++ }
        }
        EventBus.getDefault().register(subscriber)
        assertTrue(parse("meb://floorPrice"))
        EventBus.getDefault().unregister(subscriber)
        assertEquals(1, offers)
        assertEquals(com.talvania.main.index.ui.IndexActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(parse("meb://videoPlay?coverUrl=x"))
        // A videoPlay link without a video only shows a toast, yet it still returns true.
        assertEquals("视频不存在", lastToast())
        assertTrue(parse("meb://advertisement?id=a1"))
        assertEquals(H5UrlManager.getAdvertisementDetail("a1"), nextStarted().getStringExtra("EXTRA_URL"))
        // Without an id, the advertisement link carries tabIndex and groupId into the opened URL.
        assertTrue(parse("meb://advertisement?tabIndex=2&groupId=g"))
        val ad = nextStarted().getStringExtra("EXTRA_URL")!!
        assertTrue(ad.contains("tabIndex=2") && ad.contains("groupId=g"))
    }

    @Test
    fun loginLinksWaitForTheLoginAndThenRun() {
        Robolectric.buildActivity(com.talvania.main.index.ui.IndexActivity::class.java).setup()
        // Drops IndexActivity's own start so that the next intent read belongs to the link.
        shadowOf(testApp).clearNextStartedActivities()
        // While logged out, the chooseProject link returns false and opens LoginActivity. After
        // loginOnServer and idle(), the held link opens ChooseClassifyPkActivity with EXTRA_ID s3
        // and EXTRA_SOURCE true.
        assertFalse(parse("meb://chooseProject?thirdId=s3"))
        assertEquals(com.talvania.app.LoginActivity::class.java.name, nextStarted().component!!.className)
        loginOnServer()
        idle()
        val choose = nextStarted()
        assertEquals(com.talvania.main.project.ui.ChooseClassifyPkActivity::class.java.name, choose.component!!.className)
        assertEquals("s3", choose.getStringExtra("EXTRA_ID"))
        assertTrue(choose.getBooleanExtra("EXTRA_SOURCE", false))
        baseStore.encode("推广码", "S1")
        // chatSendMsg builds the consult URL from the stored 推广码 value, S1.
        assertTrue(parse("meb://chatSendMsg?pageType=1"))
        assertEquals(H5UrlManager.getConsultH5Url("S1"), nextStarted().getStringExtra("EXTRA_URL"))
        assertFalse(parse("meb://unknownThing"))
    }

    @Test
    fun urlRulesTellTheAppsOwnPages() {
        // Pages built by H5UrlManager do not count as external. isSearchDetail needs the app's own
        // hospital URL, so the same path on another host is rejected.
        assertTrue(isExternalLink("https://example.org/x"))
        assertFalse(isExternalLink(H5UrlManager.getBaikeDetails("1")))
        assertTrue(isSearchDetail(H5UrlManager.getHospitalDetail("h1")))
        assertFalse(isSearchDetail("https://example.org/hospitalDetail?id=1"))
        assertTrue(isBeautyThinking(H5UrlManager.thinkingOfBeauty))
        assertFalse(isBeautyThinking(H5UrlManager.getBaikeDetails("1")))
    }
}
