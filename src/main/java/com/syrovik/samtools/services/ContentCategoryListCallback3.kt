/*
 * Bridges a network response listener to a SamListener for content category lists, so each success
 * or error outcome becomes one onResult call carrying a body and a SamError.
 */
package com.syrovik.samtools.services

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.ParentalControlContentCategory
import com.syrovik.samtools.network.entities.ResponseBodyForLists
import com.syrovik.samtools.network.retrofit.RetrofitCallback

internal class ContentCategoryListCallback(
    private val listener: SamListener<ResponseBodyForLists<ParentalControlContentCategory>>
) : RetrofitCallback.ResponseListener<ResponseBodyForLists<ParentalControlContentCategory>> {

    /**
     * The listener gets a default-constructed body rather than null, so only the SamError tells a
     * failure apart from an empty success.
     */
    override fun onError(error: String?) {
        listener.onResult(ResponseBodyForLists(), SamError.serverError(error))
    }

    override fun onSuccess(result: ResponseBodyForLists<ParentalControlContentCategory>) {
        listener.onResult(result, SamError.none())
    }
}
