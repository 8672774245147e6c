/*
 * Passes the outcome of a Retrofit request for a single ParentalControlUser to a SamListener as a
 * value plus SamError.
 */
package com.syrovik.samtools.services

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.ParentalControlUser
import com.syrovik.samtools.network.retrofit.RetrofitCallback

class ParentalControlUserCallback(private val listener: SamListener<ParentalControlUser>): RetrofitCallback.ResponseListener<ParentalControlUser>{
    /**
     * Failure delivers a default-constructed ParentalControlUser, not null, alongside
     * SamError.serverError(error).
     */
    override fun onError(error: String?) {
        listener.onResult(ParentalControlUser(), SamError.serverError(error))
    }

    override fun onSuccess(result: ParentalControlUser) {
        listener.onResult(result, SamError.none())
    }
}
