/*
 * A ViewGroup that places children left to right and wraps to a new row when the next child would
 * pass the right edge. onMeasure and onLayout run the same wrap rule: one totals the height and
 * the other positions the children. Changing one without the other lets children land outside the
 * rows that were measured.
 */
package com.talvania.commonui.weiget.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/** Lays its children out in rows, starting a new row when one is full. */
class TagFlowLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // x > 0 keeps a child wider than the row on a row of its own instead of leaving an
            // empty row. For example, width 300 with widths 120, 120, 100 and heights 40, 50, 30
            // gives rows of height 50 and 30, a total of 80.
            if (x + child.measuredWidth > width && x > 0) {
                x = 0
                y += rowHeight
                rowHeight = 0
            }
            x += child.measuredWidth
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        // Width always takes the spec size whatever its mode; height is the rows' total resolved
        // against the spec.
        setMeasuredDimension(width, resolveSize(y + rowHeight, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (x + child.measuredWidth > r - l && x > 0) {
                x = 0
                y += rowHeight
                rowHeight = 0
            }
            // Children are placed edge to edge from the top-left corner, with no gap between them.
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
