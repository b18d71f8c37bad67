package com.talvania.commonui.home.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Tells the home page that its tab was tapped twice, so it can refresh. */
class DoubleClickViewModel : ViewModel() {
    val tabHomeDoubleClickEvent = MutableLiveData<Long>()

    fun tabHomeDoubleClick() {
        tabHomeDoubleClickEvent.value = System.currentTimeMillis()
    }
}
