/*
 * Image view that takes the full measured width and derives its height from the drawable's aspect
 * ratio, capped by maxHeight when that is positive.
 */
package com.talvania.commonui.util

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.ceil

class WrapHeightImageView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null,
) : AppCompatImageView(context, attributeSet) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val drawable = drawable

        if (drawable == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val height =
                    ceil(width * drawable.intrinsicHeight.toFloat() / drawable.intrinsicWidth).toInt()

            // maxHeight applies only when it is at least 1 and less than the computed height.
            setMeasuredDimension(width, if (maxHeight in 1 until height) maxHeight else height)
        }
    }
}
