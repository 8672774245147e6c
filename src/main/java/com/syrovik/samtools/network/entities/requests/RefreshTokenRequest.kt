/*
 * Body carrying a token to refresh, sent under the key token.
 */
package com.syrovik.samtools.network.entities.requests

import com.google.gson.annotations.SerializedName

class RefreshTokenRequest(@SerializedName("token") val token: String)
