/*
 * Pairing and token calls, relative to the base URL that apis() builds.
 */
package com.syrovik.samtools.network.retrofit.api

import app.jwt.JwtRefreshResponse
import app.jwt.ObtainTokenResponse
import com.syrovik.samtools.network.entities.requests.ObtainTokenRequest
import com.syrovik.samtools.network.entities.requests.RefreshTokenRequest
import o7.JwtVerifyResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * PIN pairing and the JWT of a paired phone.
 */
interface JwtApi {
    /**
     * Checks the pincode for this installation; both values go as query parameters.
     */
    @GET("jwt/verify")
    fun verifyJwt(@Query("pincode") pincode: String, @Query("installation_uuid") installationUuid: String): Call<JwtVerifyResponse>

    /**
     * Exchanges a client id and password for a token.
     */
    @POST("jwt/token")
    fun obtainToken(@Body body: ObtainTokenRequest): Call<ObtainTokenResponse>

    /**
     * RetrofitApiComponent hands this API, built on the plain client, to the TokenAuthenticator.
     */
    @POST("jwt/refresh")
    fun refreshToken(@Body body: RefreshTokenRequest): Call<JwtRefreshResponse>
}
