package com.talvania.app.viewmodel

import androidx.lifecycle.LiveData
import com.talvania.basic.core.UIState
import com.talvania.basic.flow.BaseViewModel2
import com.talvania.common.api.appBaseApi
import com.talvania.common.bean.data
import com.talvania.common.bean.StartUpBean

class MainViewModel : BaseViewModel2() {
    /** Reports the start-up; the server answers with the promotion code and the brush-user flag. */
    fun initEvent(): LiveData<UIState<StartUpBean>> = load { appBaseApi.startUpEvent().data() }
}
