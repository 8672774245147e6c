/*
 * Reads and changes the server-side push notification state for this installation. Both public
 * methods take the installation id from prefs. If the id is empty they report a logged-out error
 * at once and make no network call. Otherwise they get a DeviceApi from apiProvider on each call,
 * enqueue an asynchronous Retrofit call, and wrap a private adapter in RetrofitCallback that turns
 * the outcome into a value and SamError pair for the listener.
 */
package com.syrovik.samtools.repositories.push

import com.syrovik.samtools.Misc.SharedPreferenceUtils
import com.syrovik.samtools.Objects.Enums.PushState
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.PushStateResponse
import com.syrovik.samtools.network.retrofit.RetrofitCallback
import com.syrovik.samtools.network.retrofit.api.DeviceApi
import okhttp3.ResponseBody

internal class PushRepository(
    private val apiProvider: () -> DeviceApi,
    private val prefs: SharedPreferenceUtils
) {

    fun fetchPushState(listener: SamListener<PushState>) {
        val installId = prefs.getOrCreateInstallationUuid()
        // An empty id is treated as logged out, so the listener gets Unknown with a logged-out
        // error and no request is sent.
        if (installId.isEmpty()) {
            listener.onResult(PushState.Unknown, SamError.loggedOut())
            return
        }

        val apiCall = apiProvider().getPushState(installId)

        val callback = RetrofitCallback(PushStateCallback(listener))
        apiCall.enqueue(callback)
    }

    fun setPushState(state: PushState, listener: SamListener<Boolean>) {
        val installId = prefs.getOrCreateInstallationUuid()
        if (installId.isEmpty()) {
            listener.onResult(false, SamError.loggedOut())
            return
        }
        // Only Enabled maps to "enable"; every other value, Unknown included, sends "disable".
        val action = if (state == PushState.Enabled) "enable" else "disable"

        val apiCall = apiProvider().setPushState(installId, action)

        val callback = RetrofitCallback(SetPushStateCallback(listener))
        apiCall.enqueue(callback)
    }

    private class PushStateCallback(private val listener: SamListener<PushState>) :
        RetrofitCallback.ResponseListener<PushStateResponse> {
        override fun onSuccess(result: PushStateResponse) {
            listener.onResult(if (result.isEnabled) PushState.Enabled else PushState.Disabled,
                SamError.none()); // Success
        }

        /**
         * A failed lookup reports Unknown rather than Disabled, so a failure is not read as push
         * being off.
         */
        override fun onError(error: String) {
            listener.onResult(PushState.Unknown, SamError.serverError(error)); // Server side error
        }

    }

    private class SetPushStateCallback(private val listener: SamListener<Boolean>) :
        RetrofitCallback.ResponseListener<ResponseBody> {
        /**
         * The body is never read, so any successful response counts as true.
         */
        override fun onSuccess(result: ResponseBody) {
            listener.onResult(true, SamError.none()); // Success
        }

        override fun onError(error: String) {
            listener.onResult(false, SamError.serverError(error)); // Server side error
        }

    }
}
