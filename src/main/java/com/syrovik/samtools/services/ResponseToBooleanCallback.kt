/*
 * Converts a Retrofit request with a raw ResponseBody into a true or false SamListener result.
 */
package com.syrovik.samtools.services

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.retrofit.RetrofitCallback
import okhttp3.ResponseBody

class ResponseToBooleanCallback(private val listener: SamListener<Boolean>) : RetrofitCallback.ResponseListener<ResponseBody> {
    override fun onError(error: String?) {
        listener.onResult(false, SamError.serverError(error))
    }

    /**
     * Success is judged only by this callback firing; the body's content is ignored.
     */
    override fun onSuccess(result: ResponseBody) {
        listener.onResult(true, SamError.none())
    }

}
