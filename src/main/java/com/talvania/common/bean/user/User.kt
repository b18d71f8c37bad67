/*
 * Login answer from SmsLogin and OneKeyLogin, whose token and user may each be null.
 */
package com.talvania.common.bean.user

data class TokenBean(val token: String)

data class UserBean(val id: String?, val nickname: String?, val profilePhoto: String?, val phone: String?)

data class LoginBizBean(val token: TokenBean?, val user: UserBean?)
