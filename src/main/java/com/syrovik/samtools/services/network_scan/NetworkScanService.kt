/*
 * The public face of the scan calls: each method passes straight to NetworkScanRepository, and the
 * internal constructor means only module code creates this service.
 */
package com.syrovik.samtools.services.network_scan

import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.raw_enteties.network_scan.NetworkScan
import com.syrovik.samtools.network.raw_enteties.network_scan.NetworkScanParams
import com.syrovik.samtools.repositories.network_scan.NetworkScanRepository

/**
 * The network scan calls the app makes through Sam.getNetworkScanService().
 */
class NetworkScanService internal constructor(private val repository: NetworkScanRepository) {
    /**
     * Only the MAC list from params is sent.
     */
    fun startNetworkScan(params: NetworkScanParams, listener: SamListener<NetworkScan?>) =
        repository.startNetworkScan(params.macs, listener)

    /**
     * The listener gets null when the load fails.
     */
    fun loadLatestNetworkScanResult(listener: SamListener<NetworkScan?>) =
        repository.loadLatestNetworkScan(listener)

    /**
     * markAsRead becomes the request's read flag.
     */
    fun markFindingAsReadForDevice(mac: String, ip: String, scanType: String, markAsRead: Boolean, listener: SamListener<Boolean?>) =
        repository.markFinding(mac, ip, scanType, markAsRead, listener)
}
