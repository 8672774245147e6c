/*
 * Retrofit declarations for the authentication calls, each a POST with a JSON body that returns an
 * unexecuted Call, covering token refresh, login and setting a user's password.
 */
package com.syrovik.samtools.network.retrofit

import com.syrovik.samtools.login.LoginParams
import com.syrovik.samtools.network.entities.LoginResponse
import com.syrovik.samtools.network.entities.RefreshTokenResponse
import com.syrovik.samtools.network.entities.requests.RefreshLoginTokenRequest
import password.SetPasswordRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface LoginApi {
    @POST("cognito/refresh")
    @Headers("Content-Type: application/json")
    fun refreshToken(@Body body: RefreshLoginTokenRequest) : Call<RefreshTokenResponse>

    @POST("users/login")
    @Headers("Content-Type: application/json")
    fun login(@Body body: LoginParams): Call<LoginResponse>

    /**
     * The username fills the {username} path segment and is URL-encoded by Retrofit, and the reply
     * parses into the same LoginResponse type that login uses.
     */
    @POST("users/{username}/set_password")
    @Headers("Content-Type: application/json")
    fun setPassword(@Path("username") username:String, @Body body: SetPasswordRequest): Call<LoginResponse>
}
