/*
 * Turns a suspending request into LiveData of UIState that the view layer observes.
 */
package com.talvania.basic.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talvania.basic.core.UIState
import com.talvania.basic.core.exception.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel2 : ViewModel() {
    /** Runs block in the view model's scope: Loading first, then its result or the error. */
    fun <T> load(block: suspend CoroutineScope.() -> T?): LiveData<UIState<T>> {
        // The LiveData starts as Loading, so an observer attached right away sees the loading
        // state first.
        val state = MutableLiveData<UIState<T>>(UIState.Loading)
        viewModelScope.launch {
            state.value = try {
                UIState.Success(block())
            } catch (e: ApiException) {
                // ApiException is caught first to keep the server's code; any other Exception
                // becomes code -1 with its message, or its text when the message is null.
                UIState.Error(e.code, e.message ?: "")
            } catch (e: Exception) {
                UIState.Error(-1, e.message ?: e.toString())
            }
        }
        return state
    }
}
