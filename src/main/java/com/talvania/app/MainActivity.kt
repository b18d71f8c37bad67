/*
 * Runs the splash screen. It saves the install channel, then either shows the agreement dialog on
 * first run, or prefetches data and routes after two seconds to the home page or phone login,
 * depending on login state. Accepting the agreement stores the flag, initializes the application,
 * prefetches and routes at once. Refusing opens a tips dialog that either reopens the agreement or
 * closes the activity. Each route finishes this activity when the target arrives.
 */
package com.talvania.app

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityOptionsCompat
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.hume.readapk.HumeSDK
import com.talvania.app.databinding.MainDialogAgreementBinding
import com.talvania.app.databinding.MainDialogTipsBinding
import com.talvania.app.viewmodel.MainViewModel
import com.talvania.basic.LibApplication
import com.talvania.basic.net.callback.RequestCallbackWrapper
import com.talvania.basic.utils.L
import com.talvania.basic.utils.MyToast
import com.talvania.basic.utils.createView
import com.talvania.basic.utils.screenHeight
import com.talvania.basic.utils.screenWidth
import com.talvania.basic.utils.throttleClicks
import com.talvania.basic.utils.throttleFirst
import com.talvania.basic.utils.toColor
import com.talvania.common.bean.StartUpBean
import com.talvania.common.helper.UserInfoHelper
import com.talvania.common.utils.CustomNavigateCallback
import com.talvania.common.utils.baseStore
import com.talvania.commonui.ui.activity.ASplashActivity
import com.talvania.commonui.util.getDeviceIds
import com.talvania.commonui.weiget.dialog.area.viewmodel.GetAreaListViewModel

/**
 * 闪屏
 */
class MainActivity : ASplashActivity() {

    /**
     * Area list loader; its load is started only from preRequestAreaData.
     */
    private val mGetAreaListViewModel by viewModels<GetAreaListViewModel>()

    private val mMainViewModel by viewModels<MainViewModel>()

    override fun init(savedInstanceState: Bundle?) {
        // The channel is read and saved under HUME_CHANNEL on every launch, before the superclass
        // init runs.
        val channel = HumeSDK.getChannel(mContext)
        L.logd("HumeSDK--->getChannel:    $channel")
        baseStore.encode("HUME_CHANNEL", channel)
        super.init(savedInstanceState)
        // The missing flag decodes as false, so the first launch shows the agreement. Prefetching
        // and the timed jump wait until the user accepts.
        if (!baseStore.decodeBool("KEY_AGREEMENT_DIALOG", false)) {
            showAgreement()
        } else {
            preLoadData()
            startCountDownTime()
        }
    }

    /**
     * Left empty because loading is driven from init and the agreement accept handler instead.
     */
    override fun loadData() {

    }

    /**
     * Left empty because routing happens in startCountDownTime and the accept handler instead.
     */
    override fun jumpPage() {

    }

    //Prefetch Data
    fun preLoadData() {
        getDeviceIds(mContext)
        preRequestAreaData()
        // The observer is bound to this activity's lifecycle, and the wrapper passes the startup
        // result on to StartUpBeanHandler.
        mMainViewModel.initEvent().observe(this, RequestCallbackWrapper<StartUpBean> { StartUpBeanHandler(it) })
    }

    private fun preRequestAreaData() = mGetAreaListViewModel.getAreaList()

    private fun startCountDownTime() {
        // Login state is checked when the 2000 ms delay fires, not when init runs. So it reflects
        // the state at that moment.
        mHandler.postDelayed({
            if (UserInfoHelper.isLoginAndUserNotNull()) {
                openNextPage()
            } else {
                openPhoneLoginPage()
            }
        }, 2000)
    }

    private fun openOneKeyLoginPage() {
        L.logd("openLoginPage: open one key login page.")
        MyToast.showTestToast("闪验登录")
        ARouter.getInstance()
            .build("/app/cpt_login_activity_one_key_login_path")
            .apply {
                withBoolean("EXTRA_BOOLEAN", true)
            }.navigation(mContext, object : CustomNavigateCallback() {

                override fun onArrival(postcard: Postcard?) {
                    L.logd("openOneKeyLoginActivityPage.onArrival")
                    // The splash finishes only after the target activity has been reached.
                    finish()
                }
            })
    }

    fun openNextPage() {
        ARouter.getInstance()
            .build("/mainapp_home/cpt_mainapp_activity_index_path ")
            .apply {
                // The home page is opened with EXTRA_NEED_SHOW_DIALOG set to false.
                withBoolean("EXTRA_NEED_SHOW_DIALOG", false)
            }.navigation(this, object : CustomNavigateCallback() {
                override fun onArrival(postcard: Postcard?) {
                    L.logd("openIndexActivityPage.onArrival")
                    // Finishing on arrival removes the splash from the back stack.
                    finish()
                }
            })
    }

    fun openPhoneLoginPage() {
        L.logd("openLoginPage: open normal login page.2")
        ARouter.getInstance()
            .build("/app/cpt_app_activity_login_path")
            .apply {
                // 设置跳转过渡动画
                withOptionsCompat(
                    ActivityOptionsCompat.makeCustomAnimation(
                        this@MainActivity,
                        R.anim.activity_main_to_index_enter_anim,
                        R.anim.activity_main_to_index_exit_anim
                    )
                )
                // The login page receives EXTRA_BOOLEAN as true, the same as the one-key login
                // route.
                withBoolean("EXTRA_BOOLEAN", true)
            }.navigation(this, object : CustomNavigateCallback() {

                override fun onArrival(postcard: Postcard?) {
                    L.logd("openPhoneLoginPage.onArrival")
                    finish()
                }
            })
    }

    fun showAgreement() {
        // The layout is inflated against a parent from createView but not attached, so the root
        // gets layout params from that parent.
        val inflate: MainDialogAgreementBinding = MainDialogAgreementBinding.inflate(LayoutInflater.from(mContext), createView(ui, this) as ViewGroup, false)
        // With setCancelable(false), back and outside touches cannot close the dialog. The user
        // must choose accept or refuse.
        val dialog = AlertDialog.Builder(mContext, R.style.Meb_Dialog).setView(inflate.root).setCancelable(false).create()
        dialog.setOnDismissListener {

        }
        // The dialog window is stretched to the full screen size and centered.
        dialog.window?.let {
            dialog.window?.attributes = dialog.window?.attributes?.apply {
                width = screenWidth()
                height = screenHeight()
            }
            dialog.window?.setGravity(Gravity.CENTER)
        }
        // Acceptance stores the flag, then runs application init and prefetch, then routes at once
        // without the two-second countdown.
        inflate.btnAgreementAccept.throttleClicks {
            baseStore.encode("KEY_AGREEMENT_DIALOG", true)
            LibApplication.getContext().init()
            preLoadData()
            if (UserInfoHelper.isLoginAndUserNotNull()) {
                openNextPage()
            } else {
                openPhoneLoginPage()
            }
            dialog.dismiss()
        }
        // Refusing does not store the flag, so the agreement returns on the next launch unless it
        // is accepted from the tips dialog.
        inflate.btnAgreementRefuse.throttleClicks {
            showTips()
            dialog.dismiss()
        }
        val builder = SpannableStringBuilder()
        builder.append("APP《用户服务协议》及《隐私保护协议》提示您：\n")
            .append("1、整形报价器整合医美行业专业全面的医美信息，为您提供有品质的医美咨询及预约服务、医美交流分享体验；\n")
            .append("2、为更好地享受整形报价器平台提供的医美咨询及预约服务、分享交流医美项目体验，我们将会收集您的部分必要信息； \n")
            .append("3、未经您的授权或同意，我们不会向第三方提供、分享您的信息； \n")
            .append("4、您可以访问、更正、删除您的个人信息，我们将提供账号注销、投诉方式。\n")
        inflate.tvAgreement.text = builder
        val agreementCheckTextView = inflate.tvAgreementCheck
        // LinkMovementMethod is what makes the ClickableSpans receive clicks. The transparent
        // highlight removes the pressed background.
        agreementCheckTextView.movementMethod = LinkMovementMethod.getInstance()
        agreementCheckTextView.highlightColor = Color.TRANSPARENT

        val agreeBuilder = SpannableStringBuilder()
        agreeBuilder.append("我已阅读并同意平台")
        val userService = SpannableString.valueOf("《用户服务协议》")
        userService.setSpan(object : ClickableSpan() {
            // throttleFirst drops repeat taps within 2000 ms, so quick taps open the agreement
            // page only once.
            val func: (View) -> Unit = throttleFirst(2000L) { _: View ->
                ARouter.getInstance().build("/app/cpt_activity_agreement").navigation(mContext, CustomNavigateCallback())
            }

            override fun updateDrawState(ds: TextPaint) {
                // Only the color is set, so any default underline from ClickableSpan is not
                // cleared here.
                ds.color = "#5D5BDA".toColor()
            }

            override fun onClick(v: View) {
                func(v)
            }
        }, 0, userService.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        agreeBuilder.append(userService)
        agreeBuilder.append("、")

        val privacyPolicy = SpannableString.valueOf("《隐私保护政策》")
        privacyPolicy.setSpan(
            object : ClickableSpan() {
                val func: (View) -> Unit = throttleFirst(2000L) { _: View ->
                    ARouter.getInstance().build("/app/cpt_activity_privacy").navigation(mContext, CustomNavigateCallback())
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.linkColor = Color.TRANSPARENT;
                    // The underline is turned off here, unlike the service agreement link.
                    ds.isUnderlineText = false;
                    ds.bgColor = Color.TRANSPARENT;

                    ds.color = "#5D5BDA".toColor()
                }

                override fun onClick(v: View) {
                    func(v)
                }
            }, 0, privacyPolicy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        agreeBuilder.append(privacyPolicy)
        agreeBuilder.append(" ")
        agreementCheckTextView.text = agreeBuilder
        // The accept button follows the checkbox; its state before the first toggle comes from the
        // layout.
        inflate.cbAgreement.setOnCheckedChangeListener { _, isChecked ->
            inflate.btnAgreementAccept.isEnabled = isChecked
        }
        dialog.show()
        // This flag is separate from KEY_AGREEMENT_DIALOG and is written every time the dialog is
        // shown, accepted or not.
        baseStore.encode("KEY_AGREEMENT_DIALOG_SHOWED", true)
    }

    fun showTips() {
        MainDialogTipsBinding.inflate(LayoutInflater.from(mContext), createView(ui, this) as ViewGroup, false)
            .let {
                // Like the agreement dialog, it is non-cancelable and full screen.
                val dialog = AlertDialog.Builder(mContext, R.style.Meb_Dialog).setView(it.root).setCancelable(false).create()
                dialog.setOnDismissListener {

                }
                dialog.window?.let {
                    dialog.window?.attributes = dialog.window?.attributes?.apply {
                        width = screenWidth()
                        height = screenHeight()
                    }
                    dialog.window?.setGravity(Gravity.CENTER)
                }
                it.btnToAccept.throttleClicks {
                    dialog.dismiss()
                    // A fresh agreement dialog is built, so the checkbox and accept button start
                    // from their layout state again.
                    showAgreement()
                }
                it.btnQuit.throttleClicks {
                    dialog.dismiss()
                    // Quitting closes the splash without routing anywhere, and the agreement flag
                    // stays unset.
                    finish()
                }
                dialog.show()
            }
    }
}
