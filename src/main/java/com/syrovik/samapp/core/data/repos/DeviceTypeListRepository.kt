/*
 * Keeps the device type list fetched through SamCoroutineWrapper in a state flow that starts empty
 * and exposes it read-only. Callers get the instance from getRepository, then call
 * loadDeviceTypeList. A successful load replaces the flow's list, while a failed one is only
 * returned to the caller.
 */
package com.syrovik.samapp.core.data.repos

import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.onSuccess
import com.syrovik.samapp.core.utils.fromSamToolsResult
import com.syrovik.samtools.Objects.ServerDeviceTypeObject
import com.syrovik.samtools.SamCoroutineWrapper
import app.flow.ext.immutable
import app.di.LazyValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DeviceTypeListRepository private constructor(
    private val sam: SamCoroutineWrapper,
) {
    private val typeList = MutableStateFlow(emptyList<ServerDeviceTypeObject>())
    val typeListObservable: StateFlow<List<ServerDeviceTypeObject>> = typeList.immutable

    suspend fun loadDeviceTypeList(): Result<List<ServerDeviceTypeObject>> {
        return sam.getDeviceTypeList().fromSamToolsResult().onSuccess {
            // Emitting to a MutableStateFlow does not suspend, and an equal list is not
            // re-delivered to collectors.
            typeList.emit(it)
        }
    }

    companion object {

        private val instanceHolder = LazyValue<DeviceTypeListRepository>()

        // Shared instance, created on first request
        fun getRepository(sam: SamCoroutineWrapper): DeviceTypeListRepository =
            instanceHolder.getOrCreate { DeviceTypeListRepository(sam) }
    }
}
