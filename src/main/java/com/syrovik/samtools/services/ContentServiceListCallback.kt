/*
 * Maps a Retrofit request for ParentalControlContentService lists onto a SamListener, reporting
 * success or failure through the same onResult call with a value and a SamError.
 */
package com.syrovik.samtools.services

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.ParentalControlContentService
import com.syrovik.samtools.network.entities.ResponseBodyForLists
import com.syrovik.samtools.network.retrofit.RetrofitCallback

class ContentServiceListCallback(private val listener: SamListener<ResponseBodyForLists<ParentalControlContentService>>) : RetrofitCallback.ResponseListener<ResponseBodyForLists<ParentalControlContentService>> {
    /**
     * The listener gets a default-constructed list body on failure, never null, so the SamError is
     * what signals that the request failed.
     */
    override fun onError(error: String?) {
        listener.onResult(ResponseBodyForLists(), SamError.serverError(error))
    }

    override fun onSuccess(result: ResponseBodyForLists<ParentalControlContentService>) {
        listener.onResult(result, SamError.none())
    }
}
