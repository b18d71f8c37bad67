/*
 * Shows two projects side by side for comparison. It reads two ids from the intent and closes with
 * a toast when they match. Otherwise it loads both through the view model and fills the adapter
 * with typed rows, each a Pair of an Int code and a value. Two header tabs jump to the top or to
 * the row titled "操作档案". A scroll listener highlights whichever tab's section is showing. Both the
 * tabs and the listener read the `index` field, which only a successful load sets, so before the
 * data arrives they treat position 0 as the target.
 */
package com.talvania.main.project.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvania.basic.base.BaseActivity
import com.talvania.basic.net.callback.RequestCallbackWrapper
import com.talvania.basic.utils.MyToast
import com.talvania.basic.utils.gone
import com.talvania.basic.utils.throttleClicks
import com.talvania.basic.utils.toColor
import com.talvania.basic.utils.visible
import com.talvania.basic.widget.StatusBRVAdapterView
import com.talvania.commonui.loading.MebLoading
import com.talvania.commonui.loading.SmartStatusViewLoading
import com.talvania.commonui.statusview.SimpleStatusBRVAdapter
import com.talvania.commonui.util.TopSmoothScroller
import com.talvania.commonui.util.gotoBrowse
import com.talvania.common.contans.H5UrlManager
import com.talvania.common.sensors.MebSensorsDataHelper
import com.talvania.common.utils.baseStore
import com.talvania.main.R
import com.talvania.main.databinding.ProjectActivityBaikePkClassifyBinding
import com.talvania.main.project.adapter.BaikeClassifyPkAdapter
import com.talvania.main.project.viewmodel.HomeProjectKnowViewModel
import org.jetbrains.anko.dip
import org.jetbrains.anko.textColor

/**
 * Registered with ARouter under this path, so other modules can open the screen by path instead of
 * by class.
 */
@Route(path = "/project_module/cpt_project_activity_project_pk_path")
class BaikeProjectPkActivity : BaseActivity() {


    /**
     * Returns the root of the lazily inflated binding, so the first call here is what creates the
     * binding.
     */
    override fun getLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return mDataBinding.root
    }

    private val mViewModel: HomeProjectKnowViewModel by viewModels()
    internal val mDataBinding: ProjectActivityBaikePkClassifyBinding by lazy {
        // The content view is passed only as the parent for layout params; attachToRoot is false,
        // so the view is not attached here.
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.project_activity_baike_pk_classify,
            findViewById(android.R.id.content),
            false
        )
    }

    internal val mAdapter: BaikeClassifyPkAdapter by lazy { BaikeClassifyPkAdapter() }
    internal val mebLoading by lazy { MebLoading(mContext) }

    /**
     * A missing extra becomes an empty string, so two missing extras count as equal and trigger
     * the same-project check in init.
     */
    private val thirdId: String by lazy { intent.getStringExtra("EXTRA_ID") ?: "" }
    private val comparisonId: String by lazy {
        intent.getStringExtra(
            "EXTRA_OTHER_ID"
        ) ?: ""
    }

    override fun init(savedInstanceState: Bundle?) {
        mDataBinding.apply {
            // finish() only asks for the activity to close, so the listener setup below still runs
            // in this call.
            if (thirdId == comparisonId) {
                MyToast.showToast("不能比较两个相同的项目哦~")
                finish()
            }
            val topSmoothScroller = TopSmoothScroller(mContext)

            ivServer.throttleClicks {
                MebSensorsDataHelper.clickRecommand("医美科普详情页-pk详情页", "", "在线咨询")
                gotoBrowse(it, H5UrlManager.getConsultH5Url(baseStore.decodeString("推广码", "")))
            }

            tvBaseInfo.throttleClicks {
                rv.smoothScrollToPosition(0)
            }
            tvOperatingFile.throttleClicks {
                topSmoothScroller.targetPosition = index
                rv.layoutManager?.startSmoothScroll(topSmoothScroller)
            }

            rv.adapter = mAdapter
            rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Example: with index 5, first visible 7 selects the second tab and first
                    // visible 3 selects the first. With index 0, only the second check can apply,
                    // and it fires only at the very top.
                    val firstVisibleItemPosition = (rv.layoutManager as LinearLayoutManager)
                        .findFirstVisibleItemPosition()
                    if (index != 0 && firstVisibleItemPosition >= index) {
                        tvBaseInfo.setTextCheck(false)
                        tvOperatingFile.setTextCheck(true)
                    }
                    if (firstVisibleItemPosition < index || firstVisibleItemPosition == 0) {
                        tvBaseInfo.setTextCheck(true)
                        tvOperatingFile.setTextCheck(false)
                    }
                }
            })
        }
    }

    override fun loadData() {
        // The two ids are sent in this order. The first element of the response carries name and
        // id strings in `first` and the row list in `second`.
        mViewModel.getItemByIds(listOf(thirdId, comparisonId)).observe(this,
            RequestCallbackWrapper(
                SmartStatusViewLoading(
                    null,
                    mStatusView,
                    mAdapter
                ),
            ) {
                onStart {
                    mebLoading.showLoading()
                }
                onSuccess { pair ->
                    mebLoading.showSuccess()
                    mDataBinding.llEmptyUI.gone()
                    // The scan stops at the first row with code 711. Before that, it keeps the
                    // position of the last row with code 709 titled "操作档案".
                    var hasItem = false
                    var index = 0
                    run loop@{
                        (pair?.get(0)?.second as List<Pair<Int, Any>>).forEachIndexed { i, projectEntity ->
                            if (projectEntity.first == 711) {
                                hasItem = true
                                return@loop
                            }
                            if (projectEntity.first == 709 && projectEntity.second as String == "操作档案") {
                                index = i
                            }
                        }
                    }
                    // With no 711 row, the row at the recorded position is removed from the
                    // response list and the second tab is hidden.
                    if (!hasItem) {
                        (pair?.get(0)?.second as MutableList<Pair<Int, Any>>).removeAt(index)
                        mDataBinding.tvOperatingFile.gone()
                    }
                    mAdapter.setNewData(pair?.get(0)?.second as List<Pair<Int, Any>>)
                    mDataBinding.apply {
                        (pair[0].first as List<String>).let {
                            tvProjectLeft.text = it[0]
                            tvProjectRight.text = it[1]

                            checkProjectIdList.add(it[2])
                            checkProjectIdList.add(it[3])
                        }
                    }
                    // This recomputes the position against the adapter's data after any removal
                    // and stores it in the field that the tabs and scroll listener read.
                    mAdapter.data.forEachIndexed { i, projectEntity ->
                        if (projectEntity.first == 709 && projectEntity.second as String == "操作档案") {
                            this@BaikeProjectPkActivity.index = i
                        }
                    }
                }
                // On failure the loading dialog is dismissed and the empty layout is shown.
                onErr { _, _ ->
                    mebLoading.dismiss()
                    mDataBinding.llEmptyUI.visible()
                    false
                }
            })
    }

    /**
     * Adapter position of the row titled "操作档案", written only by a successful load.
     */
    var index = 0
    /**
     * Each successful load appends the two ids from the response, and nothing here clears the
     * list.
     */
    internal var checkProjectIdList = arrayListOf<String>()
    /**
     * The retry callback reruns loadData, which requests both projects again.
     */
    private val mStatusView: StatusBRVAdapterView by lazy {
        StatusBRVAdapterView.Builder(
            mContext, mAdapter,
            SimpleStatusBRVAdapter(
                errorImgSize = dip(28),
                statusType = 1
            ),
        ) {

            // 点击重试时回调当前方法或刷新界面
            loadData()
        }.build()
    }

    /**
     * Checked tabs get a red, 16sp bold style, and unchecked tabs get a grey, 14sp normal style.
     */
    private fun TextView.setTextCheck(check: Boolean) {
        if (check) {
            textColor = "#F75243".toColor()
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTypeface(null, Typeface.BOLD)
        } else {
            textColor = "#FF999999".toColor()
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setTypeface(null, Typeface.NORMAL)
        }
    }

}
