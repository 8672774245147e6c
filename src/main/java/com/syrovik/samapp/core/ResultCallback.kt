package com.syrovik.samapp.core

/**
 * The answer of a callback-style repository call: the value, or the error's text.
 */
interface ResultCallback<T> {
    fun onSuccess(result: T)
    fun onError(error: String)
}
