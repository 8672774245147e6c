/*
 * Request body that lists device MACs under the JSON key "devices".
 */
package com.syrovik.samtools.network.entities.requests

import com.google.gson.annotations.SerializedName

internal class StartNetworkScanRequest (@SerializedName("devices") val macs: List<String>) {
}
