package com.talvania.app

import android.content.Context
import com.talvania.basic.LibApplication
import com.talvania.basic.helper.IInitLib
import com.talvania.common.helper.LibInitAdapter
import com.talvania.common.utils.baseStore

/** The application: basic libraries at start, the rest only once the user has consented. */
class App : LibApplication() {
    override fun createInitLib(): IInitLib = LibInitAdapter(this)

    override fun onCreate() {
        seedRouteTables(this)
        super.onCreate()
        if (baseStore.decodeBool("KEY_AGREEMENT_DIALOG", false)) init()
    }
}

/**
 * ARouter finds its generated route tables by scanning the APK's dex files, or reads their names
 * from its cache when the app version is unchanged. The names are known at build time, so they
 * are put into that cache before ARouter starts; this works with and without dex files.
 */
private val ROUTE_TABLES = listOf("Root\$\$app", "Providers\$\$app", "Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$fragments")

fun seedRouteTables(context: Context) {
    val info = context.packageManager.getPackageInfo(context.packageName, 0)
    context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
        .putStringSet("ROUTER_MAP", ROUTE_TABLES.map { "com.alibaba.android.arouter.routes.ARouter\$\$$it" }.toSet())
        .putString("LAST_VERSION_NAME", info.versionName)
        .putInt("LAST_VERSION_CODE", info.versionCode)
        .apply()
}
