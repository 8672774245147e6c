package com.syrovik.samtools

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.Objects.ServerDeviceTypeObject
import com.syrovik.samtools.SamCloud.DeviceManager
import kotlinx.coroutines.CancellableContinuation

class DeviceTypesListCallback(private val continuation: CancellableContinuation<Result<List<ServerDeviceTypeObject>>>): DeviceManager.Listeners.GetDeviceTypesList {
    override fun onGetDeviceTypesList(success: Boolean, typeList: List<ServerDeviceTypeObject>?, error: SamError?) {
        // The success flag is ignored, and both the list and the error object are forced non-null
        // before delivery.
        SamCoroutineWrapper.deliverResult(continuation, typeList!!, error!!)
    }
}
