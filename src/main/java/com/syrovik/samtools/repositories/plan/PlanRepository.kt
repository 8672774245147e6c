/*
 * Fetches the plan from the device API asynchronously and reports each outcome to a SamListener
 * through one onResult call.
 */
package com.syrovik.samtools.repositories.plan

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.PlanInfo
import com.syrovik.samtools.network.retrofit.RetrofitCallback
import com.syrovik.samtools.network.retrofit.api.DeviceApi

class PlanRepository(deviceApiProvider: () -> DeviceApi) {

    /**
     * Public; fetchPlan calls it per request, so no API instance is cached.
     */
    val apiProvider: () -> DeviceApi = deviceApiProvider

    fun fetchPlan(listener: SamListener<PlanInfo>) {
        apiProvider().getPlan().enqueue(RetrofitCallback(PlanCallback(listener)))
    }

    private class PlanCallback(
            private val listener: SamListener<PlanInfo>
    ) : RetrofitCallback.ResponseListener<PlanInfo> {
        override fun onSuccess(result: PlanInfo) = listener.onResult(result, SamError.none())

        /**
         * Failure passes a default-constructed PlanInfo rather than null, along with the server
         * error.
         */
        override fun onError(error: String) = listener.onResult(PlanInfo(), SamError.serverError(error))
    }
}
