/*
 * Adapts an untyped listener to a coroutine by casting its data to login tokens and passing them,
 * with the error, to the shared delivery helper.
 */
package com.syrovik.samtools

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.login.LoginTokens
import kotlinx.coroutines.CancellableContinuation

class LoginTokensCallback<T>(private val continuation: CancellableContinuation<Result<LoginTokens?>>): SamListener<Any?> {
    fun loginResult(result: LoginTokens?, error: SamError?) {
        SamCoroutineWrapper.deliverResult(continuation, result, error!!)
    }

    override fun onResult(data: Any?, error: SamError?) {
        // A null value passes through as null tokens, but a non-null value of another type throws
        // ClassCastException here.
        loginResult(data as LoginTokens?, error)
    }
}
