/*
 * Fills in and submits the three lead forms, PublicPraiseActivity, GetPlanActivity and
 * VerityActivity, then checks the FormResultActivity each opens and the lead body TestServer
 * records. open() waits until the project dialog can be shown. choose() picks a project and the
 * first hot city. submit() confirms the alert and checks that exactly one lead was added. Every
 * test runs logged in, and the last two cover the result text per action and ScreenShotDialog's
 * buttons.
 */
package com.talvania.main

import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.talvania.TestServer
import com.talvania.basic.base.BaseActivity
import com.talvania.clickItem
import com.talvania.commonui.weiget.dialog.area.AreaSelectDialog
import com.talvania.idle
import com.talvania.launch
import com.talvania.main.form.FormResultActivity
import com.talvania.main.offer.dialog.ProjectSelectDialog
import com.talvania.main.plan.GetPlanActivity
import com.talvania.main.praise.PublicPraiseActivity
import com.talvania.main.verity.VerityActivity
import com.talvania.nextStarted
import com.talvania.recyclers
import com.talvania.resetApp
import com.talvania.testApp
import com.talvania.waitUntil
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

@RunWith(RobolectricTestRunner::class)
class FormsTest {
    @Before
    fun setUp() {
        resetApp()
        loginOnServer()
    }

    private fun <T : BaseActivity> open(type: Class<T>): T {
        val page = Robolectric.buildActivity(type).setup().get()
        // The click is repeated inside waitUntil until it leaves a ProjectSelectDialog as the
        // latest dialog, since the first click may not.
        waitUntil { page.findViewById<View>(R.id.tvProject).let { it.performClick(); idle(); ShadowDialog.getLatestDialog() is ProjectSelectDialog } }
        return page
    }

    /** Chooses a project in the project dialog and the first hot city in the city dialog. */
    private fun choose(page: BaseActivity, project: String) {
        val projects = ShadowDialog.getLatestDialog() as ProjectSelectDialog
        // The first two lists found in the dialog are taken as the category list and the child
        // list, in that order.
        val (categories, children) = projects.window!!.decorView.recyclers()
        // The category chosen is the first whose childProject list holds the name. A name found in
        // no category gives index -1.
        categories.clickItem(projects.categoryAdapter.data.indexOfFirst { c -> c.childProject.orEmpty().any { it.name == project } })
        children.clickItem(projects.childAdapter.data.indexOfFirst { it.name == project })
        assertEquals(project, page.findViewById<TextView>(R.id.tvProject).text.toString())
        page.findViewById<View>(R.id.tvCity).performClick()
        val cities = ShadowDialog.getLatestDialog() as AreaSelectDialog
        // Hot cities fill in asynchronously. Row 0 of the dialog's first list is the first hot
        // city, which the praise test expects to be 成都市.
        waitUntil { cities.hotCityAdapter.data.isNotEmpty() }
        cities.window!!.decorView.recyclers().first().clickItem(0)
    }

    private fun submit(page: BaseActivity, action: Int) {
        val submit = page.findViewById<View>(R.id.tvSubmit)
        assertTrue(submit.isEnabled)
        // The lead count is read before submitting so that the end can check exactly one new lead.
        val leads = TestServer.server.leads.size
        shadowOf(testApp).clearNextStartedActivities()
        submit.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The result page starts only after the server replies, so the test waits for any started
        // activity before popping it.
        waitUntil { shadowOf(testApp).peekNextStartedActivity() != null }
        val result = nextStarted()
        assertEquals(FormResultActivity::class.java.name, result.component!!.className)
        // EXTRA_ACTION tells the forms apart: 0 for public praise, 1 for plan and 2 for verity.
        assertEquals(action, result.getIntExtra("EXTRA_ACTION", -1))
        assertEquals(leads + 1, TestServer.server.leads.size)
    }

    private fun lastLead() = TestServer.server.leads.last()

    @Test
    fun publicPraiseSendsItsLead() {
        val page = open(PublicPraiseActivity::class.java)
        choose(page, "光子嫩肤")
        assertEquals("成都市", page.findViewById<TextView>(R.id.tvCity).text.toString())
        // A project and a city are not enough. At least one checkbox must be ticked before submit
        // is enabled, and unticking both disables it again.
        assertFalse(page.findViewById<View>(R.id.tvSubmit).isEnabled)
        page.findViewById<CheckBox>(R.id.cbExample).isChecked = true
        page.findViewById<CheckBox>(R.id.cbPrice).isChecked = true
        submit(page, 0)
        assertEquals("光子嫩肤", lastLead()["id"].asString)
        // placeId holds 成都, not the 成都市 shown on the page.
        assertEquals("成都", lastLead()["placeId"].asString)
        // The remark joins the ticked options with | after a fixed prefix and ends with the form's
        // source title.
        assertEquals("您想查询的是：案例报道|收费价格，来自：黑白机构名单", lastLead()["remarkDto"].asJsonObject["remark"].asString)
        page.findViewById<CheckBox>(R.id.cbExample).isChecked = false
        page.findViewById<CheckBox>(R.id.cbPrice).isChecked = false
        assertFalse(page.findViewById<View>(R.id.tvSubmit).isEnabled)
    }

    @Test
    fun planSendsItsLeadWithStyleAndConcerns() {
        val page = open(GetPlanActivity::class.java)
        assertFalse(page.findViewById<View>(R.id.tvSubmit).isEnabled)
        choose(page, "热玛吉")
        page.findViewById<View>(R.id.tvStyle).performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView.let { it.performItemClick(it, 1, 1) }
        assertEquals("网红风", page.findViewById<TextView>(R.id.tvStyle).text.toString())
        page.findViewById<CheckBox>(R.id.cbDiscount).isChecked = true
        page.findViewById<TextView>(R.id.edtDesc).text = "松弛"
        submit(page, 1)
        val remark = lastLead()["remarkDto"].asJsonObject
        assertEquals("热玛吉", lastLead()["id"].asString)
        assertEquals("网红风", remark["preferredStyle"].asString)
        // demandDesc combines the typed symptom text with the form's source, and demandType
        // includes the chosen project.
        assertEquals("整形方案症状：松弛,来自：专属整形方案", remark["demandDesc"].asString)
        assertTrue(remark["demandType"].asJsonArray.map { it.asString }.contains("热玛吉"))
    }

    @Test
    fun veritySendsItsLead() {
        val page = open(VerityActivity::class.java)
        choose(page, "水光针")
        assertFalse(page.findViewById<View>(R.id.tvSubmit).isEnabled)
        // Ticking cbHaiTi adds 嗨体 to interestedProject, while id keeps the chosen project.
        page.findViewById<CheckBox>(R.id.cbHaiTi).isChecked = true
        submit(page, 2)
        assertEquals("水光针", lastLead()["id"].asString)
        assertTrue(lastLead()["remarkDto"].asJsonObject["interestedProject"].asJsonArray.map { it.asString }.contains("嗨体"))
    }

    @Test
    fun formResultPageFollowsItsAction() {
        val texts = (0..2).map { action ->
            val page = launch<FormResultActivity>(android.content.Intent(testApp, FormResultActivity::class.java).putExtra("EXTRA_ACTION", action)).get()
            page.findViewById<TextView>(R.id.tvDesc).text.toString()
        }
        // Actions 0, 1 and 2 must each give a different tvDesc text, so the set holds 3 entries.
        assertEquals(3, texts.toSet().size)
    }

    @Test
    fun screenShotDialogRunsItsCallbackAndCancels() {
        val host = Robolectric.buildActivity(FormResultActivity::class.java).setup().get()
        var shots = 0
        val dialog = ScreenShotDialog(host).apply {
            screenShotCallBack = object : ScreenShotDialog.ScreenShotCallBack {
                override fun screenShot() { shots++ }
            }
        }
        dialog.show()
        // The screenshot button runs the callback but leaves the dialog open, and cancel dismisses
        // it.
        dialog.findViewById<View>(R.id.tvScreenShot).performClick()
        assertEquals(1, shots)
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tvCancel).performClick()
        assertFalse(dialog.isShowing)
    }
}
