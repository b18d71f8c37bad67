package com.talvania.basic.core

/** What a request shows: loading, its result (which may be null) or an error with its message. */
sealed class UIState<out T> {
    object Loading : UIState<Nothing>()
    data class Success<T>(val data: T?) : UIState<T>()
    data class Error(val code: Int, val message: String) : UIState<Nothing>()
}
