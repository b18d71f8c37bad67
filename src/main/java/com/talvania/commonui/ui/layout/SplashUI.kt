/*
 * Builds the splash layout with the Anko DSL: a FrameLayout holding one RelativeLayout that fills
 * it and shows the main background image.
 */
package com.talvania.commonui.ui.layout

import android.animation.LayoutTransition
import android.view.View
import com.talvania.commonui.R
import com.talvania.commonui.ui.activity.ASplashActivity
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout

class SplashUI : AnkoComponent<ASplashActivity> {
    override fun createView(ui: AnkoContext<ASplashActivity>): View = ui.run {
        frameLayout {
            relativeLayout {
                // Animates child views that are added to or removed from this RelativeLayout
                // later.
                layoutTransition = LayoutTransition()
                clipToPadding = true
                backgroundResource = R.mipmap.bg_main_activity
            }.lparams {
                width = matchParent
                height = matchParent
            }
        }
    }
}
