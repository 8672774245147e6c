/*
 * Replies that carry the PPP password or user name, read through accessors.
 */
package model

import com.google.gson.annotations.SerializedName

/**
 * Replies of get_ppp_pass and get_ppp_user.
 */
internal class PppPasswordResult(@SerializedName("password") private val password: String?) {
    /**
     * Null when the reply has no password.
     */
    fun password() = password
}

internal class PppUserResult(@SerializedName("user") private val username: String?) {
    fun username() = username
}
