/*
 * Sends scan requests through VatApi, which it fetches from apiProvider on every call, and reports
 * each reply to a SamListener from the Retrofit callback. Starting a scan and loading the latest
 * one share ScanCallback, which passes on the scan or null. Marking a finding reports true or
 * false.
 */
package com.syrovik.samtools.repositories.network_scan

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.requests.MarkFindingRequest
import com.syrovik.samtools.network.entities.requests.StartNetworkScanRequest
import com.syrovik.samtools.network.raw_enteties.network_scan.NetworkScan
import com.syrovik.samtools.network.retrofit.RetrofitCallback
import com.syrovik.samtools.network.retrofit.api.VatApi
import okhttp3.ResponseBody

/**
 * Starts scans, loads the latest and marks findings read, against the scan API.
 */
internal class NetworkScanRepository(private val apiProvider: () -> VatApi) {
    /**
     * The device MACs are wrapped in a StartNetworkScanRequest.
     */
    fun startNetworkScan(macs: List<String>, listener: SamListener<NetworkScan?>) =
        apiProvider().startNetworkScan(StartNetworkScanRequest(macs)).enqueue(RetrofitCallback(ScanCallback(listener)))

    fun loadLatestNetworkScan(listener: SamListener<NetworkScan?>) =
        apiProvider().loadLatestNetworkScan().enqueue(RetrofitCallback(ScanCallback(listener)))

    /**
     * An isRead of true marks the finding read, and false marks it unread.
     */
    fun markFinding(mac: String, ip: String, scanType: String, isRead: Boolean, listener: SamListener<Boolean?>) =
        apiProvider().markFinding(MarkFindingRequest(mac, ip, scanType, isRead))
            .enqueue(RetrofitCallback(object : RetrofitCallback.ResponseListener<ResponseBody> {
                override fun onSuccess(response: ResponseBody) = listener.onResult(true, SamError.none())

                // A failure reports false with the server's message.
                override fun onError(error: String?) = listener.onResult(false, SamError.serverError(error))
            }))

    private class ScanCallback(private val listener: SamListener<NetworkScan?>) : RetrofitCallback.ResponseListener<NetworkScan> {
        override fun onSuccess(response: NetworkScan) = listener.onResult(response, SamError.none())

        // A failure reports a null scan with the server's message, so listeners must handle null.
        override fun onError(error: String?) = listener.onResult(null, SamError.serverError(error))
    }
}
