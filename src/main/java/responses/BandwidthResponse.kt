/*
 * Gson maps the entries array to nested entries, each a device MAC with its download and upload
 * counters kept as strings.
 */
package responses

import com.google.gson.annotations.SerializedName

/**
 * Event 9: the byte counters of each device.
 */
class BandwidthResponse(@SerializedName("entries") val entries: List<BandwidthResponseEntry>) {
    class BandwidthResponseEntry(
        @SerializedName("mac") val mac: String,
        @SerializedName("download") val download: String,
        @SerializedName("upload") val upload: String
    )
}
