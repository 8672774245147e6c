package com.syrovik.samtools

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamCloud.DeviceManager
import kotlinx.coroutines.CancellableContinuation
import n7.ChildDeviceStatus

class ChildDeviceStatusCallback(private val continuation: CancellableContinuation<Result<ChildDeviceStatus>>): DeviceManager.Listeners.GetChildDeviceStatus {
    override fun onGetChildDeviceStatus(
        success: Boolean,
        data: ChildDeviceStatus?,
        error: SamError?
    ) {
        // The success flag is not forwarded. A failure may come with no status; only its error is
        // delivered then.
        if (data == null) continuation.resume(error!!.failure(), null)
        else SamCoroutineWrapper.deliverResult(continuation, data, error!!)

    }
}
