/*
 * Collects a city, a project and at least one query factor, then sends them as a request after a
 * login check and a confirmation dialog. City picks come from AreaSelectDialog, project picks from
 * ProjectSelectDialog, and factors from two checkboxes that fill factorList. Each of these inputs
 * calls setButtonStatus, so the submit button tracks all three. Project data fetched in loadData
 * is regrouped by assembleData into level-1 projects with their level-2 children before the
 * project dialog is built. A successful submission routes to the form result screen.
 */
package com.talvania.main.praise

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.talvania.basic.base.BaseActivity
import com.talvania.basic.net.callback.RequestCallbackWrapper
import com.talvania.basic.utils.L
import com.talvania.basic.utils.throttleClicks
import com.talvania.basic.utils.toColor
import com.talvania.common.bean.ProjectBean
import com.talvania.common.bean.RemarkDto
import com.talvania.common.bean.ReqUpdatePushMessageVo
import com.talvania.common.bean.area.AreaEntity
import com.talvania.common.sensors.MebSensorsDataHelper
import com.talvania.common.utils.CustomNavigateCallback
import com.talvania.common.utils.FormatUtils
import com.talvania.commonui.util.LoginFilter
import com.talvania.commonui.weiget.dialog.CoolDialog
import com.talvania.commonui.weiget.dialog.area.AreaSelectDialog
import com.talvania.main.R
import com.talvania.main.databinding.ActivityPublicPraiseFormLayoutBinding
import com.talvania.main.form.FormResultActivity
import com.talvania.main.index.vm.OfferViewModel
import com.talvania.main.offer.dialog.ProjectSelectDialog

@Route(path = "/mainapp_offer/_cpt_main_app_activity_public_praise_path")
class PublicPraiseActivity : BaseActivity() {
    /**
     * One view model serves both the project fetch in loadData and the submission in the confirm
     * dialog.
     */
    private val mViewModel by viewModels<OfferViewModel>()
    private lateinit var mDataBinding: ActivityPublicPraiseFormLayoutBinding

    /**
     * Stays null until the area dialog reports a selection, and setButtonStatus reads it.
     */
    private var mCity: AreaEntity? = null
    /**
     * Stays null until getProject succeeds, so tapping the project field before then does nothing.
     */
    private var projectDialog: ProjectSelectDialog? = null
    /**
     * Holds the checkbox label texts in the order they were checked, with one entry per checked
     * box.
     */
    val factorList = arrayListOf<String>()
    var projectName = ""
    private var projectId = ""

    private val projectList: MutableList<ProjectBean> = ArrayList()


    /**
     * Built on the first city tap; the listener stores the city, shows its full name and rechecks
     * the submit button.
     */
    private val areaSelectDialog: AreaSelectDialog
            by lazy {
                AreaSelectDialog(mContext).apply {
                    setOnCitySelectedListener(object :AreaSelectDialog.OnCitySelectedListener{
                        override fun onSelected(province: AreaEntity, city: AreaEntity) {
                            mCity = city
                            mDataBinding.tvCity.text = city.fullname
                            mDataBinding.tvCity.setTextColor(Color.parseColor("#333333"))
                            this@PublicPraiseActivity.setButtonStatus()
                        }
                    })
                }
            }

    override fun getLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached to the container here; the base class receives the root view.
        mDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.activity_public_praise_form_layout,
            container,
            false
        )
        return mDataBinding.root
    }

    override fun init(savedInstanceState: Bundle?) {
        mDataBinding.tvCity.throttleClicks { areaSelectDialog.show() }
        mDataBinding.tvProject.throttleClicks {
            projectDialog?.show()
        }
        // Records a tracking event before the login filter runs, so the event fires even when
        // login is not passed.
        mDataBinding.tvSubmit.throttleClicks {
            MebSensorsDataHelper.clickRecommand("查黑白机构名单页", "","立即获取黑白名单")
            LoginFilter.loginFilter {
                CoolDialog.Builder(mContext).setTitle("提示")
                    .setMessage("您确认要提交查询需求吗？若您同意，您的电话号码和项目将会同步客服，由客服为您提供机构详情")
                    .setPositiveButton("确定") { _, _ ->
                        val updatePushMessageReq = ReqUpdatePushMessageVo(projectName,
                            mCity!!.name,
                            RemarkDto(
                                interestedProject = factorList,
                                remark = "您想查询的是：${
                                    FormatUtils.formatStringListToString(factorList,
                                        "|")
                                }，来自：黑白机构名单",
                                ""))
                        // mCity is read with a non-null assertion, so this path expects a city to
                        // have been picked; setButtonStatus is what ties that pick to the button.
                        // Observed with this activity as lifecycle owner; only success is handled,
                        // opening the result screen with TYPE_HOSPITAL.
                        mViewModel.updatePushMessage(
                            updatePushMessageReq).observe(this,
                            RequestCallbackWrapper {
                                onSuccess {
                                    ARouter.getInstance()
                                        .build("/mainapp_offer/_cpt_main_app_activity_form_result_path")
                                        .withInt("EXTRA_ACTION", FormResultActivity.TYPE_HOSPITAL)
                                        .navigation(mContext, CustomNavigateCallback())
                                }
                            })

                    }
                    .setNegativeButton("取消") { _, _ -> }.show()

            }
        }

        // The label text itself is the factor value, so unchecking removes the same string; with
        // both boxes checked the remark joins them with "|" in check order.
        mDataBinding.cbPrice.setOnCheckedChangeListener { _, isChecked ->
            MebSensorsDataHelper.clickRecommand("查黑白机构名单页", "","收费价格")
            val factor = mDataBinding.cbPrice.text.toString()
            if (isChecked) factorList.add(factor) else factorList.remove(factor)
            setButtonStatus()
        }
        mDataBinding.cbExample.setOnCheckedChangeListener { _, isChecked ->
            MebSensorsDataHelper.clickRecommand("查黑白机构名单页", "", "案例报道")
            val factor = mDataBinding.cbExample.text.toString()
            if (isChecked) factorList.add(factor) else factorList.remove(factor)
            setButtonStatus()
        }
        // Builds the hint as a colored prefix followed by plain text.
        mDataBinding.tvHint.text = SpannableStringBuilder().apply {
            val red: Spannable = SpannableString.valueOf("温馨提示：").apply {
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {}
                    // Overriding without calling super sets only the color and drops
                    // ClickableSpan's default underline; the empty onClick makes the span purely
                    // visual.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = "#FF722ED1".toColor()
                    }
                }, 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            append(red)
            append("稍后将有专业咨询师来电为您解读黑白名单，您还可以向咨询师了解更多医美信息")
        }
    }

    /**
     * Logs the screen view, then fetches projects; assembleData runs only on success.
     */
    override fun loadData() {
        MebSensorsDataHelper.app_view_screen("查黑白机构名单页")
        mViewModel.getProject().observe(this,
            RequestCallbackWrapper {
                onSuccess { data ->
                    assembleData(data)
                }
            })
    }

    /**
     * Enabled only when a project id has been set, a city is chosen and factorList has at least
     * one entry.
     */
    private fun setButtonStatus() {
        mDataBinding.tvSubmit.isEnabled =
            projectId != "" && mCity != null && factorList.isNotEmpty()
    }
    /**
     * Example: [A level 1 id a, B level 2 parent a, C level 1, D level 0] leaves dataList [A, C],
     * the map {a: [B]}, and projectList [C, A] with A's children [B]. Each call appends to
     * projectList.
     */
    private fun assembleData(dataList: MutableList<ProjectBean>) {
        val projectMap: MutableMap<String, MutableList<ProjectBean>> = LinkedHashMap()

        // 移除无效项目
        val listIterator = dataList.listIterator()
        while (listIterator.hasNext()) {
            val projectBean = listIterator.next()
            // A removed level-0 item cannot match the level-2 check below, so removing it once is
            // enough.
            if (projectBean.level == 0) {
                listIterator.remove()
            }

            //将所有子项目归类
            if (projectBean.level == 2) {
                //将父类id提前
                val parentProjectId = projectBean.parentId
                if (projectMap.containsKey(parentProjectId)) {
                    projectMap[parentProjectId]?.add(projectBean)
                } else {
                    val childList: MutableList<ProjectBean> = ArrayList()
                    childList.add(projectBean)
                    // The parent id is asserted non-null only when a parent's first child is
                    // stored.
                    projectMap[parentProjectId!!] = childList
                }
                listIterator.remove()
            }
        }
        // 将二级项目放入 projectList
        while (listIterator.hasPrevious()) {
            val projectBean = listIterator.previous()
            if (projectBean.level == 1) {
                projectList.add(projectBean)
            }
        }

        //为二级项目的子项目添加数据
        for (projectBean in projectList) {
            // Children keep their original order because the map lists were filled while walking
            // forward.
            if (projectMap.containsKey(projectBean.id)) {
                L.logd("getProject containsKey==" + projectBean.id + "    child projectSize= " + projectMap[projectBean.id]!!.size)
                projectBean.childProject = ArrayList()
                projectBean.childProject?.addAll(projectMap[projectBean.id]!!.toList())
            }
        }
        // Selecting a project stores its name and id, shows the name, and rechecks the submit
        // button.
        projectDialog = mContext.let { ProjectSelectDialog(it, projectList) }?.apply {
            setCanceledOnTouchOutside(true)
            setOnProjectSelectedListener(object :
                ProjectSelectDialog.OnProjectSelectedListener {
                override fun onSelected(project: ProjectBean) {
                    this@PublicPraiseActivity.projectName = project.name ?: ""
                    this@PublicPraiseActivity.projectId = project.id
                    mDataBinding.tvProject.text = project.name ?: ""
                    mDataBinding.tvProject.setTextColor(Color.parseColor("#333333"))
                    setButtonStatus()
                }

            })
        }
    }
}
