/*
 * Serves the picture picker's image engine by handing each URL to Glide, with the request tied to
 * the given context.
 */
package com.talvania.basic.engine

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

/** Loads the picker's images with Glide. */
object GlideEngine : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }
}
