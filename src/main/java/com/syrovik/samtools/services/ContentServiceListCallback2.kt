/*
 * Forwards content service list responses from the network layer to a SamListener, turning each
 * success or error callback into a single onResult call with a body and a SamError.
 */
package com.syrovik.samtools.services

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.ParentalControlContentService
import com.syrovik.samtools.network.entities.ResponseBodyForLists
import com.syrovik.samtools.network.retrofit.RetrofitCallback

internal class ContentServiceListCallback(
    private val listener: SamListener<ResponseBodyForLists<ParentalControlContentService>>
) : RetrofitCallback.ResponseListener<ResponseBodyForLists<ParentalControlContentService>> {

    /**
     * The error text, which may be null, is handed to SamError.serverError alongside a
     * default-constructed body, so onResult is never given null.
     */
    override fun onError(error: String?) {
        listener.onResult(ResponseBodyForLists(), SamError.serverError(error))
    }

    override fun onSuccess(result: ResponseBodyForLists<ParentalControlContentService>) {
        listener.onResult(result, SamError.none())
    }
}
