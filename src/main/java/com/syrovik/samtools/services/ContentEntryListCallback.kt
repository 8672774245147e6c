/*
 * Forwards the outcome of a Retrofit request for ContentUsageItem lists to a SamListener as one
 * onResult call that carries both the body and a SamError.
 */
package com.syrovik.samtools.services

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.ContentUsageItem
import com.syrovik.samtools.network.entities.ResponseBodyForLists
import com.syrovik.samtools.network.retrofit.RetrofitCallback

class ContentEntryListCallback (private val listener: SamListener<ResponseBodyForLists<ContentUsageItem>>) : RetrofitCallback.ResponseListener<ResponseBodyForLists<ContentUsageItem>> {
    /**
     * On error a default-constructed list body stands in for the missing result, and the possibly
     * null message goes into SamError.serverError.
     */
    override fun onError(error: String?) {
        listener.onResult(ResponseBodyForLists(), SamError.serverError(error))
    }

    override fun onSuccess(result: ResponseBodyForLists<ContentUsageItem>) {
        listener.onResult(result, SamError.none())
    }
}
