/*
 * Small views built in code rather than inflated: a bottom tab that recolours itself with its
 * selected state, a title bar whose back arrow sends a back press to the hosting Activity, a
 * settings row, and a circular image view. Tab is the plain data an ItemTabView shows. Assigning a
 * tab and toggling selection both lead into refresh, so the icon and title colour follow
 * isSelected. The title bar and the settings row read their text once, at construction, from XML
 * styleable attributes.
 */
package com.talvania.commonui.weiget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.talvania.basic.utils.px
import com.talvania.commonui.R

/** A bottom tab: title, selected and normal icons (local ids, or remote URLs when given). */
data class Tab(val title: String, val selectedIcon: Int, val normalIcon: Int, val selectedUrl: String, val normalUrl: String)

/** One bottom-bar tab; its icon and title colour follow the selected state. */
class ItemTabView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val icon = ImageView(context)
    private val title = TextView(context)

    /**
     * Setting a tab copies its title and reapplies the icon and colour for the current selected
     * state. A null tab clears the title but keeps whatever icon was last shown.
     */
    var tab: Tab? = null
        set(value) {
            field = value
            title.text = value?.title
            refresh()
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(icon, LayoutParams(24.px, 24.px))
        addView(title)
    }

    private fun refresh() {
        // With no tab the icon is left as it was, yet the title colour below is still set.
        tab?.let { icon.setImageResource(if (isSelected) it.selectedIcon else it.normalIcon) }
        title.setTextColor(if (isSelected) Color.parseColor("#FFEA2839") else Color.parseColor("#FF999999"))
    }

    override fun setSelected(selected: Boolean) {
        // super runs first so isSelected already holds the new value when refresh reads it; the
        // reverse order would draw the previous state.
        super.setSelected(selected)
        refresh()
    }
}

/** A title bar with a back arrow that closes the screen. */
class SimpleTitleBarLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    @JvmField
    val tvTitle = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(Color.WHITE)
        val back = TextView(context).apply {
            text = "〈"
            textSize = 20f
            setPadding(24, 16, 24, 16)
            // The as? cast yields null for a context that is not itself an Activity, so the arrow
            // then does nothing.
            setOnClickListener { (context as? Activity)?.onBackPressed() }
        }
        addView(back)
        tvTitle.textSize = 18f
        tvTitle.setTextColor(Color.parseColor("#FF333333"))
        addView(tvTitle)
        // A layout without titleText gives a null string, which leaves the title blank; the
        // TypedArray is recycled straight after that read.
        val a = context.obtainStyledAttributes(attrs, R.styleable.SimpleTitleBarLayout)
        tvTitle.text = a.getString(R.styleable.SimpleTitleBarLayout_titleText)
        a.recycle()
    }
}

/** A settings row: its title and an arrow. */
class MebSettingItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        orientation = HORIZONTAL
        setPadding(32, 32, 32, 32)
        val a = context.obtainStyledAttributes(attrs, R.styleable.MebSettingItemView)
        // Zero width with weight 1 gives the title all the width the arrow leaves, which pushes
        // the arrow to the right edge. The title must be read from the TypedArray before the
        // recycle below.
        addView(TextView(context).apply {
            text = a.getString(R.styleable.MebSettingItemView_itemTitle)
            setTextColor(Color.parseColor("#FF333333"))
        }, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        a.recycle()
        addView(TextView(context).apply { text = "〉" })
    }
}

/**
 * Adds nothing to the library circular image view it extends, so layouts can refer to it under
 * this package.
 */
class CircleImageView(context: Context, attrs: AttributeSet?) : de.hdodenhof.circleimageview.CircleImageView(context, attrs)
