/*
 * Resumes a coroutine waiting on the device manager's unpair-endpoint-app listener, giving the
 * package resume helper the success flag and the error.
 */
package com.syrovik.samtools

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamCloud.DeviceManager
import kotlinx.coroutines.CancellableContinuation

class UnpairEndPointAppCallback(private val continuation: CancellableContinuation<Result<Boolean>>) : DeviceManager.Listeners.UnpairEndPointApp {
    override fun onUnpairEndPointApp(success: Boolean, error: SamError) {
        resume(continuation, success, error)
    }
}
