/*
 * Unwraps a ResponseBodyForSingle holding a ParentalControlUserPolicy and gives the inner policy
 * to a SamListener, pairing it with a SamError.
 */
package com.syrovik.samtools.services

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.ParentalControlUserPolicy
import com.syrovik.samtools.network.entities.ResponseBodyForSingle
import com.syrovik.samtools.network.retrofit.RetrofitCallback

class UserPolicyCallback(
        private val listener: SamListener<ParentalControlUserPolicy>
) : RetrofitCallback.ResponseListener<ResponseBodyForSingle<ParentalControlUserPolicy>> {

    override fun onSuccess(result: ResponseBodyForSingle<ParentalControlUserPolicy>) {
        val results = result.results
        // The listener receives results as it is, and the wrapper never reaches the caller.
        listener.onResult(results, SamError.none())
    }


    override fun onError(error: String?) {
        // Failure supplies a default-constructed policy with the server error.
        listener.onResult(ParentalControlUserPolicy(), SamError.serverError(error))
    }
}
