/*
 * Runs the login screen: it reads two launch extras and wires click handlers for the SMS code,
 * city choice, agreement pages, skipping, one-key login and login. The login button checks its
 * inputs in a fixed order, calls mVm.login and observes the result. On success it either opens the
 * index page or posts an ActionEvent and finishes. The SMS code button is gated by
 * isCanGetMsgCode, which the countdown restores. The city comes from a lazily built
 * AreaSelectDialog whose CitySelectedListener writes mCity and mDataBind, which is why both are
 * public.
 */
package com.talvania.app

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.RegexUtils
import com.talvania.app.databinding.MainLoginActivityBinding
import com.talvania.basic.base.BaseActivity
import com.talvania.basic.net.callback.RequestCallbackWrapper
import com.talvania.basic.utils.L
import com.talvania.basic.utils.MyToast
import com.talvania.basic.utils.throttleClicks
import com.talvania.common.bean.area.AreaEntity
import com.talvania.common.bean.user.LoginBizBean
import com.talvania.common.event.ActionEvent
import com.talvania.common.sensors.MebSensorsDataHelper
import com.talvania.common.utils.CustomNavigateCallback
import com.talvania.common.utils.isMobileDataEnable
import com.talvania.commonui.util.startIndexPage
import com.talvania.commonui.weiget.dialog.area.AreaSelectDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus

@Route(path = "/app/cpt_app_activity_login_path")
class LoginActivity : BaseActivity() {
    /**
     * Supplies the LiveData for getMsgCode and login, which are observed with this activity as
     * lifecycle owner.
     */
    val mVm: LoginViewModel by viewModels()
    /**
     * Mirrors cbAgreement's checked state and starts false, so login is refused until the box is
     * ticked.
     */
    private var isChecked = false

    /**
     * Assigned in getLayoutView; reading it before then throws, because it is lateinit.
     */
    lateinit var mDataBind: MainLoginActivityBinding
    /**
     * Written only by CitySelectedListener and null until a city is picked, which blocks login.
     */
    var mCity: AreaEntity? = null

    /**
     * Read from EXTRA_BOOLEAN. When true, both skipping and a successful login open the index page
     * instead of only finishing.
     */
    private var isFromBaseLogin: Boolean = false
    /**
     * Read from EXTRA_ACTION with default 0; after a successful login, any nonzero value is posted
     * as an ActionEvent.
     */
    private var action = 0

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBind = DataBindingUtil.inflate(inflater, R.layout.main_login_activity, container, false)
        return mDataBind.root
    }

    override fun init(savedInstanceState: Bundle?) {
        MebSensorsDataHelper.app_view_screen("登录页")
        isFromBaseLogin = intent.getBooleanExtra("EXTRA_BOOLEAN", false)
        action = intent.getIntExtra("EXTRA_ACTION", 0)

        //输入框输入变化
        mDataBind.edtPhoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        //获取验证码
        mDataBind.tvGetMsgCode.throttleClicks {
            // The number must pass isMobileExact before any request is sent; otherwise a toast is
            // shown.
            if (RegexUtils.isMobileExact(mDataBind.edtPhoneInput.text.toString())) {
                // While the countdown runs, the flag is false and taps are silently ignored.
                if (isCanGetMsgCode) {
                    mVm.getMsgCode(mDataBind.edtPhoneInput.text.toString().trim())
                        .observe(this, RequestCallbackWrapper {
                            onSuccess {
                                // The flag is cleared only on success, so a failed request can be
                                // retried at once.
                                isCanGetMsgCode = false
                                // Example: the button shows 60秒, then 59秒 and so on down to 0秒,
                                // and one second later it is reset, about 61 seconds after
                                // success.
                                startCountDownTime(60)
                            }
                        })
                }
            } else {
                MyToast.showToast("请输入正确的手机号")
            }

        }

        //选择城市
        mDataBind.tvChooseCity.throttleClicks {
            // The dialog is built on first use and reused afterwards, so its listener is attached
            // only once.
            getAreaSelectDialog().show()
        }

        //用户协议
        mDataBind.tvUserProtocol.throttleClicks {
            val routerService = ARouter.getInstance().build("/app/cpt_activity_agreement")
            routerService.navigation(getMContext(), CustomNavigateCallback())
        }

        //跳过登录
        mDataBind.ivClose.throttleClicks {
            MebSensorsDataHelper.clickRecommand("登录页", "", "跳过")
            if (isFromBaseLogin) {
                startIndexPage(this, true, true)
            } else {
                finish()
            }
        }

        //隐私政策
        mDataBind.tvUserPrivacy.throttleClicks {
            val routerService = ARouter.getInstance().build("/app/cpt_activity_privacy")
            routerService.navigation(getMContext(), CustomNavigateCallback())
        }

        //一键登录
        mDataBind.tvOneKeyLogin.throttleClicks {
            val isMobileEnable = isMobileDataEnable()
            // One-key login is offered only when mobile data is enabled; otherwise a toast asks
            // for normal login.
            if (isMobileEnable) {
                val routerService = ARouter.getInstance().build("/app/cpt_login_activity_one_key_login_path")
                routerService.withBoolean("EXTRA_BOOLEAN", true)
                val navigationCall = object : CustomNavigateCallback() {
                    override fun onArrival(postcard: Postcard) {
                        this@LoginActivity.finish()
                    }
                }
                routerService.navigation(getMContext(), navigationCall)
                // The activity finishes right after navigation starts; onArrival also calls
                // finish.
                finish()
            } else {
                MyToast.showToast("未授权，请手动开启或者使用普通登录")
            }
        }

        mDataBind.cbAgreement.setOnCheckedChangeListener { buttonView, isChecked ->
            this@LoginActivity.isChecked = isChecked
            // Records the state for the login check and reports the click to SensorsData tracking.
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        };

        //立即登录
        mDataBind.tvLogin.throttleClicks(5f) {
            // Checks run in order and the first failure toasts and returns, so only one message
            // appears per tap.
            if (!isChecked) {
                Toast.makeText(this, "请先勾选协议", Toast.LENGTH_SHORT).show()
                return@throttleClicks
            }

            if (mDataBind.edtProjectInput.text.toString().trim() == "") {
                Toast.makeText(this, "请填写想咨询的整形项目", Toast.LENGTH_SHORT).show()
                return@throttleClicks
            }

            if (mCity == null) {
                Toast.makeText(this, "请选择查询城市", Toast.LENGTH_SHORT).show()
                return@throttleClicks
            }

            if (mDataBind.edtPhoneInput.text.toString().trim() == "") {
                Toast.makeText(this, "请填写的手机号", Toast.LENGTH_SHORT).show()
                return@throttleClicks
            }

            if (mDataBind.edtMsgCodeInput.text.toString().trim() == "") {
                Toast.makeText(this, "请填写验证码", Toast.LENGTH_SHORT).show()
                return@throttleClicks
            }

            // 神策埋点-点击
            MebSensorsDataHelper.clickRecommand("登录页", "", "立即查询")

            // Arguments are project, phone, city id, city name, provincial id, provincial name and
            // code. Null city fields become empty strings.
            mVm.login(
                mDataBind.edtProjectInput.text.toString().trim(), mDataBind.edtPhoneInput.text.toString().trim(), mCity?.id
                ?: "", mCity?.name
                ?: "", mCity?.provincialId
                ?: "", mCity?.provincialName
                ?: "", mDataBind.edtMsgCodeInput.text.toString().trim()
            ).observe(this, RequestCallbackWrapper<LoginBizBean> {
                onSuccess { loginBean ->
                    if (loginBean == null) {
                        MyToast.showToast("登录失败")
                    } else {
                        MyToast.showTestToast("登录成功")
                        if (isFromBaseLogin) {
                            startIndexPage(this@LoginActivity, true, true)
                        } else {
                            // An action of 0 means no event is posted.
                            if (action != 0) {
                                L.logd("ActionEvent->发送动作事件  actionCode==$action")
                                EventBus.getDefault().post(ActionEvent(action))
                            }
                            finish()
                        }
                    }
                }
            })
        }
    }

    /**
     * 开始计时
     */
    fun startCountDownTime(time: Int) {
        // Each call shows the remaining seconds and schedules the next call one second later on
        // the base handler.
        mDataBind.tvGetMsgCode.text = "${time}秒"
        getMHandler().postDelayed({
            // When 0 has already been shown, this re-enables the button and restores its label.
            if (time <= 0) {
                isCanGetMsgCode = true
                mDataBind.tvGetMsgCode.text = "获取验证码"
            } else {
                startCountDownTime(time - 1)
            }
        }, 1000)
    }

    /**
     * A property initializer, so it is true from construction even though it is declared below its
     * uses.
     */
    private var isCanGetMsgCode = true

    /**
     * Built on first access with this activity as context and CitySelectedListener attached.
     */
    private val areaSelectDialog by lazy {
        AreaSelectDialog(this).apply {
            setListener(CitySelectedListener(this@LoginActivity))
        }
    }

    @JvmName("areaSelectDialogOf")
    private fun getAreaSelectDialog(): AreaSelectDialog {
        // Returns the single lazily created dialog instance.
        return areaSelectDialog
    }

    override fun loadData() {

    }

}
