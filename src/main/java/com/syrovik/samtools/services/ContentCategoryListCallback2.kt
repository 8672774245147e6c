/*
 * Relays a ParentalControlContentCategory list response to a SamListener, handing over the whole
 * response body rather than unwrapping it.
 */
package com.syrovik.samtools.services

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.ParentalControlContentCategory
import com.syrovik.samtools.network.entities.ResponseBodyForLists
import com.syrovik.samtools.network.retrofit.RetrofitCallback

class ContentCategoryListCallback2(
        private val listener: SamListener<ResponseBodyForLists<ParentalControlContentCategory>>
) : RetrofitCallback.ResponseListener<ResponseBodyForLists<ParentalControlContentCategory>> {

    override fun onSuccess(result: ResponseBodyForLists<ParentalControlContentCategory>) {
        // Success is signalled by SamError.none() beside the unchanged body.
        listener.onResult(result, SamError.none())
    }

    override fun onError(error: String?) {
        // The message passed to serverError may be null, as the parameter type allows.
        listener.onResult(ResponseBodyForLists(), SamError.serverError(error))
    }
}
