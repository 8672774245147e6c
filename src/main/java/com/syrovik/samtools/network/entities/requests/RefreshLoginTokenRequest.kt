/*
 * Body carrying a refresh token, sent as refresh_token.
 */
package com.syrovik.samtools.network.entities.requests

import com.google.gson.annotations.SerializedName

class RefreshLoginTokenRequest(@SerializedName("refresh_token") val refreshToken: String)
