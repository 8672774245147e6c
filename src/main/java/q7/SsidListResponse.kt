package q7

import com.google.gson.annotations.SerializedName

/** The router's networks: its own SSIDs and the others it sees. */
class SsidListResponse(
    @SerializedName("ssids") val ssids: List<SsidEntry> = emptyList(),
    @SerializedName("other_ssids") val otherSsids: List<SsidEntry> = emptyList()
)

class SsidEntry(
    @SerializedName("ssid") val ssid: String,
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("is_preferred") val isPreferred: Boolean
)
