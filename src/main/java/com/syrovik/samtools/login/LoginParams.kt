package com.syrovik.samtools.login

import com.google.gson.annotations.SerializedName

/**
 * The body of users/login; setInitialPassword sends password as the new one.
 */
class LoginParams(
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String
)
