/*
 * Holds the new auth token from a refresh reply, nested under data.
 */
package com.syrovik.samtools.network.entities

import com.google.gson.annotations.SerializedName

class RefreshTokenResponse(@SerializedName("data") val data: Data) {
    class Data(@SerializedName("auth_token") val authToken: String)
}
