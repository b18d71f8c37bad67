/*
 * Runs the user API's SMS-code, SMS-login and one-key-login calls inside load, which hands each
 * result to the UI as LiveData of UIState. Both login calls save the returned LoginBizBean through
 * UserInfoHelper inside the load block, before the value is returned.
 */
package com.talvania.app

import androidx.lifecycle.LiveData
import com.talvania.basic.core.UIState
import com.talvania.basic.flow.BaseViewModel2
import com.talvania.common.api.userApi
import com.talvania.common.bean.data
import com.talvania.common.bean.user.LoginBizBean
import com.talvania.common.helper.UserInfoHelper

/** SMS code, SMS login and one-key login; a successful login is kept by UserInfoHelper. */
class LoginViewModel : BaseViewModel2() {

    fun getMsgCode(phone: String): LiveData<UIState<Any>> = load { userApi.sendSmsCode(mapOf("phone" to phone)).data() }

    fun login(project: String, phone: String, cityId: String, cityName: String, provinceId: String, provinceName: String, code: String): LiveData<UIState<LoginBizBean>> =
        load {
            // The request keys "provincialId" and "provincialName" differ from the parameter
            // names. When data() is null, ?.also skips saveLogin.
            userApi.smsLogin(mapOf(
                "project" to project, "phone" to phone, "cityId" to cityId, "cityName" to cityName,
                "provincialId" to provinceId, "provincialName" to provinceName, "code" to code,
            )).data()?.also { UserInfoHelper.saveLogin(it) }
        }

    /**
     * likeStr goes out under the key "likes". As with SMS login, a null data() result is not
     * saved.
     */
    fun oneKeyLogin(token: String, appId: String, likeStr: String): LiveData<UIState<LoginBizBean>> =
        load { userApi.oneKeyLogin(mapOf("token" to token, "appId" to appId, "likes" to likeStr)).data()?.also { UserInfoHelper.saveLogin(it) } }
}
