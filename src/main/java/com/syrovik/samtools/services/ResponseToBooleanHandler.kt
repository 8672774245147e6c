/*
 * Collapses a Retrofit request returning a raw ResponseBody into a Boolean outcome for a
 * SamListener.
 */
package com.syrovik.samtools.services

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.retrofit.RetrofitCallback
import okhttp3.ResponseBody

class ResponseToBooleanHandler(private val listener: SamListener<Boolean>) : RetrofitCallback.ResponseListener<ResponseBody> {
    /**
     * Failure reports false together with SamError.serverError built from the possibly null
     * message.
     */
    override fun onError(error: String?) {
        listener.onResult(false, SamError.serverError(error))
    }

    override fun onSuccess(result: ResponseBody) {
        listener.onResult(true, SamError.none())
    }

}
