/*
 * Relays one DeviceMac response to a SamListener, pairing it with SamError.none() on success or
 * SamError.serverError on failure.
 */
package com.syrovik.samtools.services

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.DeviceMac
import com.syrovik.samtools.network.retrofit.RetrofitCallback

internal class DeviceMacCallback(private val listener: SamListener<DeviceMac>): RetrofitCallback.ResponseListener<DeviceMac> {

    override fun onError(error: String?) {
        // On failure the listener still gets a DeviceMac object, constructed from an empty string,
        // together with the error text.
        listener.onResult(DeviceMac(""), SamError.serverError(error))
    }

    override fun onSuccess(result: DeviceMac) {
        listener.onResult(result, SamError.none())
    }
}
