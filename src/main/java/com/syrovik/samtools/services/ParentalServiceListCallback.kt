/*
 * Delivers a ParentalService list response to a SamListener, passing the body through unchanged on
 * success.
 */
package com.syrovik.samtools.services

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.ParentalService
import com.syrovik.samtools.network.entities.ResponseBodyForLists
import com.syrovik.samtools.network.retrofit.RetrofitCallback

class ParentalServiceListCallback(
        private val listener: SamListener<ResponseBodyForLists<ParentalService>>
) : RetrofitCallback.ResponseListener<ResponseBodyForLists<ParentalService>> {

    override fun onSuccess(result: ResponseBodyForLists<ParentalService>) {
        listener.onResult(result, SamError.none())
    }

    override fun onError(error: String?) {
        // Failure yields a default-constructed body and a server error, so the listener must check
        // the SamError to tell this apart from a real response.
        listener.onResult(ResponseBodyForLists(), SamError.serverError(error))
    }
}
