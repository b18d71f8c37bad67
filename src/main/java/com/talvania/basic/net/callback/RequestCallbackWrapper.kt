package com.talvania.basic.net.callback

import androidx.lifecycle.Observer
import com.talvania.basic.core.UIState
import com.talvania.basic.utils.MyToast

/** Shows and hides the loading state of a request. */
interface ILoading {
    fun showLoading()
    fun showSuccess()
    fun showError(code: Int, message: String)
}

class RequestCallbackScope<T> {
    internal var start: (() -> Unit)? = null
    internal var success: ((T) -> Unit)? = null
    internal var error: ((Int, String) -> Boolean)? = null

    fun onStart(block: () -> Unit) { start = block }
    fun onSuccess(block: (T) -> Unit) { success = block }

    /** Returning false lets the default handling show the message too. */
    fun onErr(block: (code: Int, message: String) -> Boolean) { error = block }
}

/**
 * Observes a request's UIState. The action block runs for each state with the scope as receiver
 * (to set onStart, onSuccess, onErr) and the result as its argument (null until success). An
 * error that no onErr handles is shown as a toast.
 */
class RequestCallbackWrapper<T>(
    private val loading: ILoading? = null,
    private val callback: ((T?) -> Unit)? = null,
    private val loadDataAction: (RequestCallbackScope<T>.(T?) -> Unit)? = null,
) : Observer<UIState<T>> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: UIState<T>) {
        val scope = RequestCallbackScope<T>()
        loadDataAction?.invoke(scope, (value as? UIState.Success<T>)?.data)
        when (value) {
            is UIState.Loading -> {
                loading?.showLoading()
                scope.start?.invoke()
            }
            is UIState.Success -> {
                loading?.showSuccess()
                scope.success?.invoke(value.data as T)
                callback?.invoke(value.data)
            }
            is UIState.Error -> {
                loading?.showError(value.code, value.message)
                if (scope.error?.invoke(value.code, value.message) != true) {
                    MyToast.showToast(value.message)
                }
            }
        }
    }
}
