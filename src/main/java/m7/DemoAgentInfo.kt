package m7

import com.google.gson.annotations.SerializedName

/** The demo agent a demo build pairs with. */
class DemoAgentInfo(
    @SerializedName("samId") val samId: String,
    @SerializedName("consumerId") val consumerId: String,
    @SerializedName("environment") val environment: String
)
