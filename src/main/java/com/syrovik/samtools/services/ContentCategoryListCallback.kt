/*
 * Relays the result of a Retrofit request for ParentalControlContentCategory lists to a
 * SamListener, always as a value together with a SamError in a single onResult call.
 */
package com.syrovik.samtools.services

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.ParentalControlContentCategory
import com.syrovik.samtools.network.entities.ResponseBodyForLists
import com.syrovik.samtools.network.retrofit.RetrofitCallback

class ContentCategoryListCallback(private val listener: SamListener<ResponseBodyForLists<ParentalControlContentCategory>>) : RetrofitCallback.ResponseListener<ResponseBodyForLists<ParentalControlContentCategory>> {
    /**
     * The error message may be null; it is handed to SamError.serverError as is, next to a
     * default-constructed list body rather than null.
     */
    override fun onError(error: String?) {
        listener.onResult(ResponseBodyForLists(), SamError.serverError(error))
    }

    override fun onSuccess(result: ResponseBodyForLists<ParentalControlContentCategory>) {
        listener.onResult(result, SamError.none())
    }
}
