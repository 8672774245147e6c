/*
 * Declares a single PUT call that sends a CheckVersionUpdateRequest as JSON and parses the reply
 * as CheckVersionUpdateResponse, and the path's trailing slash is sent as written.
 */
package com.syrovik.samtools.network.retrofit.api

import com.syrovik.samtools.network.entities.CheckVersionUpdateResponse
import com.syrovik.samtools.network.entities.requests.CheckVersionUpdateRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.PUT

interface VersionApi {
    @PUT("device/mobile/version/")
    @Headers("Accept:application/json", "Content-Type:application/json")
    fun checkVersionUpdate(
        @Body body: CheckVersionUpdateRequest
    ): Call<CheckVersionUpdateResponse>
}
