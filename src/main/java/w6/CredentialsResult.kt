package w6

import com.google.gson.annotations.SerializedName

/**
 * Event 4: the credentials the agent gives a newly registered phone.
 */
class CredentialsResult(
    @SerializedName("samId") val samId: String?,
    @SerializedName("consumerKey") val consumerKey: String?
)
