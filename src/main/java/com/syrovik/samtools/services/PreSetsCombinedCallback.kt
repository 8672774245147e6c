/*
 * Unwraps a single-item response holding PreSetsAndCategoriesCombined and hands only the inner
 * value to a SamListener, so callers never see the ResponseBodyForSingle wrapper.
 */
package com.syrovik.samtools.services

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.PreSetsAndCategoriesCombined
import com.syrovik.samtools.network.entities.ResponseBodyForSingle
import com.syrovik.samtools.network.retrofit.RetrofitCallback

class PreSetsCombinedCallback(
        private val listener: SamListener<PreSetsAndCategoriesCombined>
) : RetrofitCallback.ResponseListener<ResponseBodyForSingle<PreSetsAndCategoriesCombined>> {

    override fun onSuccess(result: ResponseBodyForSingle<PreSetsAndCategoriesCombined>) {
        // The wrapper is discarded here and only its results value is passed on.
        val results = result.results
        listener.onResult(results, SamError.none())
    }

    override fun onError(error: String?) {
        listener.onResult(PreSetsAndCategoriesCombined(), SamError.serverError(error))
    }
}
