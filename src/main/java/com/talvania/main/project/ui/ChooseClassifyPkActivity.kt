/*
 * Lets the user pick two comparable projects from a list fetched through the view model, then
 * routes to a comparison screen with their IDs. loadData requests the list for the project ID
 * passed in the intent and, when the screen was opened from a project detail page, pre-checks that
 * project. Item clicks flip each bean's isChecked flag and keep mCheckedProjectList in step,
 * capped at two entries. The start button reads the first two entries of that list, so the flags
 * and the list must always change together.
 */
package com.talvania.main.project.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talvania.basic.adapter.databinding.DataBindingViewHolder
import com.talvania.basic.base.BaseActivity
import com.talvania.basic.net.callback.RequestCallbackWrapper
import com.talvania.basic.utils.MyToast
import com.talvania.basic.utils.isNotNullOrEmpty
import com.talvania.basic.utils.setVisibleOrGone
import com.talvania.basic.utils.throttleClicks
import com.talvania.basic.widget.StatusBRVAdapterView
import com.talvania.common.bean.BaikeChooseProjectPkBean
import com.talvania.common.utils.CustomNavigateCallback
import com.talvania.commonui.loading.SmartStatusViewLoading
import com.talvania.commonui.statusview.SimpleStatusBRVAdapter
import com.talvania.main.R
import com.talvania.main.databinding.ProjectActivityChoosePkBinding
import com.talvania.main.databinding.ProjectItemChooseBinding
import com.talvania.main.project.viewmodel.HomeProjectKnowViewModel
import org.jetbrains.anko.dip

@Route(path = "/mainapp_home/cpt_main_activity_project_choose_classify_path")
class ChooseClassifyPkActivity : BaseActivity() {
    private val mViewModel by viewModels<HomeProjectKnowViewModel>()

    /**
     * The content view is passed only so the root gets proper layout params; attachToRoot is false
     * because getLayoutView returns the root for the base class to attach.
     */
    private val mDataBinding: ProjectActivityChoosePkBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.project_activity_choose_pk,
            findViewById(android.R.id.content),
            false
        )
    }
    private val mAdapter by lazy { ChooseProjectAdapter() }


    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return mDataBinding.root
    }

    private val mThreeProjectId: String by lazy {
        intent.getStringExtra("EXTRA_ID") ?: ""
    }
    private val isFromProjectDetail: Boolean by lazy {
        intent.getBooleanExtra("EXTRA_SOURCE", false)
    }
    /**
     * Holds the checked beans in the order they were checked; the start button sends index 0 as
     * EXTRA_ID and index 1 as EXTRA_OTHER_ID.
     */
    private val mCheckedProjectList = ArrayList<BaikeChooseProjectPkBean>()

    override fun init(savedInstanceState: Bundle?) {
        mDataBinding.rv.adapter = mAdapter
        mDataBinding.tvStartPK.throttleClicks {
            if (mCheckedProjectList.size < 2) {
                MyToast.showToast("请勾选两个项目")
                return@throttleClicks
            }
            ARouter.getInstance().build("/project_module/cpt_project_activity_project_pk_path").apply {
                withString("EXTRA_ID", mCheckedProjectList[0].id)
                withString("EXTRA_OTHER_ID", mCheckedProjectList[1].id)
            }.navigation(mContext, CustomNavigateCallback())
        }
        mDataBinding.tvEmptyHint.text = SpannableStringBuilder("当前暂无同类可对比项目哦！\n去试试其他项目吧~").apply {
            // Colors characters 2 to 5 of the hint; the end index 6 is exclusive.
            setSpan(ForegroundColorSpan(Color.parseColor("#FF4C4C58")), 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data as List<BaikeChooseProjectPkBean>
            // Unchecking removes the bean whose id matches, and the return@run leaves after the
            // first match so removeAt does not run again while the list is still being iterated.
            if (data[position].isChecked) {
                data[position].isChecked = false
                run {
                    mCheckedProjectList.forEachIndexed { index, baikeChooseProjectPkBean ->
                        if (data[position].id == baikeChooseProjectPkBean.id) {
                            mCheckedProjectList.removeAt(index)
                            return@run
                        }
                    }
                }
            } else {
                // Checking a third project is refused, so the selection list never grows past two.
                if (mCheckedProjectList.size >= 2) {
                    MyToast.showToast("最多只能勾选两个项目哦~")
                    return@setOnItemClickListener
                }
                data[position].isChecked = true
                mCheckedProjectList.add(data[position])
            }

            // Redraws every row, because convert reads isChecked to set each checkbox.
            mAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Lazily built because it wraps mAdapter. The retry lambda calls loadData again.
     */
    private val mStatusView: StatusBRVAdapterView by lazy {
        StatusBRVAdapterView.Builder(
            mContext, mAdapter,
            SimpleStatusBRVAdapter(
                emptyTopMargin = dip(28),
                emptyType = 1
            ),
            { loadData() }).build()
    }

    override fun loadData() {
        mViewModel.getSameLevel(mThreeProjectId).observe(
            this,
            RequestCallbackWrapper(SmartStatusViewLoading(null, mStatusView, mAdapter)) {
                onSuccess {
                    // A null list counts as size 1, so the empty UI shows for null, zero or one
                    // item. For example, 1 item gives 1 < 2 and the UI shows; 3 items give 3 < 2
                    // false and it hides.
                    mDataBinding.llEmptyUI.setVisibleOrGone((it?.size ?: 1) < 2)//可对比项目少于两个时显示空页面
                    if (isFromProjectDetail) {
                        run {
                            // Only the first bean whose id matches the incoming ID is checked. The
                            // size guard stops a repeated load from pushing the selection past
                            // two.
                            it?.forEach { bean ->
                                if (bean.id == mThreeProjectId) {
                                    bean.isChecked = true
                                    if (mCheckedProjectList.size < 2) {
                                        mCheckedProjectList.add(bean)
                                    }
                                    return@run
                                }
                            }
                        }
                    }
                    // Set after pre-checking, so the first bind already shows the checked state.
                    mAdapter.setNewData(it)
                }
            }
        )
    }

    class ChooseProjectAdapter :
        BaseQuickAdapter<BaikeChooseProjectPkBean, DataBindingViewHolder>(R.layout.project_item_choose) {
        override fun convert(holder: DataBindingViewHolder, item: BaikeChooseProjectPkBean) {
            (holder.dataBinding as ProjectItemChooseBinding?)?.apply {
                ivCheckbox.isSelected = item.isChecked
                if (item.price.isNotNullOrEmpty()) {
                    // Rows are recycled, so an empty price must clear the text or the previous
                    // row's price would remain.
                    tvPrice.text = "￥${item.price}"
                } else {
                    tvPrice.text = ""
                }
                tvTitle.text = item.name
            }
        }
    }

}
