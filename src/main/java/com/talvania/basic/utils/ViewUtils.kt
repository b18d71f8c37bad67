/*
 * Collects view, image and display helpers used across screens: Anko view creation, pixel and
 * screen metrics, click throttling, visibility and text shortcuts, Glide loading, keyboard
 * detection, status bar styling and one preferences file.
 */
package com.talvania.basic.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.google.gson.Gson
import com.talvania.basic.LibApplication
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext

/**
 * owner is cast to Context, so it must be one, such as an activity.
 */
fun <T> createView(ui: AnkoComponent<T>, owner: T): View = ui.createView(AnkoContext.create(owner as Context, owner))

@JvmName("createViewOf")
fun <T> AnkoComponent<T>.createView(owner: T): View = createView(this, owner)

/**
 * Resources.getSystem reports the whole display in pixels, not the app window.
 */
fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

/**
 * Multiplies by density and truncates: 15.px at density 2.75 is 41.
 */
val Int.px: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/** Runs block for the first click and drops the clicks of the next window seconds. */
fun <T : View> T.throttleClicks(window: Float = 0.5f, block: (T) -> Unit) {
    // last is captured per call, so each view keeps its own timestamp; 0 means no click yet, so
    // the first click always runs.
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // The default 0.5 s window becomes 500 ms, so a click 400 ms after the last accepted one
        // is dropped.
        if (last == 0L || now - last >= (window * 1000).toLong()) {
            last = now
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}

/** Wraps action so that only the first call of each windowMs runs. */
fun <T> throttleFirst(windowMs: Long, action: (T) -> Unit): (T) -> Unit {
    // Every call of the returned function shares this timestamp, so one wrapper throttles all its
    // callers together.
    var last = 0L
    return { t ->
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= windowMs) {
            last = now
            action(t)
        }
    }
}

/**
 * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
 */
fun String.toColor(): Int = Color.parseColor(this)

fun CharSequence?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

fun View.visible() { visibility = View.VISIBLE }

fun View.gone() { visibility = View.GONE }

@JvmName("visibleView")
fun visible(view: View) = view.visible()

@JvmName("goneView")
fun gone(view: View) = view.gone()

fun View.setVisibleOrGone(show: Boolean) = if (show) visible() else gone()

fun TextView.text(value: CharSequence?) { text = value }

fun TextView.toText(): String = text.toString().trim()

fun Any?.toJson(): String = Gson().toJson(this)

fun ImageView.loadImageOrGif(url: String?) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.loadImageWithTransform(url: String?, @DrawableRes placeholder: Int, skipMemoryCache: Boolean, vararg transformations: Transformation<Bitmap>) {
    Glide.with(this).load(url).placeholder(placeholder).skipMemoryCache(skipMemoryCache)
        .transform(MultiTransformation(*transformations)).into(this)
}

/**
 * radiusDp is converted with px, while margin is passed on unconverted.
 */
fun getRoundedTransformation(radiusDp: Int, cornerType: RoundedCornersTransformation.CornerType, margin: Int): Transformation<Bitmap> =
    RoundedCornersTransformation(radiusDp.px, margin, cornerType)

interface KeyboardVisibilityEventListener {
    fun onVisibilityChanged(isOpen: Boolean, heightDiff: Int)
}

/** Reports the soft keyboard opening and closing: the content loses over a quarter of its height. */
fun Activity.setVisibilityEventListener(listener: KeyboardVisibilityEventListener) {
    val content = findViewById<View>(android.R.id.content)
    // Starts closed, so nothing is reported until the keyboard first opens.
    var wasOpen = false
    content.viewTreeObserver.addOnGlobalLayoutListener {
        val visible = Rect().also { content.getWindowVisibleDisplayFrame(it) }
        val heightDiff = content.rootView.height - visible.height()
        // With a 2000 px root and a 1200 px visible frame, heightDiff is 800, which is above 500,
        // so the keyboard counts as open.
        val isOpen = heightDiff > content.rootView.height / 4
        // Only changes are reported, not every layout pass.
        if (isOpen != wasOpen) {
            wasOpen = isOpen
            listener.onVisibilityChanged(isOpen, heightDiff)
        }
    }
}

object StatusBarUtil {
    /** Dark status bar icons on a light bar. */
    @JvmStatic
    fun darkMode(activity: Activity) {
        // OR-ing keeps the flags already set on the decor view.
        activity.window.decorView.systemUiVisibility =
            activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

object SharedPreferencesUtils {
    private val prefs get() = LibApplication.getContext().getSharedPreferences("meb_prefs", Context.MODE_PRIVATE)

    /**
     * A stored null falls back to def as well.
     */
    fun getString(key: String, def: String): String = prefs.getString(key, def) ?: def

    fun setString(key: String, value: String) = prefs.edit().putString(key, value).apply()
}
