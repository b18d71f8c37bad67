/*
 * Exposes one shared client per service interface as top-level properties. Each is built by lazy
 * on its first read, so its factory runs once, and later reads return that same instance.
 */
package com.talvania.common.api

import com.talvania.common.net.ServerFactory

private val homeApiLazy = lazy { createHomeApi() }
val homeApi: HomeApi
    get() = homeApiLazy.value

private val appBaseApiLazy = lazy { createAppBaseApi() }
val appBaseApi: AppBaseApi
    get() = appBaseApiLazy.value

/**
 * MebApi is the one client made inline, from the server that ServerFactory.getMebServer() returns,
 * rather than through a create helper.
 */
private val mebApiLazy = lazy { ServerFactory.getMebServer().create(MebApi::class.java) }
val mebApi: MebApi
    get() = mebApiLazy.value

private val userApiLazy = lazy { createUserApi() }
val userApi: UserApi
    get() = userApiLazy.value

private val searchApiLazy = lazy { createSearchApi() }
val searchApi: SearchApi
    get() = searchApiLazy.value

private val favoriteApiLazy = lazy { createFavoriteApi() }
val favoriteApi: FavoriteApi
    get() = favoriteApiLazy.value

private val mineApiLazy = lazy { createMineApi() }
val mineApi: MineApi
    get() = mineApiLazy.value
