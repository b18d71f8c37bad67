/*
 * Builds each status view as a centred TextView whose text and top padding depend on the status;
 * only the error view reacts to taps, by calling retry.
 */
package com.talvania.commonui.statusview

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.talvania.basic.widget.StatusBRVAdapter

/** Text status views: loading, empty, and an error that retries when tapped. */
class SimpleStatusBRVAdapter(
    private val emptyTopMargin: Int = 0,
    private val emptyType: Int = 0,
    private val errorImgSize: Int = 0,
    private val statusType: Int = 0,
    private val errorTop: Int = 0,
) : StatusBRVAdapter() {
    override fun getView(context: Context, status: Int, retry: () -> Unit): View = TextView(context).apply {
        gravity = Gravity.CENTER
        // Error padding adds errorTop and errorImgSize, e.g. 20 and 80 give 100 px; other statuses
        // use emptyTopMargin.
        setPadding(0, if (status == STATUS_ERROR) errorTop + errorImgSize else emptyTopMargin, 0, 0)
        text = when (status) {
            STATUS_LOADING -> "加载中..."
            STATUS_ERROR -> "加载失败，点击重试"
            else -> if (emptyType == 1) "暂无可选项目" else "暂无数据"
        }
        if (status == STATUS_ERROR) setOnClickListener { retry() }
    }
}
