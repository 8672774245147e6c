/*
 * Turns a ContentUsageItem list response into a single onResult call on the SamListener, whichever
 * way the request ends.
 */
package com.syrovik.samtools.services

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.ResponseBodyForLists
import com.syrovik.samtools.network.entities.ContentUsageItem
import com.syrovik.samtools.network.retrofit.RetrofitCallback

class ParentalEntityListCallback(
        private val listener: SamListener<ResponseBodyForLists<ContentUsageItem>>
) : RetrofitCallback.ResponseListener<ResponseBodyForLists<ContentUsageItem>> {

    override fun onSuccess(result: ResponseBodyForLists<ContentUsageItem>) {
        listener.onResult(result, SamError.none())
    }

    override fun onError(error: String?) {
        // A default-constructed body accompanies the server error, so the listener never receives
        // null as its result.
        listener.onResult(ResponseBodyForLists(), SamError.serverError(error))
    }
}
