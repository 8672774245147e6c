/*
 * Body of the POST that trades a client id and password for a token.
 */
package com.syrovik.samtools.network.entities.requests

import com.google.gson.annotations.SerializedName

class ObtainTokenRequest(
    @SerializedName("client_id") val clientId: String,
    @SerializedName("password") val password: String
)
