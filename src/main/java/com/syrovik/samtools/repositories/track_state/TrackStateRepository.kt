package com.syrovik.samtools.repositories.track_state

import com.syrovik.samtools.Objects.Enums.TrackingState
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.TrackState
import com.syrovik.samtools.network.entities.requests.SetTrackStateRequest
import com.syrovik.samtools.network.retrofit.RetrofitCallback
import com.syrovik.samtools.network.retrofit.api.DeviceApi
import com.syrovik.samtools.repositories.credentials.CredentialsRepository
import okhttp3.ResponseBody

/**
 * A data repository responsible for all application data related to [TrackState]
 *
 * @param apiProvider - A function that provides an implementation of [DeviceApi].
 * This will facilitate communication between the backend and this client.
 */
internal class TrackStateRepository(private val apiProvider: () -> DeviceApi,
                           private val credentialsRepository: CredentialsRepository
) {

    /**
     * This method will return the [TrackingState] for all policy targets(MAC).
     *
     * @param listener - A [SamListener] used to broadcast the result of this method.
     * In case of success returns a map of MAC to [TrackingState]
     * In case of failure returns an empty map.
     */
    fun fetchTrackStates(listener: SamListener<Map<String,TrackingState>>) {
        return apiProvider().trackState.enqueue(
            RetrofitCallback(TrackStatesCallback(listener)))
    }

    /**
     * The listener gets true on success and false on a logged-out or server error.
     */
    fun setTrackState(mac: String, state: TrackingState, listener: SamListener<Boolean>){
        val samID = credentialsRepository.credentials?.samID
        // A missing or empty samID reports a logged-out error and sends no request.
        if(samID.isNullOrEmpty()){
            listener.onResult(false, SamError.loggedOut())
            return
        }
        val body = SetTrackStateRequest(samID,mac)
        // Only Enabled sends the request body. Any other state deletes by MAC alone.
        if(state==TrackingState.Enabled){
            //enable tracking for device
            apiProvider().setTrackState(body).enqueue(
                RetrofitCallback(SetTrackStateCallback(listener)))
        }else{
            //disable tracking for device
            apiProvider().deleteTrackState(mac).enqueue(
                RetrofitCallback(SetTrackStateCallback(listener)))
        }
    }

    private class TrackStatesCallback(private val listener: SamListener<Map<String, TrackingState>>) :
        RetrofitCallback.ResponseListener<TrackState> {
        override fun onError(error: String) {
            // Failure yields an empty map, never null, alongside the server error.
            listener.onResult(HashMap(), SamError.serverError(error))
        }

        /**
         * Every listed MAC maps to Enabled. MACs absent from the response are missing from the
         * map, and a repeated MAC keeps one entry.
         */
        override fun onSuccess(result: TrackState) {
            val policyTrackStatesMap = HashMap<String, TrackingState>()
            result.items.forEach {
                policyTrackStatesMap[it.mac] = TrackingState.Enabled
            }
            listener.onResult(policyTrackStatesMap, SamError.none())
        }
    }

    private class SetTrackStateCallback(private val listener: SamListener<Boolean>) :
        RetrofitCallback.ResponseListener<ResponseBody> {
        override fun onError(error: String) {
            listener.onResult(false, SamError.serverError(error))
        }

        /**
         * The response body is not read, so any successful response counts as true.
         */
        override fun onSuccess(result: ResponseBody) {
            listener.onResult(true, SamError.none())
        }

    }

}
