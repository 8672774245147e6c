package com.syrovik.samtools.network.entities

import com.google.gson.annotations.SerializedName

/**
 * The reply of users/login and set_password: the tokens, absent while the account still needs its
 * initial password.
 */
class LoginResponse(@SerializedName("data") val data: Tokens?) {
    class Tokens(
        @SerializedName("auth_token") val authToken: String?,
        @SerializedName("refresh_token") val refreshToken: String?
    )
}
