/*
 * Two ViewModels for the index screens: IndexTabViewModel holds a fixed tab list, and
 * OfferViewModel turns three homeApi calls into LiveData of UIState through BaseViewModel2's load.
 */
package com.talvania.main.index.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talvania.basic.core.UIState
import com.talvania.basic.flow.BaseViewModel2
import com.talvania.common.api.homeApi
import com.talvania.common.bean.OfferBean
import com.talvania.common.bean.ProjectBean
import com.talvania.common.bean.ReqUpdatePushMessageVo
import com.talvania.common.bean.data
import com.talvania.commonui.weiget.Tab
import com.talvania.main.R

/** The four switching tabs of the index page, in TAB_INDEX order. */
class IndexTabViewModel : ViewModel() {
    /**
     * Built once per ViewModel; every tab shares the same selected and normal icons and gets empty
     * strings for the last two Tab arguments.
     */
    val indexTab: LiveData<List<Tab>> = MutableLiveData(
        listOf("首页", "查机构", "查报价", "我的").map { Tab(it, R.mipmap.icon_tab_selected, R.mipmap.icon_tab_normal, "", "") }
    )
}


/** The project tree, quotes and leads on the server. */
class OfferViewModel : BaseViewModel2() {
    /**
     * Callers observe the returned LiveData through RequestCallbackWrapper, as OfferFragment does.
     */
    fun getProject(): LiveData<UIState<MutableList<ProjectBean>>> = load { homeApi.getProject().data() }

    fun getOffer(projectId: String, cityId: String): LiveData<UIState<OfferBean>> = load { homeApi.getOffer(projectId, cityId).data() }

    fun updatePushMessage(vo: ReqUpdatePushMessageVo): LiveData<UIState<Any>> = load { homeApi.updatePushMessage(vo).data() }
}
