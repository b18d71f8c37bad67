/*
 * Tests the project pages: the paged knowledge list in ProjectPopularizationActivity, picking two
 * projects in ChooseClassifyPkActivity, the comparison in BaikeProjectPkActivity, and the rows
 * HomeProjectKnowViewModel builds for it. layOut() gives a list a fixed size so that RecyclerView
 * binds rows, and in the knowledge list that binding is what asks for more pages. Assertions name
 * the server's projects s1 to s4 and their fields.
 */
package com.talvania.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvania.basic.core.UIState
import com.talvania.clickItem
import com.talvania.idle
import com.talvania.lastToast
import com.talvania.launch
import com.talvania.main.project.ui.BaikeProjectPkActivity
import com.talvania.main.project.ui.ChooseClassifyPkActivity
import com.talvania.main.project.ui.ProjectPopularizationActivity
import com.talvania.main.project.viewmodel.HomeProjectKnowViewModel
import com.talvania.nextStarted
import com.talvania.resetApp
import com.talvania.testApp
import com.talvania.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProjectTest {
    @Before
    fun setUp() = resetApp()

    private fun RecyclerView.layOut() {
        // A fixed 1000 by 4000 layout lets the list bind rows, and idle() runs the work that
        // binding queues.
        measure(0, 0)
        layout(0, 0, 1000, 4000)
        idle()
    }

    @Test
    fun knowledgeListPagesThroughTheServersProjectsAndStops() {
        val page = Robolectric.buildActivity(ProjectPopularizationActivity::class.java).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rv)
        // The first page fills the list, binding its last rows asks for the next one, and the
        // server's second page has no more after it.
        waitUntil { list.layOut(); page.mAdapter.isLoadMoreEnd }
        assertEquals(listOf("光子嫩肤", "热玛吉", "水光针", "瘦脸针"), page.mAdapter.data.map { it.name })
        // Tapping the first row opens its baike detail URL with id s1.
        list.clickItem(0)
        assertTrue(nextStarted().getStringExtra("EXTRA_URL")!!.contains("baikeDetail?id=s1"))
    }

    private fun choosePage(id: String, source: Boolean) = Robolectric.buildActivity(ChooseClassifyPkActivity::class.java,
        Intent(testApp, ChooseClassifyPkActivity::class.java).putExtra("EXTRA_ID", id).putExtra("EXTRA_SOURCE", source)).setup().get()

    @Test
    fun choosingTwoSameLevelProjectsOpensThePkPageWithBothFields() {
        val page = choosePage("s1", true)
        val list = page.findViewById<RecyclerView>(R.id.rv)
        waitUntil { list.adapter!!.itemCount == 2 }
        // s1 comes pre-chosen from the project page; a second choice completes the pair.
        page.findViewById<View>(R.id.tvStartPK).performClick()
        // With only s1 chosen, the PK button refuses with a toast.
        assertEquals("请勾选两个项目", lastToast())
        list.clickItem(1)
        com.talvania.passThrottle()
        page.findViewById<View>(R.id.tvStartPK).performClick()
        val intent = nextStarted()
        assertEquals(BaikeProjectPkActivity::class.java.name, intent.component!!.className)
        // The pre-chosen project goes in EXTRA_ID and the added one in EXTRA_OTHER_ID.
        assertEquals("s1", intent.getStringExtra("EXTRA_ID"))
        assertEquals("s2", intent.getStringExtra("EXTRA_OTHER_ID"))
        val pk = launch<BaikeProjectPkActivity>(intent).get()
        waitUntil { pk.findViewById<TextView>(R.id.tvProjectRight).text.isNotEmpty() }
        assertEquals("光子嫩肤", pk.findViewById<TextView>(R.id.tvProjectLeft).text.toString())
        assertEquals("热玛吉", pk.findViewById<TextView>(R.id.tvProjectRight).text.toString())
        val rows = pk.findViewById<RecyclerView>(R.id.rv)
        rows.layOut()
        // Flattens the bound rows into their texts, which must hold each field title and both
        // projects' values.
        val texts = (0 until rows.childCount).flatMap { i -> textsOf(rows.getChildAt(i)) }
        assertTrue(texts.containsAll(listOf("参考价", "￥1200-4200元", "￥9800-26000元", "疼痛感", "轻微", "中等")))
    }

    /**
     * Collects TextView texts depth first and skips views of any other kind.
     */
    private fun textsOf(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { textsOf(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun choiceRuleAllowsAtMostTwoAndUnticksOnSecondTap() {
        val page = choosePage("s3", false)
        val list = page.findViewById<RecyclerView>(R.id.rv)
        waitUntil { list.adapter!!.itemCount == 2 }
        // The first tap on row 0 ticks it and the second unticks it. Tapping row 1 then leaves one
        // project, so the toast appears.
        list.clickItem(0)
        list.clickItem(0)
        list.clickItem(1)
        page.findViewById<View>(R.id.tvStartPK).performClick()
        assertEquals("请勾选两个项目", lastToast())
    }

    @Test
    fun unknownProjectShowsTheEmptyState() {
        val pk = Robolectric.buildActivity(BaikeProjectPkActivity::class.java,
            Intent(testApp, BaikeProjectPkActivity::class.java).putExtra("EXTRA_ID", "nope").putExtra("EXTRA_OTHER_ID", "s1")).setup().get()
        // An unknown id shows llEmptyUI along with a toast.
        waitUntil { pk.findViewById<View>(R.id.llEmptyUI).visibility == View.VISIBLE }
        assertEquals("项目不存在", lastToast())
    }

    @Test
    fun rowsKeepOnlyFieldsBothProjectsHaveWithTheirTitles() {
        val state = HomeProjectKnowViewModel().getItemByIds(listOf("s1", "s4"))
        waitUntil { state.value is UIState.Success }
        // The state holds a single pair: the names list and the rows list.
        val (names, rowsAny) = (state.value as UIState.Success<*>).data.let { it as List<*> }.single() as Pair<*, *>
        // Names lists both project names first, then both ids in request order.
        assertEquals(listOf("光子嫩肤", "瘦脸针", "s1", "s4"), names)
        val rows = rowsAny as List<*>
        assertEquals(Pair(709, "基本信息"), rows.first())
        // s4 has no price, so the price row is left out; the gallery row closes the list.
        assertTrue(rows.none { ((it as Pair<*, *>).second as? List<*>)?.lastOrNull() == "参考价" })
        // Row 710 lists s1's value, then s4's value, then the field title.
        assertTrue(rows.contains(Pair(710, mutableListOf("改善肤色", "缩小咬肌", "项目特色"))))
        assertEquals(712, (rows.last() as Pair<*, *>).first)
    }
}
