/*
 * Price-quote screen built in code: tapping the project row fetches the project list, nests it
 * with categories and opens ProjectSelectDialog, and tapping the city row opens AreaSelectDialog.
 * The picks land in project and city, which askOffer checks before it requests the quote and
 * starts OfferResultActivity with the price range. getLayoutView must run before init, because
 * init attaches listeners to the views it creates.
 */
package com.talvania.main.offer.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.talvania.basic.base.BaseFragment
import com.talvania.basic.net.callback.RequestCallbackWrapper
import com.talvania.basic.utils.MyToast
import com.talvania.basic.utils.throttleClicks
import com.talvania.common.bean.ProjectBean
import com.talvania.common.bean.area.AreaEntity
import com.talvania.common.sensors.MebSensorsDataHelper
import com.talvania.commonui.weiget.dialog.area.AreaSelectDialog
import com.talvania.main.R
import com.talvania.main.index.vm.OfferViewModel
import com.talvania.main.offer.activity.OfferResultActivity
import com.talvania.main.offer.dialog.ProjectSelectDialog

/** 查报价: pick a project and a city, and the server's price range opens on the result page. */
class OfferFragment : BaseFragment() {
    private val mViewModel: OfferViewModel by viewModels()
    /**
     * Set in getLayoutView; reading them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var tvProject: TextView
    lateinit var tvCity: TextView
    lateinit var tvOffer: TextView
    /**
     * Null until picked; askOffer stops with a toast while either is missing.
     */
    var project: ProjectBean? = null
    var city: AreaEntity? = null

    /**
     * Grey text marks an unpicked row, and a pick turns it dark #333333.
     */
    private fun row(text: String) = TextView(mContext).apply {
        this.text = text
        setPadding(32, 32, 32, 32)
        setTextColor(Color.parseColor("#999999"))
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        tvProject = row("请选择项目")
        tvCity = row("请选择城市")
        // Styled as the action button, with white text on a rounded background.
        tvOffer = row("获取报价").apply {
            setTextColor(Color.WHITE)
            setBackgroundResource(R.drawable.radius_50dp_solid_ffea2839)
        }
        return LinearLayout(mContext).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(row("整形报价器").apply { textSize = 20f; setTextColor(Color.parseColor("#333333")) })
            addView(tvProject)
            addView(tvCity)
            addView(tvOffer)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        MebSensorsDataHelper.app_view_screen("查报价页")
        // Each tap requests the project list again and builds a fresh dialog from the result.
        tvProject.throttleClicks {
            mViewModel.getProject().observe(this, RequestCallbackWrapper<MutableList<ProjectBean>> {
                onSuccess { list ->
                    ProjectSelectDialog(mContext, categories(list)).apply {
                        setOnProjectSelectedListener(object : ProjectSelectDialog.OnProjectSelectedListener {
                            override fun onSelected(project: ProjectBean) {
                                // The qualifier is needed because the parameter named project
                                // shadows the fragment's field.
                                this@OfferFragment.project = project
                                tvProject.text = project.name
                                tvProject.setTextColor(Color.parseColor("#333333"))
                            }
                        })
                    }.show()
                }
            })
        }
        tvCity.throttleClicks {
            AreaSelectDialog(mContext, this, this, false).apply {
                setOnCitySelectedListener(object : AreaSelectDialog.OnCitySelectedListener {
                    override fun onSelected(areaEntity: AreaEntity) {
                        city = areaEntity
                        tvCity.text = areaEntity.name
                        tvCity.setTextColor(Color.parseColor("#333333"))
                    }
                })
            }.show()
        }
        tvOffer.throttleClicks { askOffer() }
    }

    /** Categories (level 1) holding their projects (level 2). */
    private fun categories(list: MutableList<ProjectBean>): MutableList<ProjectBean> {
        // Keeps only level-1 beans as categories. For example, A(level 1, id 1), B(level 2,
        // parentId 1) and C(level 2, parentId 9) give [A] with childProject [B], and C is dropped.
        val categories = list.filter { it.level == 1 }.toMutableList()
        // Writes childProject into the server's beans in place, scanning the whole list once per
        // category.
        categories.forEach { c -> c.childProject = list.filter { it.level == 2 && it.parentId == c.id }.toMutableList() }
        return categories
    }

    /**
     * Nothing loads on entry; every request starts from a click.
     */
    override fun loadData() {}

    fun askOffer() {
        // The toast call's result is returned, so a missing pick ends askOffer right after the
        // toast.
        val p = project ?: return MyToast.showToast("请选择项目")
        val c = city ?: return MyToast.showToast("请选择城市")
        MebSensorsDataHelper.clickRecommand("查报价页", "", "获取报价")
        // A null city id is sent as an empty string, and a null offer opens the result page with
        // both prices at 0.0. The captured p and c, not later picks, fill the extras.
        mViewModel.getOffer(p.id, c.id ?: "").observe(this, RequestCallbackWrapper(callback = { offer ->
            startActivity(Intent(mContext, OfferResultActivity::class.java)
                .putExtra("MINPRICE", offer?.minPrice ?: 0.0)
                .putExtra("MAXPRICE", offer?.maxPrice ?: 0.0)
                .putExtra("PROJECT", p.name)
                .putExtra("CITY", c.name))
        }))
    }
}
