/*
 * Resumes a coroutine that is waiting on a web socket SSID change, handing the Boolean outcome and
 * the error to the package resume helper.
 */
package com.syrovik.samtools

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.WebSocket.SamWebSocket
import kotlinx.coroutines.CancellableContinuation

class SetWifiSsidCallback(private val continuation: CancellableContinuation<Result<Boolean>>) : SamWebSocket.Listeners.SetWifiSSID {
    override fun onSetWifiSSID(result: Boolean, error: SamError) {
        resume(continuation, result, error)
    }
}
