/*
 * Two ILoading implementations: a blocking spinner dialog, and one that drives a list's refresh
 * layout, status view and adapter.
 */
package com.talvania.commonui.loading

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.talvania.basic.net.callback.ILoading
import com.talvania.basic.widget.StatusBRVAdapterView

/** A modal spinner shown while a request runs. */
class MebLoading(context: Context) : Dialog(context), ILoading {
    init {
        setContentView(ProgressBar(context))
        // Not cancelable, so back or outside taps cannot hide it; it stays until showSuccess or
        // showError dismisses it.
        setCancelable(false)
    }

    override fun showLoading() = show()
    override fun showSuccess() = dismiss()
    override fun showError(code: Int, message: String) = dismiss()
}

/** Shows a list request's state in its status view, refresh header and load-more footer. */
class SmartStatusViewLoading(
    private val refreshLayout: SmartRefreshLayout? = null,
    private val statusView: StatusBRVAdapterView? = null,
    private val adapter: BaseQuickAdapter<*, *>? = null,
) : ILoading {
    /**
     * With no adapter, the list counts as empty, so the loading and error views can still show.
     */
    private fun isEmpty() = adapter?.data?.isEmpty() ?: true

    override fun showLoading() {
        if (isEmpty()) statusView?.showLoadingView()
    }

    override fun showSuccess() {
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
        adapter?.loadMoreComplete()
        statusView?.showEmptyView()
    }

    override fun showError(code: Int, message: String) {
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
        adapter?.loadMoreFail()
        // When rows are already shown, a failed load-more keeps them, and only the footer reports
        // the failure.
        if (isEmpty()) statusView?.showErrorView()
    }
}
