/*
 * Reduces a Retrofit request whose ResponseBody content is not needed to a Boolean SamListener
 * result.
 */
package com.syrovik.samtools.services

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.retrofit.RetrofitCallback
import okhttp3.ResponseBody

class ResponseToBooleanAdapter(private val listener: SamListener<Boolean>) : RetrofitCallback.ResponseListener<ResponseBody> {
    override fun onError(error: String?) {
        listener.onResult(false, SamError.serverError(error))
    }

    /**
     * The body is never read; any success is reported as true with SamError.none().
     */
    override fun onSuccess(result: ResponseBody) {
        listener.onResult(true, SamError.none())
    }

}
