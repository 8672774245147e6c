/*
 * Reports a Retrofit request for one ParentalControlUser to a SamListener, pairing each result
 * with a SamError in one onResult call.
 */
package com.syrovik.samtools.services

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.ParentalControlUser
import com.syrovik.samtools.network.retrofit.RetrofitCallback

class ParentalControlUserHandler(private val listener: SamListener<ParentalControlUser>): RetrofitCallback.ResponseListener<ParentalControlUser>{
    /**
     * A default-constructed user is sent on failure, so callers read the SamError to spot it.
     */
    override fun onError(error: String?) {
        listener.onResult(ParentalControlUser(), SamError.serverError(error))
    }

    override fun onSuccess(result: ParentalControlUser) {
        listener.onResult(result, SamError.none())
    }
}
