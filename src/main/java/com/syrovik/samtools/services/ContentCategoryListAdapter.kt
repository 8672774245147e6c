/*
 * Turns each outcome of a Retrofit request for ParentalControlContentCategory lists into one
 * SamListener.onResult call, pairing a value with a SamError.
 */
package com.syrovik.samtools.services

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.ParentalControlContentCategory
import com.syrovik.samtools.network.entities.ResponseBodyForLists
import com.syrovik.samtools.network.retrofit.RetrofitCallback

class ContentCategoryListAdapter(private val listener: SamListener<ResponseBodyForLists<ParentalControlContentCategory>>) : RetrofitCallback.ResponseListener<ResponseBodyForLists<ParentalControlContentCategory>> {
    /**
     * On failure the listener still receives a default-constructed, non-null body, so callers tell
     * failure apart by the SamError, not by a null value.
     */
    override fun onError(error: String?) {
        listener.onResult(ResponseBodyForLists(), SamError.serverError(error))
    }

    override fun onSuccess(result: ResponseBodyForLists<ParentalControlContentCategory>) {
        listener.onResult(result, SamError.none())
    }

}
