/*
 * Guards an action behind login. If no user is logged in, or the user info is missing, it opens
 * the login activity through ARouter with a custom transition and does not run the block.
 * Otherwise it runs the block at once. loginFilterContinueNextStep skips the check and always runs
 * its block.
 */
package com.talvania.commonui.util

import android.content.Context
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.talvania.basic.core.AppManager
import com.talvania.basic.utils.L
import com.talvania.common.helper.UserInfoHelper
import com.talvania.common.utils.CustomNavigateCallback
import com.talvania.common.utils.isMobileDataEnable
import com.talvania.commonui.R

object LoginFilter {
    fun loginFilter(fragmentManager: FragmentManager? = null, action: Int? = null, block: () -> Unit) {
        if (!UserInfoHelper.isLoginAndUserNotNull()) {
            isMobileDataEnable()
            L.logd("openLoginPage: open normal login.")
            val topActivity = AppManager.getAppManager().topActivity as Context
            val postcard = ARouter.getInstance().build("/app/cpt_app_activity_login_path")
            postcard.withBoolean("EXTRA_BOOLEAN", false)
            // When action is null, 0 is sent.
            postcard.withInt("EXTRA_ACTION", action ?: 0)
            val options = ActivityOptionsCompat.makeCustomAnimation(
                    AppManager.getAppManager().topActivity,
                    R.anim.activity_main_to_index_enter_anim,
                    R.anim.activity_main_to_index_exit_anim
            )
            postcard.withOptionsCompat(options)
            postcard.navigation(topActivity, CustomNavigateCallback())
            // A logged-out caller's block is dropped here. Nothing in this method runs it again
            // after login.
            return
        }
        block()
    }

    //不做登录校验，直接执行 block
    fun loginFilterContinueNextStep(fragmentManager: FragmentManager? = null, block: () -> Unit) {
        block()
    }
}
