package status

import com.google.gson.annotations.SerializedName

/**
 * Event 6: whether the router reaches the internet, and its public address.
 */
class InternetState(
    @SerializedName("isConnected") val isConnected: Boolean,
    @SerializedName("publicIp") val publicIp: String?
)
