/*
 * Gson shapes of token replies; a refresh reply's token may be null.
 */
package app.jwt

import com.google.gson.annotations.SerializedName

typealias ObtainTokenResponse = o7.TokenResponse

class JwtRefreshResponse(@SerializedName("token") val token: String?)
