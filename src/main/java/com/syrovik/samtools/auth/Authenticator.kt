/*
 * Logs in with a username and password, or sets the initial password, over REST. Both replies go
 * through the same LoginCallback. On success the tokens become Credentials through their JWT
 * claims, which are saved in the credentials repository, and the auth token is stored under
 * KEY_AUTHORIZATION_TOKEN before the listener hears of success. apiProvider is called on each
 * request, so each call uses whatever LoginApi it returns then.
 */
package com.syrovik.samtools.auth

import baseurl.BaseUrlRepository
import com.auth0.android.jwt.DecodeException
import com.syrovik.samtools.Misc.SharedPreferenceUtils
import com.syrovik.samtools.Objects.Credentials
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.login.LoginParams
import com.syrovik.samtools.login.LoginTokens
import com.syrovik.samtools.network.entities.LoginResponse
import com.syrovik.samtools.network.retrofit.LoginApi
import com.syrovik.samtools.repositories.credentials.CredentialsRepository
import password.SetPasswordRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Username/password login against the REST API: the tokens become the stored credentials (the SAM
 * id read from the auth token) and the auth token the one sent with every request.
 */
class Authenticator(
    private val apiProvider: () -> LoginApi,
    private val credentialsRepository: CredentialsRepository,
    private val baseUrlRepository: BaseUrlRepository,
    private val sharedPrefUtils: SharedPreferenceUtils,
) {
    fun login(params: LoginParams, listener: SamListener<LoginTokens?>) {
        apiProvider().login(params).enqueue(LoginCallback(listener))
    }

    /**
     * The new password goes in the request body and the username identifies the account. The reply
     * is handled like a login.
     */
    fun setInitialPassword(params: LoginParams, listener: SamListener<LoginTokens?>) {
        apiProvider().setPassword(params.username, SetPasswordRequest(params.password))
            .enqueue(LoginCallback(listener))
    }

    private inner class LoginCallback(private val listener: SamListener<LoginTokens?>) : Callback<LoginResponse> {
        override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
            val data = response.body()?.data
            when {
                // The order of checks matters. 401 and 403 are checked before the generic failure
                // so they map to wrong credentials, and a 500 becomes serverError("Error code:
                // 500"). A successful reply that lacks either token, for example data null, means
                // the initial password must still be set.
                response.code() == 401 || response.code() == 403 ->
                    listener.onResult(null, SamError.wrongLoginCredentials())
                !response.isSuccessful -> listener.onResult(null, SamError.serverError("Error code: " + response.code()))
                data?.authToken == null || data.refreshToken == null ->
                    listener.onResult(null, SamError.initialPasswordUpdateRequired())
                else -> saveTokens(LoginTokens(data.authToken, data.refreshToken), listener)
            }
        }

        /**
         * Network or conversion failures report the throwable's message, which may be null.
         */
        override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
            listener.onResult(null, SamError.serverError(t.message))
        }
    }

    /**
     * If the auth token cannot be decoded as a JWT, the listener receives parsingError and nothing
     * is stored. Otherwise the credentials and the token are saved before the listener is called,
     * so it already sees the stored state.
     */
    private fun saveTokens(tokens: LoginTokens, listener: SamListener<LoginTokens?>) {
        val credentials = try {
            Credentials.createFromTokensAndParseJwtClaims(tokens)
        } catch (e: DecodeException) {
            listener.onResult(null, SamError.parsingError())
            return
        }
        credentialsRepository.saveCredentials(credentials)
        sharedPrefUtils.setString("KEY_AUTHORIZATION_TOKEN", tokens.authToken)
        listener.onResult(tokens, SamError.none())
    }
}
