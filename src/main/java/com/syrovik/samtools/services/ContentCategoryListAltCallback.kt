/*
 * Passes the result of a ParentalControlContentCategory list request on to a SamListener, together
 * with a SamError that marks success or failure.
 */
package com.syrovik.samtools.services

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.ParentalControlContentCategory
import com.syrovik.samtools.network.entities.ResponseBodyForLists
import com.syrovik.samtools.network.retrofit.RetrofitCallback

class ContentCategoryListAltCallback(
        private val listener: SamListener<ResponseBodyForLists<ParentalControlContentCategory>>
) : RetrofitCallback.ResponseListener<ResponseBodyForLists<ParentalControlContentCategory>> {

    override fun onSuccess(result: ResponseBodyForLists<ParentalControlContentCategory>) {
        listener.onResult(result, SamError.none())
    }

    override fun onError(error: String?) {
        // On error the listener receives a default-constructed list body plus a server error
        // wrapping the message, which may be null.
        listener.onResult(ResponseBodyForLists(), SamError.serverError(error))
    }
}
