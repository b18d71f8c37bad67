// Stand-in for the parts of Anko 0.10.x that the app calls (Anko is not served by Maven Central):
// the AnkoComponent/AnkoContext DSL with frameLayout/relativeLayout/lparams, dip, matchParent and
// the view property helpers.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

const val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT
const val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT

interface AnkoComponent<in T> {
    fun createView(ui: AnkoContext<T>): View
}

interface AnkoContext<out T> : ViewManager {
    val ctx: Context
    val owner: T
    val view: View

    companion object {
        fun <T> create(ctx: Context, owner: T): AnkoContext<T> = AnkoContextImpl(ctx, owner)
    }
}

open class AnkoContextImpl<T>(override val ctx: Context, override val owner: T) : AnkoContext<T> {
    private var myView: View? = null
    override val view: View get() = myView ?: throw IllegalStateException("View was not set previously")

    override fun addView(view: View?, params: ViewGroup.LayoutParams?) {
        if (view == null) return
        if (myView != null) throw IllegalStateException("View is already set: $myView")
        myView = view
    }

    /**
     * Both calls do nothing here, unlike Anko, whose AnkoContextImpl throws
     * UnsupportedOperationException for them.
     */
    override fun updateViewLayout(view: View?, params: ViewGroup.LayoutParams?) {}
    override fun removeView(view: View?) {}
}

private val ViewManager.context: Context
    get() = when (this) {
        is AnkoContext<*> -> ctx
        is ViewGroup -> context
        else -> throw IllegalArgumentException("$this is no view manager with a context")
    }

private fun <V : View> ViewManager.add(view: V, init: V.() -> Unit): V {
    view.init()
    addView(view, view.layoutParams ?: ViewGroup.LayoutParams(wrapContent, wrapContent))
    return view
}

open class _FrameLayout(ctx: Context) : FrameLayout(ctx) {
    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent, init: FrameLayout.LayoutParams.() -> Unit = {}): T {
        layoutParams = FrameLayout.LayoutParams(width, height).apply(init)
        return this
    }
}

open class _RelativeLayout(ctx: Context) : RelativeLayout(ctx) {
    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent, init: RelativeLayout.LayoutParams.() -> Unit = {}): T {
        layoutParams = RelativeLayout.LayoutParams(width, height).apply(init)
        return this
    }
}

fun ViewManager.frameLayout(init: _FrameLayout.() -> Unit = {}): FrameLayout = add(_FrameLayout(context), init)

fun ViewManager.relativeLayout(init: _RelativeLayout.() -> Unit = {}): RelativeLayout = add(_RelativeLayout(context), init)

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

var TextView.textColor: Int
    get() = throw UnsupportedOperationException("no getter")
    set(v) = setTextColor(v)

var View.backgroundColor: Int
    get() = throw UnsupportedOperationException("no getter")
    set(v) = setBackgroundColor(v)

var View.backgroundResource: Int
    get() = throw UnsupportedOperationException("no getter")
    set(v) = setBackgroundResource(v)
