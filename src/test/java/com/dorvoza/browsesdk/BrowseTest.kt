/*
 * Robolectric tests for the in-app browser activity. Each test opens BrowseActivity with a URL
 * extra and checks what reaches the platform WebView through its shadow (loaded URL, extra
 * headers, reload counts) along with the toolbars the page shows. Bridge tests act as a page by
 * driving CustomWebViewClient with the knock URL and the fetch-queue URL. They then parse the
 * reply that the bridge loads back as a JavaScript call. Every test starts from resetApp, which
 * logs out, closes screens and points the app at the test server.
 */
package com.dorvoza.browsesdk

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import com.dorvoza.browsesdk.activity.BrowseActivity
import com.dorvoza.browsesdk.common.CustomWebViewClient
import com.talvania.TestServer
import com.talvania.common.contans.H5UrlManager
import com.talvania.common.helper.UserInfoHelper
import com.talvania.idle
import com.talvania.launch
import com.talvania.main.loginOnServer
import com.talvania.nextStarted
import com.talvania.passThrottle
import com.talvania.resetApp
import com.talvania.testApp
import com.talvania.waitUntil
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    @Before
    fun setUp() = resetApp()

    /**
     * setup() takes the activity through create, start and resume with the URL in EXTRA_URL.
     * extras runs on the same intent for tests that need more fields.
     */
    private fun open(url: String, extras: Intent.() -> Unit = {}): BrowseActivity =
        Robolectric.buildActivity(BrowseActivity::class.java,
            Intent(testApp, BrowseActivity::class.java).putExtra("EXTRA_URL", url).apply(extras)).setup().get()

    /** The platform web view that the X5 view draws with here (no X5 core is installed). */
    private fun BrowseActivity.systemWebView(): WebView = bridgeWebView.view as WebView

    @Test
    fun loadsTheUrlWithTheCommonHeadersAndTheToolbarOfExternalPages() {
        loginOnServer()
        // The user logs in first so that a token exists to compare against the header.
        val page = open("https://example.org/a?b=1")
        val web = shadowOf(page.systemWebView())
        assertEquals("https://example.org/a?b=1", web.lastLoadedUrl)
        // The token is sent as an additional HTTP header on the load, not as part of the URL.
        assertEquals(UserInfoHelper.getToken(), web.lastAdditionalHttpHeaders["token"])
        assertEquals(View.VISIBLE, page.ui.toolBar.visibility)
    }

    @Test
    fun ownPagesPickTheirToolbars() {
        // Which toolbar shows depends on the kind of own page; the baike details page shows
        // neither toolbar.
        val plain = open(H5UrlManager.getBaikeDetails("s1"))
        assertEquals(View.GONE, plain.ui.toolBar.visibility)
        assertEquals(View.GONE, plain.ui.shareToolBar.visibility)
        val detail = open(H5UrlManager.getHospitalDetail("h1"))
        assertEquals(View.VISIBLE, detail.ui.shareToolBar.visibility)
        assertEquals(View.VISIBLE, detail.ui.consultView.visibility)
        assertEquals(View.GONE, detail.ui.favorite.visibility)
        detail.ui.consultView.performClick()
        // The consult button opens another browser on the consult URL built from an empty
        // argument.
        assertEquals(H5UrlManager.getConsultH5Url(""), nextStarted().getStringExtra("EXTRA_URL"))
        val thinking = open(H5UrlManager.thinkingOfBeauty)
        assertEquals(View.VISIBLE, thinking.ui.consultView.visibility)
        // The thinking page is loaded with a mintype parameter appended to its URL.
        assertEquals(H5UrlManager.thinkingOfBeauty + "&mintype=1", shadowOf(thinking.systemWebView()).lastLoadedUrl)
    }

    /** Sends messages as a page does: it knocks, and the bridge fetches its queue. */
    private fun BrowseActivity.fromPage(vararg messages: JSONObject): JSONObject? {
        // Follows the page's order of events: the page finishes loading, then sends the knock URL,
        // then sends the queue return URL.
        val client = CustomWebViewClient(bridgeWebView)
        client.onPageFinished(bridgeWebView, "")
        client.shouldOverrideUrlLoading(bridgeWebView, "yy://__QUEUE_MESSAGE__/")
        val queue = JSONArray().apply { messages.forEach { put(it) } }
        // The queue travels URL-encoded after _fetchQueue/. For example, one message becomes a
        // one-element JSON array of handlerName, data and callbackId.
        client.shouldOverrideUrlLoading(bridgeWebView, "yy://return/_fetchQueue/" + URLEncoder.encode(queue.toString(), "UTF-8"))
        // Idling lets handlers posted to the main looper run and lets the bridge load its reply.
        idle()
        // Only the last loaded URL is read, so when several replies are loaded only the latest one
        // is returned. A null result means nothing was loaded or the URL held no reply.
        val last = shadowOf(systemWebView()).lastLoadedUrl ?: return null
        // The reply is an escaped JSON string passed to _handleMessageFromNative. The group takes
        // the text between the quotes.
        val json = Regex("_handleMessageFromNative\\(\"(.*)\"\\);").find(last)?.groupValues?.get(1) ?: return null
        return JSONObject(json.replace("\\\"", "\"").replace("\\\\", "\\"))
    }

    /**
     * data may be null. JSONObject.put with a null value leaves the key out of the message.
     */
    private fun call(name: String, data: String?, id: String = "cb_1") =
        JSONObject().put("handlerName", name).put("data", data).put("callbackId", id)

    @Test
    fun bridgeHandlersAnswerAsTheRegisterSays() {
        loginOnServer()
        val page = open(H5UrlManager.getBaikeDetails("s1"))
        // meb_initjs answers the callbackId it was given with the fixed responseData "success".
        val init = page.fromPage(call("meb_initjs", "", "cb_init"))!!
        assertEquals("cb_init", init.getString("responseId"))
        assertEquals("success", init.getString("responseData"))
        // The header info arrives as a JSON string inside responseData, which is why it is parsed
        // a second time.
        val headers = JSONObject(page.fromPage(call("meb_getheaderinfo", ""))!!.getString("responseData"))
        assertEquals(UserInfoHelper.getToken(), headers.getString("token"))
        // mode is sent as the string "1" here and as the number 0 below, and both are acted on.
        page.fromPage(call("meb_navigation", "{\"mode\":\"1\",\"title\":\"T\"}"))
        assertEquals(View.VISIBLE, page.ui.toolBar.visibility)
        assertEquals("T", page.ui.tvTitle.text.toString())
        page.fromPage(call("meb_navigation", "{\"mode\":0,\"title\":\"\"}"))
        assertEquals(View.GONE, page.ui.toolBar.visibility)
        // Cleared so that nextStarted sees only the activity started by the jump.
        shadowOf(testApp).clearNextStartedActivities()
        // meb_jump answers with an empty string. The projectComparison link opens a screen that
        // carries comparisonId as EXTRA_OTHER_ID.
        assertEquals("", page.fromPage(call("meb_jump", "{\"url\":\"meb://projectComparison?thirdId=s1&comparisonId=s2\"}"))!!.getString("responseData"))
        val pk = nextStarted()
        assertEquals("s2", pk.getStringExtra("EXTRA_OTHER_ID"))
        // A second jump within the second is dropped, but still answered.
        assertEquals("", page.fromPage(call("meb_jump", "{\"url\":\"https://example.org/x\"}"))!!.getString("responseData"))
        assertEquals(null, shadowOf(testApp).nextStartedActivity)
        page.fromPage(call("meb_closewebview", ""))
        // meb_closewebview finishes the activity.
        assertTrue(page.isFinishing)
    }

    @Test
    fun goLoginFromThePageReloadsAfterLogin() {
        val page = open(H5UrlManager.getBaikeDetails("s1"))
        shadowOf(testApp).clearNextStartedActivities()
        // The user is logged out here, so meb_gologin starts the login screen.
        page.fromPage(call("meb_gologin", "{}"))
        assertEquals(com.talvania.app.LoginActivity::class.java.name, nextStarted().component!!.className)
        val web = shadowOf(page.systemWebView())
        // This is the reload count before login. One login followed by idling must add exactly one
        // reload.
        val reloads = web.reloadInvocations
        loginOnServer()
        idle()
        assertEquals(reloads + 1, web.reloadInvocations)
    }

    @Test
    fun starAddsAndRemovesAFavouriteThatTheMinePageLists() {
        loginOnServer()
        val page = open(H5UrlManager.getHospitalDetail("h2")) {
            putExtra("EXTRA_BOOLEAN", true).putExtra("EXTRA_ID", "h2").putExtra("EXTRA_NAME", "蓉美整形门诊部")
                .putExtra("EXTRA_ADDRESS", "成都市武侯区").putExtra("EXTRA_PROJECT", "水光针").putExtra("EXTRA_PICTURE", "")
        }
        assertEquals(View.VISIBLE, page.ui.favorite.visibility)
        // The check always holds, so this runs the looper exactly once, letting the initial
        // favourite state settle before it is read.
        waitUntil { true }
        assertFalse(page.ui.favorite.isSelected)
        page.ui.favorite.performClick()
        // The star's state follows a request that finishes on another thread, so the test waits
        // for it.
        waitUntil { page.ui.favorite.isSelected }
        // The mine page's 收藏 lists it, and opens its page with the star.
        val index = Robolectric.buildActivity(com.talvania.main.index.ui.IndexActivity::class.java).setup().get()
        index.findViewById<View>(com.talvania.main.R.id.tabMine).performClick()
        idle()
        index.findViewById<View>(com.talvania.main.R.id.MebSettingItemView_Collection).performClick()
        // The collection item lists favourites in an AlertDialog filled from the server. The test
        // waits until the list holds exactly the one saved entry.
        waitUntil { (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.listView?.adapter?.count == 1 }
        val list = (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        assertEquals("蓉美整形门诊部", list.adapter.getItem(0))
        shadowOf(testApp).clearNextStartedActivities()
        // Tapping the entry reopens the hospital page with the same id and the star switch set.
        list.performItemClick(list, 0, 0)
        val again = nextStarted()
        assertTrue(again.getBooleanExtra("EXTRA_BOOLEAN", false))
        assertEquals("h2", again.getStringExtra("EXTRA_ID"))
        // The star click is throttled. Advancing the looper six seconds lets the second click
        // through, and that click removes the favourite.
        passThrottle()
        page.ui.favorite.performClick()
        waitUntil { !page.ui.favorite.isSelected }
    }

    @Test
    fun fileChooserHandsThePickedFilesOrNothingBack() {
        val page = open(H5UrlManager.getBaikeDetails("s1"))
        // The page's file input reaches the app's chrome client through the web view.
        val web = page.systemWebView()
        var answer: Array<Uri>? = null
        // ask runs the chrome client's file chooser and returns the intent started for a result.
        // It returns null when no intent was started for a result, as when the permission screen
        // opens instead.
        val ask = {
            shadowOf(web).webChromeClient.onShowFileChooser(web, android.webkit.ValueCallback { answer = it }, null)
            idle()
            shadowOf(page).nextStartedActivityForResult?.intent
        }
        // Without the rights it asks for them; a refusal answers the page with nothing.
        ask()
        // The permission request runs in its own activity, started normally, which the test
        // launches so that it can answer.
        val asking = launch<Activity>(nextStarted()).get()
        val request = shadowOf(asking).lastRequestedPermission
        // Answers -1, PackageManager.PERMISSION_DENIED, for every requested permission.
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { -1 })
        idle()
        assertEquals(0, answer!!.size)
        // Once the permissions are granted, the next ask goes straight to the picker.
        shadowOf(testApp).grantPermissions(*request.requestedPermissions)
        val pick = ask()!!
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // A gallery answers with content: items; the page gets files that hold their bytes.
        val items = listOf("content://media/external/images/1", "content://media/external/images/2").map(Uri::parse)
        items.forEachIndexed { i, uri ->
            shadowOf(testApp.contentResolver).registerInputStream(uri, java.io.ByteArrayInputStream(byteArrayOf(i.toByte(), 7)))
        }
        // A multiple pick arrives as ClipData: the first item comes from newRawUri and the second
        // is added to it.
        val chosen = android.content.ClipData.newRawUri("", items[0]).apply { addItem(android.content.ClipData.Item(items[1])) }
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, Intent().apply { clipData = chosen })
        assertEquals(listOf("file", "file"), answer!!.map { it.scheme })
        // Each returned file holds the bytes of its source. Item i was registered as [i, 7], so
        // the files read [0, 7] and [1, 7].
        assertEquals(listOf(listOf<Byte>(0, 7), listOf<Byte>(1, 7)), answer!!.map { java.io.File(it.path!!).readBytes().toList() })
        // A cancelled pick answers the page with an empty array rather than null.
        shadowOf(page).receiveResult(ask()!!, Activity.RESULT_CANCELED, null)
        assertEquals(0, answer!!.size)
    }

    @Test
    fun offlineOverlayBackAndReloadEvents() {
        val page = open("https://example.org/a")
        val web = shadowOf(page.systemWebView())
        val cm = shadowOf(testApp.getSystemService(android.net.ConnectivityManager::class.java))
        val online = testApp.getSystemService(android.net.ConnectivityManager::class.java).activeNetworkInfo
        cm.setActiveNetworkInfo(null)
        testApp.sendBroadcast(Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        // Dropping the active network and broadcasting the change adds an offline overlay as a
        // second child of containerView.
        assertEquals(2, page.ui.containerView.childCount)
        val reloads = web.reloadInvocations
        cm.setActiveNetworkInfo(online)
        testApp.sendBroadcast(Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        // Restoring the network removes the overlay and reloads once. The BrowseEvent posted below
        // reloads the page again.
        assertEquals(1, page.ui.containerView.childCount)
        assertEquals(reloads + 1, web.reloadInvocations)
        EventBus.getDefault().post(com.talvania.common.event.BrowseEvent())
        idle()
        assertEquals(reloads + 2, web.reloadInvocations)
        // No page history: back closes the browser.
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }

    @Test
    fun closingTheKeyboardTellsThePage() {
        val page = open(H5UrlManager.getBaikeDetails("s1"))
        // A fresh client finishes the page first, as fromPage does, before the keyboard change.
        CustomWebViewClient(page.bridgeWebView).onPageFinished(page.bridgeWebView, "")
        val root = page.window.decorView
        val height = root.height
        // The global layout listener sees the root grow to three times its height and then return.
        // After this the page is sent meb_hidekeyboardinfo through a loaded URL.
        root.layout(0, 0, root.width, height * 3)
        root.viewTreeObserver.dispatchOnGlobalLayout()
        root.layout(0, 0, root.width, height)
        root.viewTreeObserver.dispatchOnGlobalLayout()
        assertTrue(shadowOf(page.systemWebView()).lastLoadedUrl.contains("meb_hidekeyboardinfo"))
    }
}
