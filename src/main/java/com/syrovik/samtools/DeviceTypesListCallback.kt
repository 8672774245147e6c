package com.syrovik.samtools

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.Objects.ServerDeviceTypeObject
import com.syrovik.samtools.SamCloud.DeviceManager
import kotlinx.coroutines.CancellableContinuation

class DeviceTypesListCallback(private val continuation: CancellableContinuation<Result<List<ServerDeviceTypeObject>>>): DeviceManager.Listeners.GetDeviceTypesList {
    override fun onGetDeviceTypesList(success: Boolean, typeList: List<ServerDeviceTypeObject>?, error: SamError?) {
        // The success flag is ignored. A failure may come with no list; only its error is
        // delivered then.
        if (typeList == null) continuation.resume(error!!.failure(), null)
        else SamCoroutineWrapper.deliverResult(continuation, typeList, error!!)
    }
}
