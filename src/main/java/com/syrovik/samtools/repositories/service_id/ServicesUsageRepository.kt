/*
 * Fetches a usage summary from ServiceIdApi for the given query parameters and hands it to a
 * SamListener through a RetrofitCallback adapter. The listener gets a summary whether the call
 * succeeds or fails; on failure it is an empty one paired with a server error.
 */
package com.syrovik.samtools.repositories.service_id

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.Objects.service_id.ServiceUsageQueryParams
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.raw_enteties.service_id.ServicesUsageSummary
import com.syrovik.samtools.network.retrofit.RetrofitCallback
import com.syrovik.samtools.network.retrofit.api.ServiceIdApi
import app.query.toQueryMap

class ServicesUsageRepository(
    private val apiProvider: () -> ServiceIdApi,
) {
    /**
     * Fetches a ServicesUsageSummary object
     */
    fun fetchServicesUsageSummary(params: ServiceUsageQueryParams, listener: SamListener<ServicesUsageSummary>) {
        // The params are flattened into a map, which is the only argument the API call takes.
        val body = params.toQueryMap()

        val apiCall = apiProvider().getServicesUsageSummary(body)

        val callback = RetrofitCallback(ServicesUsageCallback(listener))
        apiCall.enqueue(callback)
    }

    private class ServicesUsageCallback(private val listener: SamListener<ServicesUsageSummary>) :
        RetrofitCallback.ResponseListener<ServicesUsageSummary> {

        override fun onSuccess(result: ServicesUsageSummary) {
            listener.onResult(result, SamError.none()); // Success
        }

        /**
         * Here the error string may be null, and it is passed to serverError unchanged.
         */
        override fun onError(error: String?) {
            // An empty list stands in for a missing result, so listeners never receive null.
            listener.onResult(
                ServicesUsageSummary(listOf()),
                SamError.serverError(error)
            ); // Server side error
        }

    }
}
