/*
 * Builds the settings screen in code as a vertical list under a title bar: two rows that route to
 * the agreement and privacy pages, and a logout row. getLayoutView creates the rows and assigns
 * tvLogout, which init then reads, so the base class must call getLayoutView before init. The
 * logout row is visible only when the user helper reports a login with a user object.
 */
package com.talvania.main.setting

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.talvania.basic.base.BaseActivity
import com.talvania.basic.utils.throttleClicks
import com.talvania.common.helper.UserInfoHelper
import com.talvania.common.utils.CustomNavigateCallback
import com.talvania.commonui.weiget.SimpleTitleBarLayout

/** 设置: the agreement and privacy pages, and logout while logged in. */
@Route(path = "/mine/setting/cpt_setting_activity")
class SettingActivity : BaseActivity() {
    /**
     * Assigned in getLayoutView and read in init; because it is lateinit, reading it before
     * assignment throws.
     */
    lateinit var tvLogout: TextView

    private fun row(text: String) = TextView(this).apply {
        this.text = text
        setPadding(32, 32, 32, 32)
        setTextColor(Color.parseColor("#333333"))
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(SimpleTitleBarLayout(context, null).apply { tvTitle.text = "设置" })
            addView(row("用户服务协议").apply {
                // Navigation goes by route path through ARouter. Repeated taps are limited by
                // throttleClicks.
                throttleClicks { ARouter.getInstance().build("/app/cpt_activity_agreement").navigation(mContext, CustomNavigateCallback()) }
            })
            addView(row("隐私保护政策").apply {
                throttleClicks { ARouter.getInstance().build("/app/cpt_activity_privacy").navigation(mContext, CustomNavigateCallback()) }
            })
            tvLogout = row("退出登录").apply {
                setTextColor(Color.parseColor("#FFEA2839"))
                throttleClicks {
                    // Clears the login state and then closes the screen. The row is not hidden
                    // first, because the screen goes away.
                    UserInfoHelper.logout()
                    finish()
                }
            }
            addView(tvLogout)
        }

    override fun init(savedInstanceState: Bundle?) {
        // This is the only place that sets the row's visibility. A login change made while the
        // screen stays open leaves it as it was.
        tvLogout.visibility = if (UserInfoHelper.isLoginAndUserNotNull()) View.VISIBLE else View.GONE
    }

    override fun loadData() {}
}
