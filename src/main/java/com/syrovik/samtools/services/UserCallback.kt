/*
 * Hands a ParentalControlUser response straight to a SamListener; the response type is the user
 * itself, with no list or single wrapper.
 */
package com.syrovik.samtools.services

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.ParentalControlUser
import com.syrovik.samtools.network.retrofit.RetrofitCallback

class UserCallback(
        private val listener: SamListener<ParentalControlUser>
) : RetrofitCallback.ResponseListener<ParentalControlUser> {

    override fun onSuccess(result: ParentalControlUser) {
        listener.onResult(result, SamError.none())
    }

    override fun onError(error: String?) {
        // On failure the listener receives a default-constructed user along with the server error.
        listener.onResult(ParentalControlUser(), SamError.serverError(error))
    }
}
