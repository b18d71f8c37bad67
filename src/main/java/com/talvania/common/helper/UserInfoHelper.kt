/*
 * Holds the login as one Gson JSON string in baseStore, read lazily into memory on first use and
 * mirrored into LiveData for observers; saveLogin and logout update memory, store and LiveData
 * together.
 */
package com.talvania.common.helper

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.talvania.common.bean.user.LoginBizBean
import com.talvania.common.bean.user.TokenBean
import com.talvania.common.bean.user.UserBean
import com.talvania.common.utils.baseStore

/** The logged-in user and token, kept in baseStore so that a login survives restarts. */
object UserInfoHelper {
    private const val KEY_LOGIN = "KEY_LOGIN_BIZ"
    val tokenBeanByLiveData = MutableLiveData<TokenBean>()
    private val userLiveData = MutableLiveData<UserBean?>()
    private var login: LoginBizBean? = null
    private var loaded = false

    /**
     * Loads once: loaded is set first, so a missing key is not read again and login stays null
     * until saveLogin.
     */
    private fun current(): LoginBizBean? {
        if (!loaded) {
            loaded = true
            login = baseStore.decodeString(KEY_LOGIN, null)?.let { Gson().fromJson(it, LoginBizBean::class.java) }
            // Headers of a request may ask first, on a network thread.
            if (Looper.myLooper() == Looper.getMainLooper()) userLiveData.value = login?.user else userLiveData.postValue(login?.user)
        }
        return login
    }

    /**
     * False when there is no stored login, or when its token or its user is null.
     */
    fun isLoginAndUserNotNull(): Boolean = current()?.let { it.token != null && it.user != null } ?: false

    /**
     * An empty string when logged out, which HttpHeadersUtils then sends and signs.
     */
    fun getToken(): String = current()?.token?.token ?: ""

    fun getUserInfoByLiveData(): LiveData<UserBean?> {
        current()
        return userLiveData
    }

    fun saveLogin(bean: LoginBizBean) {
        loaded = true
        login = bean
        baseStore.encode(KEY_LOGIN, Gson().toJson(bean))
        userLiveData.postValue(bean.user)
        bean.token?.let { tokenBeanByLiveData.postValue(it) }
    }

    fun logout() {
        loaded = true
        login = null
        baseStore.removeValueForKey(KEY_LOGIN)
        userLiveData.postValue(null)
    }
}
