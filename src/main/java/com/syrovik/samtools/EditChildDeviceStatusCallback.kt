/*
 * Adapts the device manager's edit-child-device-status listener to a suspended coroutine, handing
 * the success flag and error to the package resume helper.
 */
package com.syrovik.samtools

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamCloud.DeviceManager
import kotlinx.coroutines.CancellableContinuation

class EditChildDeviceStatusCallback(private val continuation: CancellableContinuation<Result<Boolean>>): DeviceManager.Listeners.EditChildDeviceStatus {
    override fun onEditChildDeviceStatus(success: Boolean, error: SamError) {
        resume(continuation, success, error)
    }
}
