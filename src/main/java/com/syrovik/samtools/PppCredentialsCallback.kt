/*
 * Resumes a coroutine with the boolean outcome of setting PPP credentials, together with the
 * listener's error, through the shared delivery helper.
 */
package com.syrovik.samtools

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.WebSocket.SamWebSocket
import kotlinx.coroutines.CancellableContinuation

class PppCredentialsCallback(private val continuation: CancellableContinuation<Result<Boolean>>) : SamWebSocket.Listeners.SetPPPCredentials {
    override fun onSetPPPCredentials(result: Boolean, error: SamError?) {
        SamCoroutineWrapper.deliverResult(continuation, result, error!!)
    }
}
