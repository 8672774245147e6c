/*
 * Adapts a Retrofit response listener for ParentalControlContentCategory lists to a SamListener,
 * so success and failure both arrive through one onResult callback with a SamError attached.
 */
package com.syrovik.samtools.services

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.ParentalControlContentCategory
import com.syrovik.samtools.network.entities.ResponseBodyForLists
import com.syrovik.samtools.network.retrofit.RetrofitCallback

class ContentCategoryListHandler(private val listener: SamListener<ResponseBodyForLists<ParentalControlContentCategory>>) : RetrofitCallback.ResponseListener<ResponseBodyForLists<ParentalControlContentCategory>> {
    /**
     * Failure yields a fresh default ResponseBodyForLists plus SamError.serverError(error),
     * keeping the listener's value parameter non-null in every case.
     */
    override fun onError(error: String?) {
        listener.onResult(ResponseBodyForLists(), SamError.serverError(error))
    }

    override fun onSuccess(result: ResponseBodyForLists<ParentalControlContentCategory>) {
        listener.onResult(result, SamError.none())
    }

}
