/*
 * Turns the web socket's get-version listener into a coroutine result, handing the version string
 * and error to the package resume helper.
 */
package com.syrovik.samtools

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.WebSocket.SamWebSocket
import kotlinx.coroutines.CancellableContinuation

class SamVersionCallback(private val continuation: CancellableContinuation<Result<String>>) : SamWebSocket.Listeners.GetSamVersion {
    override fun onGetSamVersion(version: String, error: SamError) {
        resume(continuation, version, error)
    }
}
