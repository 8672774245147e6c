/*
 * Fetches a child device's status by MAC through the tools wrapper and converts the library's
 * result into the app's own Result type.
 */
package com.syrovik.samapp.core.usecase.networkmap

import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.fromSamToolsResult
import com.syrovik.samtools.SamCoroutineWrapper
import n7.ChildDeviceStatus

class GetDeviceStatusUseCase(private val sam: SamCoroutineWrapper) {
    suspend fun execute(mac: String): Result<ChildDeviceStatus> {
        // Wraps the raw call in Result without retrying.
        return sam.getChildDeviceStatus(mac).fromSamToolsResult()
    }
}
