/*
 * Shows a form for requesting a personalised plan: the user picks a city, a project and a
 * preferred style, ticks any number of factor checkboxes, and submits after a confirmation dialog.
 * init wires the widgets. loadData reports a screen view and fetches projects, which assembleData
 * regroups into level-1 entries with level-2 children for ProjectSelectDialog. The code here turns
 * the submit button on only when mCity is set and projectId is non-empty; the city dialog, the
 * project dialog and checkCommitButtonEnable each update it. On confirmation the chosen values are
 * packed into a ReqUpdatePushMessageVo and sent through OfferViewModel, and a success opens the
 * form result screen.
 */
package com.talvania.main.plan

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.talvania.basic.base.BaseActivity
import com.talvania.basic.net.callback.RequestCallbackWrapper
import com.talvania.basic.utils.L
import com.talvania.basic.utils.throttleClicks
import com.talvania.basic.utils.toColor
import com.talvania.basic.utils.toText
import com.talvania.common.bean.ProjectBean
import com.talvania.common.bean.RemarkDto
import com.talvania.common.bean.ReqUpdatePushMessageVo
import com.talvania.common.bean.area.AreaEntity
import com.talvania.common.sensors.MebSensorsDataHelper
import com.talvania.common.utils.CustomNavigateCallback
import com.talvania.commonui.util.LoginFilter
import com.talvania.commonui.weiget.dialog.CoolDialog
import com.talvania.commonui.weiget.dialog.area.AreaSelectDialog
import com.talvania.main.R
import com.talvania.main.databinding.ActivityPlanFormLayoutBinding
import com.talvania.main.form.FormResultActivity
import com.talvania.main.index.vm.OfferViewModel
import com.talvania.main.offer.dialog.ProjectSelectDialog

import org.jetbrains.anko.textColor

/**
 * ARouter resolves this path to the activity, so callers reach it by path string rather than by
 * class.
 */
@Route(path = "/mainapp_offer/_cpt_main_app_activity_plan_path")
class GetPlanActivity : BaseActivity() {

    val mViewModel : OfferViewModel by viewModels()
    /**
     * Selected city; it stays null until the area dialog reports a choice, and the submit handler
     * dereferences it with !!.
     */
    var mCity: AreaEntity? = null
    /**
     * Labels of the ticked boxes, in the order they were ticked. Ticking adds a label and
     * unticking removes it, so unticking the first of two ticked boxes leaves only the second
     * label.
     */
    val factorList = ArrayList<String>()
    /**
     * An empty string means no project has been chosen yet. Submit enablement compares projectId
     * against "".
     */
    var projectName = ""
    var projectId = ""


    /**
     * Level-1 projects built by assembleData and handed to ProjectSelectDialog.
     */
    private val projectList = ArrayList<ProjectBean>()

    /**
     * Built on the first tap of the city field. Selecting a city stores it, shows its name in dark
     * text, and turns submit on if a project is already chosen.
     */
    private val areaSelectDialog: AreaSelectDialog by lazy {
        AreaSelectDialog(mContext, this, this, false).apply {
            setCanceledOnTouchOutside(true)
            setOnCitySelectedListener(object : AreaSelectDialog.OnCitySelectedListener {
                override fun onSelected(areaEntity: AreaEntity) {
                    mCity = areaEntity
                    mDataBinding.tvCity.run {
                        text = mCity?.name
                        textColor = Color.parseColor("#333333")
                    }
                    if(projectId != ""){
                        mDataBinding.tvSubmit.isEnabled = true
                    }
                }
            })
        }
    }
    /**
     * Stays null until the project request succeeds with a non-empty list, so a tap on the project
     * field before then does nothing.
     */
    private var projectDialog: ProjectSelectDialog? = null
    /**
     * Assigned in init, before the style field's tap handler can call show.
     */
    private lateinit var stylePicker : OptionsPickerView<String>
    val styleList = arrayListOf("自然风","网红风","欧美风","日韩风")


    private lateinit var mDataBinding: ActivityPlanFormLayoutBinding


    override fun getLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // init and the dialog callbacks read mDataBinding, so this inflation has to happen first.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.activity_plan_form_layout, container, false)
        return mDataBinding.root
    }

    override fun init(savedInstanceState: Bundle?) {
        mDataBinding.tvCity.throttleClicks {
            areaSelectDialog.show()
        }
        mDataBinding.tvProject.throttleClicks {
            projectDialog?.show()
        }

        // The picker has a single column, so only options1 is used, as an index into styleList.
        stylePicker = OptionsPickerBuilder(mContext, object : OnOptionsSelectListener{
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                mDataBinding.tvStyle.run {
                    text = styleList[options1]
                    textColor = Color.parseColor("#333333")
                }
            }

        }).setBgColor(Color.parseColor("#FFFFFF"))
            .setTitleBgColor(Color.parseColor("#FFFFFF")).build<String>()
        stylePicker.setPicker(styleList)
        mDataBinding.tvStyle.throttleClicks {
            stylePicker.show()
        }

        // Submit logs a click event, then runs the rest inside LoginFilter.loginFilter and asks
        // for confirmation before sending anything.
        mDataBinding.tvSubmit.throttleClicks {
            MebSensorsDataHelper.clickRecommand("获取专属整形方案页","","立即获取方案")
            LoginFilter.loginFilter{

                CoolDialog.Builder(mContext)
                    .setTitle("提示")
                    .setMessage("您确认要提交查询需求吗？若您同意，您的电话号码和项目将会同步客服，由客服为您提供机构详情")
                    .setPositiveButton("确定"){
                            _, _ ->
                        val submitBean = ReqUpdatePushMessageVo(
                            id = projectName,
                            placeId = mCity!!.name,
                            remarkDto = RemarkDto(
                                demandType = factorList,
                                demandDesc = "整形方案症状：${mDataBinding.edtDesc.toText()},来自：专属整形方案",
                                preferredStyle = mDataBinding.tvStyle.text.toString()
                            )
                        )
                        // The result is observed, and only onSuccess leads on, opening the form
                        // result screen with FormResultActivity.TYPE_PLAN as EXTRA_ACTION.
                        val data = mViewModel.updatePushMessage(submitBean)

                        data.observe(this,RequestCallbackWrapper<Any>{
                            onSuccess {
                                ARouter.getInstance()
                                    .build("/mainapp_offer/_cpt_main_app_activity_form_result_path")
                                    .withInt("EXTRA_ACTION", FormResultActivity.TYPE_PLAN)
                                    .navigation(mContext, CustomNavigateCallback())
                            }
                        })
                    }
                    .setNegativeButton("取消"){
                            _, _ ->

                    }.show()
            }
        }

        // All eight checkboxes follow one pattern: toggle a fixed label in factorList, then
        // re-evaluate submit. That re-evaluation depends only on city and project, not on how many
        // factors are ticked.
        mDataBinding.cbPrice.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                factorList.add("水光针")
            }else{
                factorList.remove("水光针")
            }
            checkCommitButtonEnable()
        }
        mDataBinding.cbExample.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                factorList.add("瘦脸针")
            }else{
                factorList.remove("瘦脸针")
            }
            checkCommitButtonEnable()
        }
        mDataBinding.cbDiscount.setOnCheckedChangeListener { buttonView, isChecked -> 
            if(isChecked){
                factorList.add("热玛吉")
            }else{
                factorList.remove("热玛吉")
            }
            checkCommitButtonEnable()
        }
        mDataBinding.cbPopularity.setOnCheckedChangeListener { buttonView, isChecked -> 
            if(isChecked){
                factorList.add("欧洲之星")
            }else{
                factorList.remove("欧洲之星")
            }
            checkCommitButtonEnable()
        }
        mDataBinding.cbEnvironment.setOnCheckedChangeListener { buttonView, isChecked -> 
            if(isChecked){
                factorList.add("射频")
            }else{
                factorList.remove("射频")
            }
            checkCommitButtonEnable()
        }
        mDataBinding.cbAttitude.setOnCheckedChangeListener { buttonView, isChecked -> 
            if(isChecked){
                factorList.add("皮秒")
            }else{
                factorList.remove("皮秒")
            }
            checkCommitButtonEnable()
        }
        mDataBinding.cbResources.setOnCheckedChangeListener { buttonView, isChecked -> 
            if(isChecked){
                factorList.add("光子嫩肤")
            }else{
                factorList.remove("光子嫩肤")
            }
            checkCommitButtonEnable()
        }
        mDataBinding.cbOther.setOnCheckedChangeListener { buttonView, isChecked -> 
            if(isChecked){
                factorList.add("其他")
            }else{
                factorList.remove("其他")
            }
            checkCommitButtonEnable()
        }

        // The prefix is styled through a ClickableSpan whose onClick is empty. Only its
        // updateDrawState colour affects the display.
        mDataBinding.tvHint.text = SpannableStringBuilder().apply {
            append(SpannableString.valueOf("温馨提示：").apply {
                setSpan(object : ClickableSpan(){
                    override fun onClick(widget: View) {

                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = "#FF722ED1".toColor()
                    }
                }, 0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            })
            append("稍后将有美学设计师来电了解更多信息，以便于为您一对一定制整形方案")
        }


    }

    /**
     * Fires the screen-view event, then requests projects. A null or empty list skips assembleData
     * and leaves projectDialog null.
     */
    override fun loadData() {
        MebSensorsDataHelper.app_view_screen("获取专属整形方案页")
        mViewModel.getProject().observe(this,RequestCallbackWrapper<MutableList<ProjectBean>>{
            onSuccess {
                if(!it.isNullOrEmpty()){
                    assembleData(it)
                }
            }

        })
    }

    /**
     * Called by the checkbox listeners. Unlike the two dialog callbacks, it can also turn submit
     * off.
     */
    private fun checkCommitButtonEnable(){
        mDataBinding.tvSubmit.isEnabled = mCity != null && projectId != ""
    }

    /**
     * Mutates dataList. The forward pass removes level-0 entries and moves level-2 entries into
     * levelMap, grouped by parentId. The iterator then sits at the end, so the backward pass
     * appends the remaining level-1 entries to projectList in reverse order. Example: [A(level 1,
     * id a), B(level 2, parent a), C(level 0), D(level 1, id b)] gives levelMap {a:[B]} and
     * projectList [D, A], and A gets children [B].
     */
    fun assembleData(dataList : MutableList<ProjectBean>) {
        //2级挂到对应的1级之下，重新按照层级分级
        val levelMap = LinkedHashMap<String?, MutableList<ProjectBean>>()
        val it = dataList.listIterator()
        var projectBean: ProjectBean?
        while (it.hasNext()) {
            projectBean = it.next()
            if (projectBean.level == 0 ) {

                it.remove()
            }


            if (projectBean.level == 2) {
                if (levelMap.containsKey(projectBean.parentId)) {
                    levelMap[projectBean.parentId]?.add(projectBean)

                } else {
                    // A level-2 entry must carry a parentId, because the !! throws on null.
                    levelMap.put(projectBean.parentId!!, arrayListOf<ProjectBean>(projectBean))
                }
                it.remove()
            }
        }

        while (it.hasPrevious()) {
            projectBean = it.previous()
            if(projectBean.level == 1){
                projectList.add(projectBean)
            }

        }


        // Each level-1 project that has grouped children gets a fresh childProject list holding a
        // copy of them. Projects without children keep whatever childProject they already had.
        projectList.forEach {
            if (levelMap.containsKey(it.id)) {
                L.logd("getProject containsKey==" + it.id + "    child projectSize= " + levelMap[it.id]!!.size)
                it.childProject = ArrayList()
                it.childProject?.addAll(levelMap[it.id]!!.toList())


            }


        }


        // Each call builds a new dialog over projectList. Selecting a project stores its name (an
        // empty string if null) and its id, shows the name in dark text, and enables submit if a
        // city is already set.
        projectDialog = ProjectSelectDialog(mContext, projectList).apply {
            setCanceledOnTouchOutside(true)
            setOnProjectSelectedListener(object : ProjectSelectDialog.OnProjectSelectedListener {
                override fun onSelected(project: ProjectBean) {
                    projectName =project.name ?: ""
                    projectId = project.id
                    mDataBinding.tvProject.run {
                        text = project.name ?: ""
                        textColor = Color.parseColor("#333333")
                    }
                    if(mCity != null){
                        mDataBinding.tvSubmit.isEnabled = true
                    }
                }
            })
        }

    }
}
