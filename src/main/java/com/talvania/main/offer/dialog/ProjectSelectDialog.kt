/*
 * A dialog built in code with two RecyclerViews side by side that share one adapter type. show
 * loads the categories and preselects the first one's children; tapping a category swaps the right
 * list, and tapping a child reports it to the listener and closes the dialog. showCategory reads
 * each category's childProject, which OfferFragment fills before passing the list.
 */
package com.talvania.main.offer.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvania.common.bean.ProjectBean

/** Two-level project picker: categories on the left, their projects on the right. */
class ProjectSelectDialog(context: Context, private val projects: MutableList<ProjectBean>) : Dialog(context) {
    interface OnProjectSelectedListener {
        fun onSelected(project: ProjectBean)
    }

    /**
     * Optional; without it a child tap only dismisses.
     */
    private var listener: OnProjectSelectedListener? = null
    val categoryAdapter = NameAdapter()
    val childAdapter = NameAdapter()

    fun setOnProjectSelectedListener(listener: OnProjectSelectedListener) {
        this.listener = listener
    }

    init {
        val root = LinearLayout(context).apply { setBackgroundColor(Color.WHITE) }
        // Width 0 with weights 1 and 2 splits the row one third to two thirds; both lists are 800
        // px tall.
        root.addView(list(categoryAdapter), LinearLayout.LayoutParams(0, 800, 1f))
        root.addView(list(childAdapter), LinearLayout.LayoutParams(0, 800, 2f))
        setContentView(root)
        categoryAdapter.setOnItemClickListener { _, _, position -> showCategory(categoryAdapter.data[position]) }
        childAdapter.setOnItemClickListener { _, _, position ->
            listener?.onSelected(childAdapter.data[position])
            dismiss()
        }
    }

    override fun show() {
        categoryAdapter.setNewData(projects)
        // With an empty list the right side keeps whatever it last held.
        projects.firstOrNull()?.let { showCategory(it) }
        super.show()
    }

    private fun showCategory(category: ProjectBean) {
        // A category with null childProject shows an empty right list.
        childAdapter.setNewData(category.childProject ?: mutableListOf())
    }

    private fun list(adapter: NameAdapter) = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        this.adapter = adapter
    }

    class NameAdapter : BaseQuickAdapter<ProjectBean, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(helper: BaseViewHolder, item: ProjectBean) {
            helper.setText(android.R.id.text1, item.name)
        }
    }
}
