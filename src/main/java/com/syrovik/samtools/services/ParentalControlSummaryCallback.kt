/*
 * Forwards a single ContentUsageItem response to a SamListener, reporting success with
 * SamError.none() and failure with SamError.serverError.
 */
package com.syrovik.samtools.services

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.ContentUsageItem
import com.syrovik.samtools.network.retrofit.RetrofitCallback

internal class ParentalControlSummaryCallback(
    private val listener: SamListener<ContentUsageItem>
) : RetrofitCallback.ResponseListener<ContentUsageItem> {

    /**
     * On failure the listener receives a default-constructed ContentUsageItem, not null, together
     * with the possibly-null error text.
     */
    override fun onError(error: String?) {
        listener.onResult(ContentUsageItem(), SamError.serverError(error))
    }

    override fun onSuccess(result: ContentUsageItem) {
        listener.onResult(result, SamError.none())
    }
}
