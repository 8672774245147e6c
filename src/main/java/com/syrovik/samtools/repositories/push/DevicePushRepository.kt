/*
 * Registers this phone's push token with the server and reports the outcome to a SamListener.
 */
package com.syrovik.samtools.repositories.push

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.retrofit.RetrofitCallback
import com.syrovik.samtools.network.retrofit.api.DeviceApi
import okhttp3.ResponseBody
import push.PushTokenRequest

/**
 * Hands this phone's push token to the server, under the installation id and the paired SAM id.
 */
class DevicePushRepository(private val apiProvider: () -> DeviceApi) {
    /**
     * The installation id, token and SAM id go together in one PushTokenRequest; the API is
     * fetched anew on each call.
     */
    fun updateToken(installationUuid: String, token: String, samId: String, listener: SamListener<Boolean>) {
        apiProvider().createPushToken(PushTokenRequest(installationUuid, token, samId))
            .enqueue(RetrofitCallback(object : RetrofitCallback.ResponseListener<ResponseBody> {
                override fun onSuccess(response: ResponseBody) = listener.onResult(true, SamError.none())

                // The listener gets true on success, or false with the server's message.
                override fun onError(error: String?) = listener.onResult(false, SamError.serverError(error))
            }))
    }
}
