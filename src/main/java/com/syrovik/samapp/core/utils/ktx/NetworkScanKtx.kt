package com.syrovik.samapp.core.utils.ktx

import com.syrovik.samtools.network.raw_enteties.network_scan.NetworkScan

/**
 * Updates a specific finding for a device in the network scan.
 * Returns this scan unchanged when there are no devices or no device has the given MAC address.
 */
fun NetworkScan.updateFinding(
    mac: String,
    markAsRead: Boolean,
    scanType: String
): NetworkScan {
    val devices = this.scannedDevices?.toMutableList() ?: return this
    // Only the first device with this MAC supplies the findings.
    val device = devices.firstOrNull { it.macAddress == mac } ?: return this
    // A null findings list stays null. Every finding of scanType gets isRead set.
    val updatedDevice = device.copy(
        findings = device.findings?.toMutableList()?.map { finding ->
            if (finding.type == scanType) finding.copy(isRead = markAsRead) else finding
        }
    )
    // Every device with this MAC, duplicates included, becomes a copy of the updated first match.
    return this.copy(
        scannedDevices = devices.map { if (it.macAddress == mac) updatedDevice else it }
    )
}
