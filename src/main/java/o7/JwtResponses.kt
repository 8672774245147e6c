package o7

import com.google.gson.annotations.SerializedName

/**
 * The reply of the PIN check: "True" with the JWT client credentials and the agent's consumer
 * key and secret when the PIN is right.
 */
class JwtVerifyResponse(
    @SerializedName("verify_result") val verifyResult: String,
    @SerializedName("client_id") val clientId: String,
    @SerializedName("jwt_password") val jwtPassword: String,
    @SerializedName("consumer_key") val consumerKey: String,
    @SerializedName("consumer_secret") val consumerSecret: String
)

class TokenResponse(@SerializedName("token") val jwtToken: String)
