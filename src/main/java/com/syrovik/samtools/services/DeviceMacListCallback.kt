/*
 * Adapts a network response listener for DeviceMac lists to a SamListener, so each outcome reaches
 * the caller as one onResult call with a list body and a SamError.
 */
package com.syrovik.samtools.services

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.DeviceMac
import com.syrovik.samtools.network.entities.ResponseBodyForLists
import com.syrovik.samtools.network.retrofit.RetrofitCallback

internal class DeviceMacListCallback(
    private val listener: SamListener<ResponseBodyForLists<DeviceMac>>
) : RetrofitCallback.ResponseListener<ResponseBodyForLists<DeviceMac>> {

    /**
     * Failure yields a default-constructed list body paired with the server error, never a null
     * body.
     */
    override fun onError(error: String?) {
        listener.onResult(ResponseBodyForLists(), SamError.serverError(error))
    }

    override fun onSuccess(result: ResponseBodyForLists<DeviceMac>) {
        listener.onResult(result, SamError.none())
    }
}
