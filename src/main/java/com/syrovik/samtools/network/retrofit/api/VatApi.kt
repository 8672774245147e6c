/*
 * Scan calls behind NetworkScanRepository: start a scan, load the latest one, and mark a finding
 * read or unread.
 */
package com.syrovik.samtools.network.retrofit.api

import com.syrovik.samtools.network.entities.requests.MarkFindingRequest
import com.syrovik.samtools.network.entities.requests.StartNetworkScanRequest
import com.syrovik.samtools.network.raw_enteties.network_scan.NetworkScan
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

/**
 * The vulnerability scan of the home network.
 */
internal interface VatApi {
    /**
     * Returns the scan the server created for the given devices.
     */
    @POST("vat/scan")
    fun startNetworkScan(@Body body: StartNetworkScanRequest): Call<NetworkScan>

    @GET("vat/scan/latest")
    fun loadLatestNetworkScan(): Call<NetworkScan>

    /**
     * NetworkScanRepository reads only whether this reply succeeded or failed.
     */
    @PATCH("vat/finding")
    fun markFinding(@Body body: MarkFindingRequest): Call<ResponseBody>
}
