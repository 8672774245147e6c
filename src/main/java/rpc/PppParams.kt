/*
 * Gson request bodies for the PPP calls: one sends the password alone, one sends the user alone,
 * and one sends both together.
 */
package rpc

import com.google.gson.annotations.SerializedName

/**
 * Parameters of set_ppp_pass, set_ppp_user and set_ppp_creds.
 */
class PppPasswordParam(@SerializedName("password") val password: String)

class PppUserParam(@SerializedName("user") val user: String)

class PppCredentialsParam(@SerializedName("user") val user: String, @SerializedName("password") val password: String)
