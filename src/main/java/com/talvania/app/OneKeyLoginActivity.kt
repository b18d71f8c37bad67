/*
 * Shows a one-key login authorization page over an empty host activity, and falls back to the full
 * login page whenever that path cannot finish. init reads the launch extras and calls
 * initListener. initListener installs the layout built by getUiConfig and opens the SDK page. The
 * SDK then reports through two callbacks: one says whether the page opened, and the other reports
 * the login attempt. A token from a successful attempt is exchanged through
 * LoginViewModel.oneKeyLogin, and isFromBaseLogin and action then decide whether to open the home
 * page, post an ActionEvent or just finish.
 */
package com.talvania.app

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.google.gson.reflect.TypeToken
import com.talvania.basic.base.BaseActivity
import com.talvania.basic.net.callback.RequestCallbackWrapper
import com.talvania.basic.utils.L
import com.talvania.basic.utils.MyToast
import com.talvania.common.bean.user.LoginBizBean
import com.talvania.common.contans.H5UrlManager
import com.talvania.common.event.ActionEvent
import com.talvania.common.sensors.MebSensorsDataHelper
import com.talvania.common.utils.CustomNavigateCallback
import com.talvania.commonui.loading.MebLoading

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.dip

@Route(path = "/app/cpt_login_activity_one_key_login_path")
class OneKeyLoginActivity: BaseActivity() {

    /**
     * viewModels() ties the ViewModel to this activity, so the LiveData returned by oneKeyLogin is
     * observed under the same lifecycle.
     */
    internal val phoneLoginViewModel: LoginViewModel by viewModels()
    private lateinit var mebLoading: MebLoading
    /**
     * Controls routing after success, back press or close. When true, the flow continues to the
     * home page, or to full login on back. When false, this screen only finishes.
     */
    private var isFromBaseLogin: Boolean = false
    /**
     * Zero means no event is posted on success; any other value is posted as an ActionEvent before
     * finishing.
     */
    private var action: Int = 0
    /**
     * Passed unchanged to oneKeyLogin; it is an empty string when the extra is missing.
     */
    private lateinit var likeStr :String
    /**
     * An empty container is enough because the visible screen is the SDK's authorization page, not
     * this layout.
     */
    override fun getLayoutView(inflater: LayoutInflater,  container: ViewGroup?,  savedInstanceState: Bundle?): View {
        return FrameLayout(mContext)
    }

    override fun init(savedInstanceState: Bundle?) {
        // Created before initListener so it exists by the time the success callback calls show on
        // it.
        mebLoading= MebLoading(mContext)
        isFromBaseLogin = intent.getBooleanExtra("EXTRA_BOOLEAN", false)
        action = intent.getIntExtra("EXTRA_ACTION", 0);
        likeStr= intent.getStringExtra("EXTRA_NAME") ?:""
        L.logd("likeStr =    $likeStr")
        initListener()


    }



    override fun loadData() {
    }

    /**
     * True only when READ_PHONE_STATE is already granted.
     */
    private fun checkPermission(): Boolean {
        return PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)
    }

    private fun applyPermission() {
        if (checkPermission()) {
            initListener()
        } else {
            PermissionUtils.permission("PHONE").callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    initListener()
                }

                override fun onDenied() {
                    MyToast.showToast("授权失败")
                    openLogin()
                }
            }).request()
        }
    }
    /**
     * Passes the same isFromBaseLogin and action values on, so the full login page can finish the
     * same flow. It then finishes so this blank host does not stay in the back stack.
     */
    internal fun openLogin() {
        L.logd("openLogin: open login fullscreen.")
        ARouter.getInstance().build("/app/cpt_app_activity_login_path")
            .withBoolean("EXTRA_BOOLEAN", isFromBaseLogin)
            .withInt("EXTRA_ACTION", action)
            .navigation(mContext, CustomNavigateCallback())
        finish()
    }
    /**
     * Opens the home index with its dialog flag off and closes this screen.
     */
    internal fun openNextPage() {
        ARouter.getInstance().build("/mainapp_home/cpt_mainapp_activity_index_path ")
            .withBoolean("EXTRA_NEED_SHOW_DIALOG",false)
            .navigation(this,CustomNavigateCallback())
        finish()
    }



    private fun initListener() {
        // The theme has to be set before openLoginAuth, so that the page opens with the custom
        // views and colours.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(getUiConfig(this.applicationContext))
        OneKeyLoginManager.getInstance().openLoginAuth(true, object : OpenLoginAuthListener {
            override fun getOpenLoginAuthStatus(code: Int, result: String?) {
                L.logd("getOpenLoginAuthStatus: code = $code, result = $result")
                // Any status other than 1000 sends the user to the normal login page.
                if (code != 1000) {
                    //授权页面打开失败返回项
                    openLogin()
                }
            }
        }, object : OneKeyLoginListener {
            override fun getOneKeyLoginStatus(code: Int, result: String?) {
                // 成功时的结果中带有token，不写入日志
                L.logd("getOneKeyLoginStatus: code = $code, result = ${if (code == 1000) "***" else result}")
                // Tracked for every status, including failures and back presses, not only
                // successful taps.
                MebSensorsDataHelper.clickRecommand("一键登录页","","一键登录")
                //获取token成功
                if (code == 1000) {
                    // Parses the result as a flat string map. A missing "token" key yields null,
                    // which leads to the fallback below.
                    val resultObj = GsonUtils.fromJson<HashMap<String, String>>(result, object : TypeToken<HashMap<String, String>>() {}.type)
                    val token = resultObj["token"]
                    if (token == null) {
                        openLogin()
                    } else {
                        mebLoading.show()
                        L.logd("getOneKeyLoginStatus: token received")
                        // Observed with this activity as owner, and the loading dialog is handed
                        // to the wrapper along with the callbacks.
                        phoneLoginViewModel.oneKeyLogin(token, "YOUR_SHANYAN_APP_ID",likeStr)
                            .observe(this@OneKeyLoginActivity, RequestCallbackWrapper<LoginBizBean>(mebLoading) {
                                // Any server or network error falls back to full login; false is
                                // the value handed back to the wrapper.
                                onErr { _, _ ->
                                    openLogin()
                                    false
                                }
                                onSuccess {
                                    MyToast.showTestToast("登录成功")
                                    // For example, with isFromBaseLogin true the user goes home.
                                    // With false and action 3, ActionEvent(3) is posted and the
                                    // screen finishes. With false and action 0, the screen only
                                    // finishes.
                                    if (isFromBaseLogin)  openNextPage()
                                    else {
                                        if (action != 0) EventBus.getDefault().post(ActionEvent(action))
                                        finish()
                                    }
                                }
                            })
                    }
                }
                // 1011: 用户点击授权页返回
                else if (code == 1011) {
                 // Back from the auth page goes on to full login only when launched from base
                 // login; otherwise the caller is simply returned to.
                 if (isFromBaseLogin)openLogin()
                 else finish()
                } else {
                    //其他情况打开普通登录页
                    openLogin()
                }
            }
        })
    }

    /**
     * @param context 上下文
     * @return 设置UI实体类
     */
    private fun getUiConfig(context: Context): ShanYanUIConfig {
        // 其他方式登录按钮
        val tvChange = TextView(context)
        tvChange.text = "其他方式登录"
        tvChange.setTextColor(Color.parseColor("#000000"))
        tvChange.textSize = 18f
        val rlRegisterParam = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        rlRegisterParam.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // dip converts 380 dp to pixels for the screen density, so the link keeps the same place
        // on every display.
        rlRegisterParam.setMargins(0, dip(380), 0, 0)
        tvChange.layoutParams = rlRegisterParam
        // 右上角关闭按钮
        val imageView = ImageView(context)
        // The 10 dp padding on each side enlarges the touch area around the icon without scaling
        // the image.
        imageView.setImageResource(R.mipmap.icon_login_close)
        imageView.setPadding(dip(10),dip(10),dip(10),dip(10))
        val imageRegisterParam = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        imageRegisterParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        imageRegisterParam.setMargins(0, 0, dip(16), 0)
        imageView.layoutParams = imageRegisterParam
        // Alpha 00 in "#00ffffff" makes the nav bar and its title fully transparent, so together
        // with the empty text and hidden return image no bar shows.
        val uiConfig = ShanYanUIConfig.Builder()
            .setNavColor(Color.parseColor("#00ffffff")).setNavText("")
            .setNavTextColor(Color.parseColor("#00ffffff")) //设置导航条标题的颜色
            .setNavReturnImgHidden(true) //返回按钮是否隐藏
            .setLogoImgPath(getDrawable(R.mipmap.login_title))
            .setLogoWidth(70)
            .setLogoHeight(70)
            .setLogoOffsetY(26)
            .setLogoHidden(false)
            .setNumberColor(Color.parseColor("#333333"))
            .setNumFieldOffsetY(215)
            .setLogBtnText("本机号码一键登录") //设置登录按钮文字
            .setLogBtnTextColor(Color.parseColor("#ffffff")) //设置登录按钮文字颜色
            .setLogBtnImgPath(getDrawable(R.drawable.radius_50dp_solid_ffea2839)) //设置登录按钮的背景
            .setLogBtnOffsetY(252)
            .setAppPrivacyOne("用户服务协议", H5UrlManager.getStatement("1"))
            .setAppPrivacyTwo("隐私保护政策", H5UrlManager.getPrivacy("1"))
            .setPrivacyState(false) // 设置授权页隐私条款默认勾选,false表示不勾选,默认不勾选
            .setPrivacyCustomToastText ("请先勾选用户协议与隐私保护政策")
            .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#5D5BDA"))
            .setSloganTextColor(Color.parseColor("#000000"))
            .setSloganOffsetY(312)
            .addCustomView(tvChange, true, false, ShanYanCustomInterface { context, view ->
                openLogin()
            })
            .addCustomView(imageView, true, false, ShanYanCustomInterface { context, view ->
                MebSensorsDataHelper.clickRecommand("一键登录页", "","跳过")
                // Closing follows the same routing as a successful login, but without posting
                // action: home when from base login, otherwise just finish.
                if (isFromBaseLogin) openNextPage()
                else finish()
            })
            .build()
        // Consumed once by setAuthThemeConfig each time initListener runs.
        return uiConfig
    }

}
