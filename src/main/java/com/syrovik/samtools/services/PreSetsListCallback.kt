/*
 * Forwards a PreSets list response to a SamListener together with a SamError describing the
 * outcome.
 */
package com.syrovik.samtools.services

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.PreSets
import com.syrovik.samtools.network.entities.ResponseBodyForLists
import com.syrovik.samtools.network.retrofit.RetrofitCallback

class PreSetsListCallback(
        private val listener: SamListener<ResponseBodyForLists<PreSets>>
) : RetrofitCallback.ResponseListener<ResponseBodyForLists<PreSets>> {

    override fun onSuccess(result: ResponseBodyForLists<PreSets>) {
        listener.onResult(result, SamError.none())
    }

    override fun onError(error: String?) {
        // Errors still produce a default-constructed list body rather than null, paired with a
        // server error built from the message.
        listener.onResult(ResponseBodyForLists(), SamError.serverError(error))
    }
}
