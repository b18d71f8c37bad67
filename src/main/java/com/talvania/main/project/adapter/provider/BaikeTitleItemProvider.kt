/*
 * Renders a section title row. It shows the title, picks an English hint and a spacer color based
 * on that title, then paints the hint with a vertical fade.
 */
package com.talvania.main.project.adapter.provider

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.talvania.basic.adapter.databinding.DataBindingViewHolder
import com.talvania.basic.utils.text
import com.talvania.basic.utils.toColor
import com.talvania.main.R
import com.talvania.main.databinding.ProjectItemClassifyPkTitleBinding
import org.jetbrains.anko.backgroundColor

class BaikeTitleItemProvider : BaseItemProvider<Pair<Int, String>, DataBindingViewHolder>() {
    override fun viewType(): Int = 709
    override fun layout(): Int = R.layout.project_item_classify_pk_title

    override fun convert(helper: DataBindingViewHolder, data: Pair<Int, String>, position: Int) {
        helper.getDataBinding<ProjectItemClassifyPkTitleBinding>()?.run {
            tvTitle.text = data.second
            // Only the exact basic-information title gets the white spacer. Every other title, not
            // just operation files, gets the "Operation file" hint and a light grey spacer.
            if (data.second == "基本信息") {
                tvHint.text("Basic information")
                viewEmpty.backgroundColor = "#FFFFFFFF".toColor()
            } else {
                tvHint.text("Operation file")
                viewEmpty.backgroundColor = "#FFF5F5F5".toColor()
            }

            setGradient(tvHint)

        }
    }

    private fun setGradient(textView: TextView) {
        // The gradient spans the text size in pixels from the view's top, for example 0 to 42 px
        // for a 42 px font. With CLAMP, anything drawn below that span takes the end color, whose
        // alpha is zero.
        val height: Float = textView.paint.textSize
        val startColor = "#FFAA82FF".toColor()
        val endColor = "#00FFFFFF".toColor()
        val shader: Shader =
            LinearGradient(0f, 0f, 0f, height, startColor, endColor, Shader.TileMode.CLAMP)
        textView.paint.shader = shader
        textView.invalidate()
    }
}
