package com.syrovik.samapp.core.usecase.networkmap

import com.syrovik.samapp.core.utils.SamResult
import com.syrovik.samapp.core.utils.toSamResult
import com.syrovik.samtools.SamCoroutineWrapper
import n7.ChildDeviceStatus

class GetDeviceStatusUseCase(private val sam: SamCoroutineWrapper) {
    suspend fun execute(mac: String): SamResult<ChildDeviceStatus> {
        // Wraps the raw call in SamResult without retrying.
        return sam.getChildDeviceStatus2(mac).toSamResult()
    }
}
