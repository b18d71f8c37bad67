/*
 * Builds the browser screen in code through Anko. A root frame holds a vertical column and, drawn
 * on top, a consult button pinned to the bottom-end corner. The column stacks the native toolbar,
 * the detail toolbar and a web container that takes the remaining height. createView assigns every
 * lateinit view, so nothing may read them before it runs. GlobalErrorView is a full-size offline
 * page that forwards taps to its activity's reload.
 */
package com.dorvoza.browsesdk.activity.layout

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.dorvoza.browsesdk.R
import com.dorvoza.browsesdk.activity.BrowseActivity
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

/**
 * The browser screen: a native toolbar (back and title), a detail toolbar (back and favourite),
 * the web container and a floating consult button. Only the toolbar shows until the page's rules
 * decide.
 */
class BrowseUI : AnkoComponent<BrowseActivity> {
    /**
     * Assigned only inside createView; reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolBar: View
    lateinit var btnNavBack: View
    lateinit var tvTitle: TextView
    lateinit var shareToolBar: View
    lateinit var back: View
    lateinit var favorite: View
    lateinit var containerView: FrameLayout
    lateinit var consultView: View

    /**
     * Shared factory for the screen's text views: 24 raw pixels of padding on every side, not dp,
     * and dark grey text.
     */
    private fun text(ctx: Context, value: String) = TextView(ctx).apply {
        text = value
        setPadding(24, 24, 24, 24)
        setTextColor(Color.parseColor("#FF333333"))
    }

    override fun createView(ui: AnkoContext<BrowseActivity>): View {
        val ctx = ui.ctx
        val root = FrameLayout(ctx)
        val column = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
        btnNavBack = text(ctx, "〈")
        // Starts empty, so the title row shows only the back arrow until a title is set.
        tvTitle = text(ctx, "").apply { textSize = 18f }
        toolBar = LinearLayout(ctx).apply {
            setBackgroundColor(Color.WHITE)
            addView(btnNavBack)
            addView(tvTitle)
        }
        back = text(ctx, "〈")
        favorite = text(ctx, "收藏").apply {
            setBackgroundResource(R.drawable.selector_favorite)
            visibility = View.GONE
        }
        shareToolBar = LinearLayout(ctx).apply {
            setBackgroundColor(Color.WHITE)
            // Zero width with weight 1 lets back take all the space favorite leaves, which pushes
            // favorite to the right end.
            addView(back, LinearLayout.LayoutParams(0, wrapContent, 1f))
            addView(favorite)
            visibility = View.GONE
        }
        containerView = FrameLayout(ctx)
        column.addView(toolBar, ViewGroup.LayoutParams(matchParent, wrapContent))
        column.addView(shareToolBar, ViewGroup.LayoutParams(matchParent, wrapContent))
        // Zero height with weight 1 gives the web container whatever height the two toolbars
        // leave.
        column.addView(containerView, LinearLayout.LayoutParams(matchParent, 0, 1f))
        root.addView(column, ViewGroup.LayoutParams(matchParent, matchParent))
        consultView = text(ctx, "在线咨询").apply {
            setTextColor(Color.WHITE)
            setBackgroundResource(R.drawable.radius_50dp_solid_ffea2839)
            visibility = View.GONE
        }
        // Added after the column, so it draws above the web content.
        root.addView(consultView, FrameLayout.LayoutParams(wrapContent, wrapContent, Gravity.END or Gravity.BOTTOM))
        ui.addView(root, null)
        return root
    }
}

/** The offline page: a tap on it asks the browser to reload. */
class GlobalErrorView(context: Context) : TextView(context) {
    init {
        text = "网络不给力，点击重试"
        gravity = Gravity.CENTER
        setBackgroundColor(Color.WHITE)
        // The as? cast makes a tap do nothing when the view's context is not a BrowseActivity, for
        // example a wrapped context.
        setOnClickListener { (context as? BrowseActivity)?.onRetryLoad() }
    }
}
