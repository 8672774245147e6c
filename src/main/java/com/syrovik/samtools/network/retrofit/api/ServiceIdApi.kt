/*
 * Declares one GET call whose query string is built from every entry of the given map, with the
 * reply parsed into ServicesUsageSummary.
 */
package com.syrovik.samtools.network.retrofit.api

import com.syrovik.samtools.network.raw_enteties.service_id.ServicesUsageSummary
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ServiceIdApi {
    @GET("router/services_summary")
    fun getServicesUsageSummary(@QueryMap queries: Map<String, String>): Call<ServicesUsageSummary>
}
