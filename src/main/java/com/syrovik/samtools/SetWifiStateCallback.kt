/*
 * Bridges the web socket's Wi-Fi state listener to a coroutine, passing the Boolean outcome, the
 * error and the continuation to resume.
 */
package com.syrovik.samtools

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.WebSocket.SamWebSocket
import kotlinx.coroutines.CancellableContinuation

class SetWifiStateCallback(private val continuation: CancellableContinuation<Result<Boolean>>) : SamWebSocket.Listeners.SetWifiState {
    override fun onSetWifiState(result: Boolean, error: SamError) {
        resume(continuation, result, error)
    }
}
