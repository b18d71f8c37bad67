package com.talvania.commonui.weiget.dialog.area.viewmodel

import androidx.lifecycle.LiveData
import com.talvania.basic.core.UIState
import com.talvania.basic.flow.BaseViewModel2
import com.talvania.common.api.appBaseApi
import com.talvania.common.bean.data
import com.talvania.common.bean.area.AreaListBean

/** The server's provinces, cities and hot cities; the last list fetched is kept for the process. */
class GetAreaListViewModel : BaseViewModel2() {
    fun getAreaList(): LiveData<UIState<AreaListBean>> = load {
        cache ?: appBaseApi.getAreaList().data()?.also { cache = it }
    }

    companion object {
        @Volatile
        var cache: AreaListBean? = null
    }
}
