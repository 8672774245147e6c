package rpc

import com.google.gson.annotations.SerializedName

/**
 * The parameters of app_login: the paired SAM id and consumer key, and the JWT when one is stored.
 */
class LoginRpc {
    class Params(
        @SerializedName("sam_id") val samId: String?,
        @SerializedName("consumer_key") val consumerKey: String?,
        @SerializedName("token") val token: String?
    )
}
