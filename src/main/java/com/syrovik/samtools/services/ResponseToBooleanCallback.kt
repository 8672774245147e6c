package com.syrovik.samtools.services

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.retrofit.RetrofitCallback
import okhttp3.h0

/**
 * Reduces a call to success or failure, and the response body is never read.
 */
class ResponseToBooleanCallback(private val listener: SamListener<Boolean>) : RetrofitCallback.ResponseListener<h0> {
    override fun onError(error: String?) {
        listener.onResult(false, SamError.serverError(error))
    }

    /**
     * Any successful response maps to true, whatever its content.
     */
    override fun onSuccess(result: h0) {
        listener.onResult(true, SamError.none())
    }

}
