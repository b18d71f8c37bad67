/*
 * Shows a paged list of project items with loading and error states. loadData calls refresh, which
 * asks the view model for page 1, replaces the adapter's items and stores the returned PageBean in
 * mPageBean. When scrolling nears the end, the adapter calls nextPage, which reads hasMore and
 * nextPage from the stored bean and appends the next page. nextPage therefore depends on a
 * successful refresh having set mPageBean first.
 */
package com.talvania.main.project.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talvania.basic.base.BaseActivity
import com.talvania.basic.net.callback.RequestCallbackWrapper
import com.talvania.basic.widget.StatusBRVAdapterView
import com.talvania.common.bean.HomeProjectKnowBean
import com.talvania.common.bean.PageBean
import com.talvania.commonui.loading.SmartStatusViewLoading
import com.talvania.commonui.statusview.SimpleStatusBRVAdapter
import com.talvania.main.R
import com.talvania.main.databinding.MainActivityHomeKnowBinding
import com.talvania.main.project.adapter.HomeKnowAdapter
import com.talvania.main.project.viewmodel.HomeProjectKnowViewModel
import org.jetbrains.anko.dip

@Route(path = "/mainapp_home/cpt_main_activity_project_know_path")
class ProjectPopularizationActivity : BaseActivity() {

    /**
     * The binding is inflated against the content view without attaching, and getLayoutView hands
     * its root to the base class.
     */
    private val mDataBinding: MainActivityHomeKnowBinding by lazy {
        DataBindingUtil.inflate<MainActivityHomeKnowBinding>(layoutInflater, R.layout.main_activity_home_know, findViewById<ViewGroup>(android.R.id.content), false)
    }

    private val mViewModel: HomeProjectKnowViewModel by viewModels()

    private lateinit var mPageBean: PageBean<HomeProjectKnowBean>

    val mAdapter: HomeKnowAdapter by lazy { HomeKnowAdapter() }

    val mStatusView: StatusBRVAdapterView by lazy {
        // The retry action of the status view calls refresh, so recovering from an error restarts
        // at page 1; the error view is offset 28 dp from the top.
        StatusBRVAdapterView.Builder(mContext, mAdapter, SimpleStatusBRVAdapter(errorTop = dip(28))) { refresh() }.build()
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return mDataBinding.root
    }

    override fun init(savedInstanceState: Bundle?) {
        mDataBinding.rv.adapter = mAdapter
        // Adds spacing below each list item
        mDataBinding.rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // The 10 dp gap is converted to pixels once, not on every layout pass.
            val mBottomMargin = mContext.dip(10)
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = mBottomMargin
            }
        })

        // Load-more fires when 4 items remain before the end of the list.
        mAdapter.preLoadNumber = 4
        mAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                nextPage()
            }
        }, mDataBinding.rv)
        mAdapter.disableLoadMoreIfNotFullPage()
    }

    override fun loadData() {
        refresh()
    }

    fun refresh() {

        // The result replaces both the list and mPageBean, discarding any appended pages; a null
        // result leaves both unchanged.
        mViewModel.getHomeProjects(1).observe(this, RequestCallbackWrapper(SmartStatusViewLoading(statusView = mStatusView, adapter = mAdapter)) {
            onSuccess {
                it?.let {
                    mAdapter.setNewData(it.items)
                    mPageBean = it

                }
            }
            onErr { _, _ ->
                mStatusView.showErrorView();
                false
            }
        })
    }

    private fun nextPage() {
        if (!mPageBean.hasMore) {
            // Marks the list as finished so the adapter stops requesting more.
            mAdapter.loadMoreEnd()
            return
        }

        // For example, after page 1 reports nextPage 2, page 2's items are appended and its bean
        // replaces mPageBean, so the next call uses page 2's nextPage.
        mViewModel.getHomeProjects(mPageBean.nextPage).observe(this, RequestCallbackWrapper(SmartStatusViewLoading(statusView = mStatusView, adapter = mAdapter)) {
            onSuccess {
                it?.let {
                    mAdapter.addData(it.items)
                    mPageBean = it
                }
            }
        })
    }
}
