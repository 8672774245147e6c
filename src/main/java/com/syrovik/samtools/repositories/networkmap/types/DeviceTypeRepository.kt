/*
 * Fetches device types from the catalog API asynchronously and reports them to a SamListener
 * through one onResult call, whether the request succeeds or fails.
 */
package com.syrovik.samtools.repositories.networkmap.types

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.Objects.ServerDeviceTypeObject
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.retrofit.RetrofitCallback
import com.syrovik.samtools.network.retrofit.api.DeviceCatalogApi

internal class DeviceTypeRepository(private val apiProvider: () -> DeviceCatalogApi) {

    fun loadDeviceTypes(listener: SamListener<List<ServerDeviceTypeObject>>) {
        // The provider is called on every load, so each request uses the API instance it returns
        // at that moment.
        apiProvider().getDeviceTypesList().enqueue(RetrofitCallback(DeviceTypeCallback(listener)))
    }

    private class DeviceTypeCallback(
            private val listener: SamListener<List<ServerDeviceTypeObject>>
    ) : RetrofitCallback.ResponseListener<List<ServerDeviceTypeObject>> {
        override fun onSuccess(result: List<ServerDeviceTypeObject>) {
            listener.onResult(result, SamError.none())
        }

        override fun onError(error: String) {
            // Failure yields an empty list, not null, paired with a server error carrying the
            // message.
            listener.onResult(emptyList(), SamError.serverError(error))
        }
    }
}
