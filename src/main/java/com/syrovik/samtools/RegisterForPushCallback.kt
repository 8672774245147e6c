/*
 * Resumes a coroutine with the push registration's success flag and error through the shared
 * delivery helper.
 */
package com.syrovik.samtools

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamCloud.SamCloud
import kotlinx.coroutines.CancellableContinuation

class RegisterForPushCallback(private val continuation: CancellableContinuation<Result<Boolean>>): SamCloud.Listeners.RegisterForPush {
    /**
     * The token is dropped; only the success flag is forwarded.
     */
    override fun onRegisterForPush(success: Boolean, token: String?, error: SamError?) {
        SamCoroutineWrapper.deliverResult(continuation, success, error!!)
    }
 }
