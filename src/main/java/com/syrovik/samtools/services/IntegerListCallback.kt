/*
 * Passes integer-list responses from the network callback to a SamListener, pairing each body with
 * SamError.none() on success or a server error on failure.
 */
package com.syrovik.samtools.services

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.ResponseBodyForLists
import com.syrovik.samtools.network.retrofit.RetrofitCallback

internal class IntegerListCallback(
    private val listener: SamListener<ResponseBodyForLists<Int>>
) : RetrofitCallback.ResponseListener<ResponseBodyForLists<Int>> {

    /**
     * The error string, which may be null, goes unchanged to SamError.serverError with a
     * default-constructed list body.
     */
    override fun onError(error: String?) {
        listener.onResult(ResponseBodyForLists(), SamError.serverError(error))
    }

    override fun onSuccess(result: ResponseBodyForLists<Int>) {
        listener.onResult(result, SamError.none())
    }
}
