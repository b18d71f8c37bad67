/*
 * Builds a query form in which the user picks a city, a project from a two-level list fetched in
 * loadData, and one or more treatment items from checkboxes, then submits them as a push-message
 * update. The checkbox listeners keep factorList matching the checked boxes and call
 * checkCommitButtonEnable, which enables submit only when mCity, projectId and factorList are all
 * set. Until assembleData has run, projectDialog is null and tapping the project field does
 * nothing. Submitting goes through a login check and a confirmation dialog before the request is
 * sent, and on success the result page opens.
 */
package com.talvania.main.verity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.DialogInterface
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
import com.talvania.common.bean.ReqUpdatePushMessageVo
import com.talvania.common.bean.RemarkDto
import com.talvania.common.bean.area.AreaEntity
import com.talvania.common.sensors.MebSensorsDataHelper
import com.talvania.common.utils.CustomNavigateCallback
import com.talvania.common.utils.FormatUtils
import com.talvania.commonui.util.LoginFilter
import com.talvania.commonui.weiget.dialog.CoolDialog
import com.talvania.commonui.weiget.dialog.area.AreaSelectDialog
import com.talvania.main.R
import com.talvania.main.databinding.ActivityVerityFormLayoutBinding
import com.talvania.main.form.FormResultActivity
import com.talvania.main.index.vm.OfferViewModel
import com.talvania.main.offer.dialog.ProjectSelectDialog

/**
 * 正品验真
 */
@Route(path = "/mainapp_offer/_cpt_main_app_activity_verity_path")
class VerityActivity : BaseActivity() {

    /**
     * Assigned in getLayoutView, so it must not be touched before the layout is created.
     */
    internal lateinit var mDataBinding: ActivityVerityFormLayoutBinding

    internal val mViewModel: OfferViewModel by viewModels()

    /**
     * Chosen city; it is only read here, and submit stays disabled while it is null.
     */
    var mCity: AreaEntity? = null

    /**
     * Labels of the checked treatment items, in the order they were checked; unchecking removes
     * the first matching label.
     */
    val factorList: ArrayList<String> = ArrayList()

    /**
     * Name and id of the project picked in projectDialog; an empty projectId keeps submit
     * disabled.
     */
    var projectName: String = ""

    var projectId: String = ""

    /**
     * Stays null until assembleData builds it from the fetched projects.
     */
    private var projectDialog: ProjectSelectDialog? = null

    /**
     * Top-level projects with their child lists attached; filled by assembleData.
     */
    private val projectList: MutableList<ProjectBean> = ArrayList()

    /**
     * Lazy, so the dialog is created on the first city tap rather than with the activity.
     */
    private val areaSelectDialog: AreaSelectDialog by lazy {
        createAreaSelectDialog(this)
    }

    override fun getLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container, and the root is returned for the base class to
        // place.
        mDataBinding = DataBindingUtil.inflate(
            inflater, R.layout.activity_verity_form_layout, container, false
        )
        return mDataBinding.root
    }

    override fun init(savedInstanceState: Bundle?) {
        // Each field and the submit button go through throttleClicks, which spaces out repeated
        // taps.
        mDataBinding.tvCity.throttleClicks {
            areaSelectDialog.show()
        }
        mDataBinding.tvProject.throttleClicks {
            projectDialog?.show()
        }
        // The confirmation dialog only appears once LoginFilter runs the block.
        mDataBinding.tvSubmit.throttleClicks {
            //埋点
            MebSensorsDataHelper.clickRecommand("轻医美验真页", "", "查本地正品机构")

            //提交悬浮窗
            LoginFilter.loginFilter(block = {
                CoolDialog.Builder(mContext)
                    .setTitle("提示")
                    .setMessage("您确认要提交查询需求吗？若您同意，您的电话号码和项目将会同步客服，由客服为您提供机构详情")
                    .setPositiveButton("确定", object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {

                            // The remark holds the raw factor list plus a text line that joins the
                            // same labels with "|".
                            val dto = RemarkDto(
                                factorList,
                                "轻医美项目：${
                                    FormatUtils.formatStringListToString(
                                        factorList,
                                        "|"
                                    )
                                },来自：轻医美项目",
                                ""
                            )
                            // mCity is dereferenced with !!, so this relies on submit only being
                            // enabled after a city is set.
                            val vo = ReqUpdatePushMessageVo(
                                projectName,
                                mCity!!.name,
                                dto
                            )

                            // Observed with this activity as owner; only success is handled, and
                            // it opens the result page with TYPE_CHECK.
                            mViewModel.updatePushMessage(
                                vo
                            ).observe(this@VerityActivity, RequestCallbackWrapper(loadDataAction = {
                                onSuccess {
                                    //跳转提交成功页
                                    ARouter.getInstance()
                                        .build("/mainapp_offer/_cpt_main_app_activity_form_result_path")
                                        .withInt("EXTRA_ACTION", FormResultActivity.TYPE_CHECK)
                                        .navigation(mContext, CustomNavigateCallback())
                                }
                            }))
                        }

                    })
                    .setNegativeButton("取消") { _, _ -> }
                    .show()

            })

        }

        //机构是否提供水光针项目检查
        mDataBinding.cbPrice.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) factorList.add("水光针") else factorList.remove("水光针")
            // Every checkbox runs this check after updating factorList, so unchecking the last box
            // disables submit.
            checkCommitButtonEnable()
        }

        //机构是否提供瘦脸针项目检查
        mDataBinding.cbExample.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) factorList.add("瘦脸针") else factorList.remove("瘦脸针")
            checkCommitButtonEnable()
        }

        //机构是否提供热玛吉项目检查
        mDataBinding.cbDiscount.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) factorList.add("热玛吉") else factorList.remove("热玛吉")
            checkCommitButtonEnable()
        }

        //机构是否提供欧洲之星项目检查
        mDataBinding.cbPopularity.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) factorList.add("欧洲之星") else factorList.remove("欧洲之星")
            checkCommitButtonEnable()
        }

        //机构是否提供射频的项目检查
        mDataBinding.cbEnvironment.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) factorList.add("射频") else factorList.remove("射频")
            checkCommitButtonEnable()
        }

        //机构是否提供皮秒的项目检查
        mDataBinding.cbAttitude.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) factorList.add("皮秒") else factorList.remove("皮秒")
            checkCommitButtonEnable()
        }

        //机构是否提供光子嫩肤的项目检查
        mDataBinding.cbResources.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) factorList.add("光子嫩肤") else factorList.remove("光子嫩肤")
            checkCommitButtonEnable()
        }

        //机构是否提供换肤项目检查
        mDataBinding.cbHuanFu.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) factorList.add("果酸焕肤") else factorList.remove("果酸焕肤")
            checkCommitButtonEnable()
        }

        //机构是否提供嗨体的项目检查
        mDataBinding.cbHaiTi.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) factorList.add("嗨体") else factorList.remove("嗨体")
            checkCommitButtonEnable()
        }

        //机构是否提供其他项目检查
        mDataBinding.cbOther.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) factorList.add("其他") else factorList.remove("其他")
            checkCommitButtonEnable()
        }

        //将需求单成功上传后将有专业咨询师来电为您提供机构名单
        val tvTips = mDataBinding.tvHint
        // The prefix is styled through a ClickableSpan whose onClick does nothing; only its colour
        // is used.
        val spannableText = SpannableStringBuilder()
        val spannableString1: SpannableString = SpannableString.valueOf("温馨提示：")
        spannableString1.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                // Sets the prefix's text colour; nothing else in the paint is changed.
                ds.color = ("#FF722ED1").toColor()
            }

        }, 0, spannableString1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableText.append(spannableString1)
        spannableText.append("稍后将有专业咨询师来电为您提供当地有正品仪器的机构名单")
        tvTips.text = spannableText

    }

    /**
     * The project list is fetched once here, and assembleData turns it into the dialog's data.
     */
    override fun loadData() {
        //埋点
        MebSensorsDataHelper.app_view_screen("轻医美验真页")

        // 获取项目列表
        mViewModel.getProject().observe(
            this@VerityActivity, RequestCallbackWrapper(
                loadDataAction = {
                    onSuccess {
                        L.logd("getProject success = $it")
                        assembleData(it)
                    }
                }
            )
        )
    }

    /**
     * 检查提交按钮是否可用
     */
    internal fun checkCommitButtonEnable() {
        // All three must hold: for example, with a city and project chosen but no box checked, the
        // button stays disabled.
        mDataBinding.tvSubmit.isEnabled = mCity != null && projectId != ""
                && factorList.isNotEmpty()
    }

    /**
     * Changes the caller's list: level 0 and level 2 entries are removed from dataList.
     */
    internal fun assembleData(dataList: MutableList<ProjectBean>) {
        // 转换一级和二级类型数据
        val projectChildMap = mutableMapOf<String?, MutableList<ProjectBean>>()
        // The same iterator serves both passes: the forward pass leaves it at the end, where the
        // backward pass starts.
        val listIterator = dataList.listIterator()
        while (listIterator.hasNext()) {
            val item = listIterator.next()
            // An item with level 0 is dropped, and the level 2 check below cannot match it.
            if (item.level == 0) {
                listIterator.remove()
            }
            // Level 2 items are grouped by parentId in input order and taken out of the list.
            if (item.level == 2) {
                if (projectChildMap.containsKey(item.parentId)) {
                    projectChildMap[item.parentId]?.add(item)
                } else {
                    // parentId must not be null here, or the !! throws.
                    projectChildMap[item.parentId!!] = mutableListOf(item)
                }
                listIterator.remove()
            }
        }
        // Walking backwards adds the level 1 items in reverse, so input [A, B] gives projectList
        // [B, A]; items of any other level are skipped.
        while (listIterator.hasPrevious()) {
            val item = listIterator.previous()
            if (item.level == 1) {
                projectList.add(item)
            }
        }
        // A parent whose id has no group keeps whatever childProject it already had.
        projectList.forEach { item ->
            if (projectChildMap.containsKey(item.id)) {
                L.logd("getProject containsKey==${item.id}" +
                        "    child projectSize= ${projectChildMap[item.id]!!.size}")
                // The child list is a new list holding a copy of the group, so later changes to
                // the map do not reach it.
                item.childProject = ArrayList<ProjectBean>()
                item.childProject?.addAll(projectChildMap[item.id]!!.toList())
            }
        }
        // The dialog is built with projectList itself, not a copy.
        projectDialog = ProjectSelectDialog(mContext, projectList)
        projectDialog?.setCanceledOnTouchOutside(true)
        projectDialog?.setOnProjectSelectedListener(object :
            ProjectSelectDialog.OnProjectSelectedListener {
            // Picking a project sets both name and id, shows the name in dark text, and may enable
            // submit.
            override fun onSelected(project: ProjectBean) {
                projectName = project.name ?: ""
                projectId = project.id
                mDataBinding.tvProject.text = project.name ?: ""
                mDataBinding.tvProject.setTextColor(Color.parseColor("#333333"))
                // This path only ever enables the button; it mirrors the city and factor part of
                // checkCommitButtonEnable, because projectId was just set.
                if (mCity != null && factorList.isNotEmpty()) {
                    mDataBinding.tvSubmit.isEnabled = true
                }
            }
        })
    }

}
