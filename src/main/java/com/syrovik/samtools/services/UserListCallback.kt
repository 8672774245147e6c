/*
 * Hands the outcome of a Retrofit request for ParentalControlUser lists to a SamListener as one
 * onResult call carrying the body and a SamError.
 */
package com.syrovik.samtools.services

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.ParentalControlUser
import com.syrovik.samtools.network.entities.ResponseBodyForLists
import com.syrovik.samtools.network.retrofit.RetrofitCallback

class UserListCallback(private val listener: SamListener<ResponseBodyForLists<ParentalControlUser>>) : RetrofitCallback.ResponseListener<ResponseBodyForLists<ParentalControlUser>> {
    /**
     * On failure the listener gets a default-constructed list body instead of null, with the error
     * message wrapped by SamError.serverError.
     */
    override fun onError(error: String?) {
        listener.onResult(ResponseBodyForLists(), SamError.serverError(error))
    }

    override fun onSuccess(result: ResponseBodyForLists<ParentalControlUser>) {
        listener.onResult(result, SamError.none())
    }
}
