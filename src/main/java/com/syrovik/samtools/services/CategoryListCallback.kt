/*
 * Forwards the outcome of a Category list request to a SamListener, pairing each body with a
 * SamError.
 */
package com.syrovik.samtools.services

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.Category
import com.syrovik.samtools.network.entities.ResponseBodyForLists
import com.syrovik.samtools.network.retrofit.RetrofitCallback

class CategoryListCallback(
        private val listener: SamListener<ResponseBodyForLists<Category>>
) : RetrofitCallback.ResponseListener<ResponseBodyForLists<Category>> {

    override fun onSuccess(result: ResponseBodyForLists<Category>) {
        listener.onResult(result, SamError.none())
    }

    override fun onError(error: String?) {
        // Failures still deliver a default-constructed body, so the listener never receives null
        // as its result here.
        listener.onResult(ResponseBodyForLists(), SamError.serverError(error))
    }
}
