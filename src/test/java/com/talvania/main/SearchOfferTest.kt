/*
 * Robolectric tests that drive the search and quote tabs of the main screen. Each test builds
 * IndexActivity, clicks a bottom tab and takes the fragment left unhidden. It then works that
 * fragment's views and checks the intents it starts. The search test checks the city label, the
 * list and the extras of the detail screen opened from the first row, then switches city and
 * reloads. The quote tests use pick to choose a project and the first hot city before asking for a
 * quote, then open the result page and check its price range or its empty state.
 */
package com.talvania.main

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvania.common.bean.area.AreaEntity
import com.talvania.common.helper.AreaInfoManager
import com.talvania.idle
import com.talvania.launch
import com.talvania.main.offer.activity.OfferResultActivity
import com.talvania.main.offer.dialog.ProjectSelectDialog
import com.talvania.main.offer.ui.OfferFragment
import com.talvania.main.search.SearchFragment
import com.talvania.nextStarted
import com.talvania.resetApp
import com.talvania.waitUntil
import com.talvania.withText
import com.talvania.recyclers
import com.talvania.clickItem
import com.talvania.lastToast
import com.talvania.common.bean.ProjectBean
import com.talvania.commonui.weiget.dialog.area.AreaSelectDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import com.talvania.main.index.ui.IndexActivity
import org.robolectric.Robolectric

@RunWith(RobolectricTestRunner::class)
class SearchOfferTest {
    @Before
    fun setUp() = resetApp()

    /**
     * Every call builds a new IndexActivity and clicks the tab view with the given id. Pending
     * work is drained with idle before the fragments are read.
     */
    private fun tab(id: Int): androidx.fragment.app.Fragment {
        // Robolectric's setup() takes the activity through create, start and resume, so the tab
        // views exist and accept clicks.
        val index = Robolectric.buildActivity(IndexActivity::class.java).setup().get()
        index.findViewById<View>(id).performClick()
        idle()
        // first returns the earliest fragment that is not hidden, so the test relies on the tab
        // switch hiding the others. If every fragment is hidden, first throws
        // NoSuchElementException.
        return index.supportFragmentManager.fragments.first { !it.isHidden }
    }

    @Test
    fun searchTabListsTheCitysInstitutionsAndOpensADetailWithItsFavouriteExtras() {
        loginOnServer()
        // The city is set before tab builds the activity. The label and list checks below expect
        // the new fragment to start with this city.
        AreaInfoManager.setCurrentCityEntry(AreaEntity("510100", "成都"))
        val search = tab(R.id.tabSearch) as SearchFragment
        waitUntil { search.mAdapter.data.size == 2 }
        assertEquals("成都", search.requireView().findViewById<TextView>(R.id.tvArea).text.toString())
        val list = search.requireView().findViewById<RecyclerView>(R.id.rvHospitalList)
        // measure(0, 0) passes UNSPECIFIED specs, and layout then gives a fixed 1000 by 2000 box,
        // so the RecyclerView creates view holders. Without them, findViewHolderForAdapterPosition
        // returns null and the !! fails the test.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = nextStarted()
        assertEquals(com.dorvoza.browsesdk.activity.BrowseActivity::class.java.name, detail.component!!.className)
        assertTrue(detail.getBooleanExtra("EXTRA_BOOLEAN", false))
        assertEquals("h1", detail.getStringExtra("EXTRA_ID"))
        assertEquals("锦城医疗美容医院", detail.getStringExtra("EXTRA_NAME"))
        // The !! makes a missing URL extra fail the test with a NullPointerException before the
        // URL check runs.
        assertTrue(com.talvania.common.utils.isSearchDetail(detail.getStringExtra("EXTRA_URL")!!))
        // Another city, then a keyword.
        AreaInfoManager.setCurrentCityEntry(AreaEntity("440300", "深圳"))
        // The city changes under the fragment that is already open, so the reload is started by
        // hand. Comparing with listOf("h3") also proves the Chengdu rows were replaced, not
        // appended.
        search.loadData()
        waitUntil { search.mAdapter.data.map { it.id } == listOf("h3") }
    }

    /**
     * Chooses projectName in the project dialog and the first hot city in the city dialog, and
     * asserts both labels. The category is the first one whose children include the name, so a
     * name under two categories resolves to the earlier one. If no category matches, indexOfFirst
     * gives -1 and that value goes straight to clickItem.
     */
    private fun pick(fragment: OfferFragment, projectName: String) {
        fragment.tvProject.performClick()
        waitUntil { ShadowDialog.getLatestDialog() is ProjectSelectDialog }
        val projects = ShadowDialog.getLatestDialog() as ProjectSelectDialog
        // The first two RecyclerViews found in the dialog are taken as the category list and the
        // child list, in that order.
        val (categories, children) = projects.window!!.decorView.recyclers()
        val category = projects.categoryAdapter.data.indexOfFirst { c -> c.childProject.orEmpty().any { it.name == projectName } }
        categories.clickItem(category)
        // childAdapter.data is read only after the category click, which the test expects to fill
        // it with that category's children.
        children.clickItem(projects.childAdapter.data.indexOfFirst { it.name == projectName })
        assertEquals(projectName, fragment.tvProject.text.toString())
        fragment.tvCity.performClick()
        // The city dialog is cast right after the click, without waiting. Only its hot-city data
        // is polled.
        val cities = ShadowDialog.getLatestDialog() as AreaSelectDialog
        waitUntil { cities.hotCityAdapter.data.isNotEmpty() }
        // Row 0 of the first list in the city dialog is expected to be 成都, as the next assertion
        // checks.
        cities.window!!.decorView.recyclers().first().clickItem(0)
        assertEquals("成都", fragment.tvCity.text.toString())
    }

    @Test
    fun offerTabAsksForAQuoteAndShowsTheServersRange() {
        val offer = tab(R.id.tabOffer) as OfferFragment
        // Asking before any project is picked should only show a toast.
        offer.askOffer()
        assertEquals("请选择项目", lastToast())
        pick(offer, "光子嫩肤")
        offer.askOffer()
        // peekNextStartedActivity leaves the intent in the queue, so nextStarted can still take it
        // on the next line.
        waitUntil { org.robolectric.Shadows.shadowOf(com.talvania.testApp).peekNextStartedActivity() != null }
        val intent = nextStarted()
        // A delta of 0.0 demands exact values, so an absent extra, which reads as the default 0.0,
        // fails.
        assertEquals(1200.0, intent.getDoubleExtra("MINPRICE", 0.0), 0.0)
        assertEquals(3800.0, intent.getDoubleExtra("MAXPRICE", 0.0), 0.0)
        assertEquals("成都", intent.getStringExtra("CITY"))
        val result: ActivityController<OfferResultActivity> = launch(intent)
        val page = result.get()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.llResult).visibility)
        // Only the presence of the minimum is checked, so the surrounding price format can change
        // freely.
        assertTrue(page.findViewById<TextView>(R.id.tvPrice).text.contains("1200"))
    }

    @Test
    fun aProjectWithoutPriceShowsTheEmptyState() {
        val offer = tab(R.id.tabOffer) as OfferFragment
        // This project is expected to have no price range for 成都, which leads the result page to
        // its empty state.
        pick(offer, "瘦脸针")
        offer.askOffer()
        waitUntil { org.robolectric.Shadows.shadowOf(com.talvania.testApp).peekNextStartedActivity() != null }
        val page = launch<OfferResultActivity>(nextStarted()).get()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.llEmpty).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.llResult).visibility)
        page.findViewById<View>(R.id.tvToApplet_empty).performClick()
        // The test expects no WeChat on the Robolectric device, so the applet button only shows a
        // toast.
        assertEquals("您还未安装微信", lastToast())
    }
}
