package com.talvania.basic.widget

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/** Makes the view a list shows while it loads, is empty or failed. */
abstract class StatusBRVAdapter {
    abstract fun getView(context: Context, status: Int, retry: () -> Unit): View

    companion object {
        const val STATUS_LOADING = 1
        const val STATUS_EMPTY = 2
        const val STATUS_ERROR = 3
    }
}

/** Shows loading, empty and error states as the adapter's empty view. */
class StatusBRVAdapterView private constructor(private val b: Builder) {
    private fun show(status: Int) {
        b.adapter.setEmptyView(b.statusAdapter.getView(b.context, status, b.retry))
    }

    fun showLoadingView() = show(StatusBRVAdapter.STATUS_LOADING)
    fun showEmptyView() = show(StatusBRVAdapter.STATUS_EMPTY)
    fun showErrorView() = show(StatusBRVAdapter.STATUS_ERROR)

    class Builder(
        val context: Context,
        val adapter: BaseQuickAdapter<*, *>,
        val statusAdapter: StatusBRVAdapter,
        val retry: () -> Unit,
    ) {
        fun build() = StatusBRVAdapterView(this)
    }
}
