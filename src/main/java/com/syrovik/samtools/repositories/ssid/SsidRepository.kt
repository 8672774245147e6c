/*
 * Fetches the device's SSID list through the API that apiProvider returns and hands the outcome to
 * a SamListener. The request is wrapped in RetrofitCallback, which passes its result to
 * SsidCallback and from there to the listener.
 */
package com.syrovik.samtools.repositories.ssid

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.retrofit.RetrofitCallback
import com.syrovik.samtools.network.retrofit.api.DeviceApi
import q7.SsidListResponse

internal class SsidRepository(
    private val apiProvider: () -> DeviceApi
) {

    /**
     * apiProvider is called again on each fetch, so every request uses whichever DeviceApi it
     * returns at that moment.
     */
    fun fetchSsidList(listener: SamListener<SsidListResponse>) {
        return apiProvider().networkSsidList.enqueue(
            RetrofitCallback(SsidCallback(listener))
        )
    }


    private class SsidCallback(
        private val listener: SamListener<SsidListResponse>
    ) : RetrofitCallback.ResponseListener<SsidListResponse>{
        override fun onError(error: String?) {
            // On failure the listener still receives a non-null response made of two empty lists,
            // together with the server error.
            listener.onResult(SsidListResponse(emptyList(), emptyList()), SamError.serverError(error))
        }

        override fun onSuccess(result: SsidListResponse) {
            listener.onResult(result, SamError.none())
        }
    }


}
