/*
 * Relays a ParentalControlUser list response to a SamListener and logs failures at debug level
 * through Timber before reporting them.
 */
package com.syrovik.samtools.services

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.ParentalControlUser
import com.syrovik.samtools.network.entities.ResponseBodyForLists
import com.syrovik.samtools.network.retrofit.RetrofitCallback
import timber.log.Timber

class UserListCallback2(
        private val listener: SamListener<ResponseBodyForLists<ParentalControlUser>>
) : RetrofitCallback.ResponseListener<ResponseBodyForLists<ParentalControlUser>> {

    override fun onSuccess(result: ResponseBodyForLists<ParentalControlUser>) {
        listener.onResult(result, SamError.none())
    }

    override fun onError(error: String) {
        // The log is written before the listener is called, so it appears even if the listener
        // throws.
        Timber.d("onFailure() called with: error = [$error]")
        listener.onResult(ResponseBodyForLists(), SamError.serverError(error))
    }
}
