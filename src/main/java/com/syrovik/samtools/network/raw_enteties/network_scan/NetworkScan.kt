package com.syrovik.samtools.network.raw_enteties.network_scan

import com.google.gson.annotations.SerializedName

/**
 * A vulnerability scan of the home network: its state and, per device, the findings.
 */
data class NetworkScan(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("scanned_devices") val scannedDevices: List<DeviceScanResult>? = null
) {
    data class DeviceScanResult(
        @SerializedName("mac") val macAddress: String,
        @SerializedName("ip") val ip: String? = null,
        @SerializedName("findings") val findings: List<Finding>? = null
    ) {
        data class Finding(
            @SerializedName("type") val type: String,
            @SerializedName("is_read") val isRead: Boolean = false
        )
    }
}

/** Which devices a new scan covers. */
class NetworkScanParams(val macs: List<String>)

/** Which scan a caller observes: the latest one, or one by id. */
class NetworkScanQuery(val scanId: Long? = null)
