/*
 * Opens a favourites list behind LoginFilter: the click handler observes FavoriteViewModel, shows
 * the names in an AlertDialog and passes a tapped entry to gotoBrowseDetail. That extension routes
 * through ARouter to the browse activity, with the detail URL and the institution's fields as
 * extras.
 */
package com.talvania.main.index.ui

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.talvania.basic.net.callback.RequestCallbackWrapper
import com.talvania.common.contans.H5UrlManager
import com.talvania.common.utils.CustomNavigateCallback
import com.talvania.commonui.favorite.vm.FavoriteViewModel
import com.talvania.commonui.util.LoginFilter

/** 收藏: behind login, lists the user's favourite institutions; one opens its detail page. */
fun collectionClickListener(fragment: MineFragment) {
    LoginFilter.loginFilter {
        // viewModels scopes the ViewModel to the fragment, so repeated clicks reuse the same
        // instance.
        val vm by fragment.viewModels<FavoriteViewModel>()
        // Observed with the fragment as owner. A null list becomes empty and the dialog then shows
        // only the message, because an AlertDialog with a message hides its items.
        vm.getFavorites().observe(fragment, RequestCallbackWrapper(callback = { list ->
            val favorites = list.orEmpty()
            AlertDialog.Builder(fragment.requireContext())
                .setTitle("我的收藏")
                .setMessage(if (favorites.isEmpty()) "暂无收藏" else null)
                .setItems(favorites.map { it.name }.toTypedArray()) { _, which ->
                    val h = favorites[which]
                    // which indexes favorites in the same order as the names array.
                    fragment.requireContext().gotoBrowseDetail(h.id, h.name, h.address, h.project, h.picture)
                }
                .show()
        }))
    }
}

/** Opens an institution's detail page with the extras that show its favourite star. */
fun Context.gotoBrowseDetail(id: String, name: String, address: String?, project: String?, picture: String?) {
    // Null address, project or picture are sent as empty strings, so each of these extras is
    // always present.
    ARouter.getInstance().build("/browse_activity/cpt_app_activity_browse_path")
        .withString("EXTRA_URL", H5UrlManager.getHospitalDetail(id))
        .withBoolean("EXTRA_BOOLEAN", true)
        .withString("EXTRA_ID", id)
        .withString("EXTRA_NAME", name)
        .withString("EXTRA_ADDRESS", address ?: "")
        .withString("EXTRA_PROJECT", project ?: "")
        .withString("EXTRA_PICTURE", picture ?: "")
        .navigation(this, CustomNavigateCallback())
}
