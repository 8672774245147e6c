/*
 * Registers the app by checking a pincode against the HTTP JWT API, then obtaining a token, while
 * the earlier registration step is delegated to the WebSocket data source. Control runs register →
 * verifyJwt → requestTokenForResponse → storeClientCredentials and sendObtainTokenRequest →
 * ObtainTokenCallback → saveCredentials, which finally calls the listener. Every failure along the
 * way ends the chain with empty Credentials and a SamError instead of an exception. Client id, JWT
 * password and authorization token are kept in SharedPreferenceUtils, and the finished Credentials
 * are also pushed into the SamWebSocket.
 */
package com.syrovik.samtools.datasource.registration

import com.syrovik.samtools.Misc.SharedPreferenceUtils
import com.syrovik.samtools.Objects.Credentials
import com.syrovik.samtools.Objects.JwtCredentials
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.WebSocket.SamWebSocket
import com.syrovik.samtools.network.entities.requests.ObtainTokenRequest
import com.syrovik.samtools.network.retrofit.RetrofitCallback
import com.syrovik.samtools.network.retrofit.RetrofitCallback.ResponseListener
import com.syrovik.samtools.network.retrofit.api.JwtApi
import d8.RegistrationParams
import o7.JwtVerifyResponse
import o7.TokenResponse
import w6.RegistrationResult

/**
 * apiProvider is invoked on every request instead of being held as a field, so each call gets
 * whatever JwtApi the provider returns at that moment.
 */
internal class ApiRegistrationDataSource(private val samWebSocket: SamWebSocket, private val apiProvider: () -> JwtApi, private val webSocketDataSource: RegistrationDataSource) : RegistrationDataSource {

    override fun register(registrationParameters: RegistrationParams, listener: SamListener<Credentials>) {
        // An empty installation UUID stops registration before any network call and reports
        // SamError.unknown().
        val installationUuid = SharedPreferenceUtils.getOrCreateInstallationUuid()
        if (installationUuid.isEmpty()) {
            listener.onResult(Credentials("", ""), SamError.unknown())
            return
        }
        val pincode = registrationParameters.pincode
        apiProvider().verifyJwt(pincode, installationUuid)
                .enqueue(RetrofitCallback(object : ResponseListener<JwtVerifyResponse> {
                    override fun onError(message: String?) {
                        listener.onResult(Credentials("", ""), SamError.serverError(message))
                    }

                    override fun onSuccess(response: JwtVerifyResponse) {
                        // The verify result is compared as the exact, case-sensitive string
                        // "True"; "true", null or anything else is reported as a wrong pincode.
                        if (response.verifyResult == "True")
                            requestTokenForResponse(response, listener)
                        else
                            listener.onResult(Credentials("", ""), SamError.wrongPincode())
                    }
                }))
    }

    override fun beginRegistration(listener: SamListener<RegistrationResult?>) {
        webSocketDataSource.beginRegistration(listener)
    }

    /**
     * Only the request goes over the network; samId and consumerKey ride along in the callback so
     * Credentials can be built once the token arrives.
     */
    private fun sendObtainTokenRequest(request: ObtainTokenRequest, samId: String, consumerKey: String, listener: SamListener<Credentials>) {
        apiProvider().obtainToken(request)
                .enqueue(RetrofitCallback(ObtainTokenCallback(samId, consumerKey, this, listener)))
    }

    /**
     * The WebSocket is updated and the token stored under KEY_AUTHORIZATION_TOKEN before the
     * listener hears success, so a listener reacting to the result already sees both.
     */
    private fun saveCredentials(credentials: Credentials, listener: SamListener<Credentials>) {
        samWebSocket.refreshCredentialsInternal(credentials)
        val authorizationToken = credentials.jwtToken
        SharedPreferenceUtils.setString("KEY_AUTHORIZATION_TOKEN", authorizationToken)
        listener.onResult(credentials, SamError.none())
    }

    /**
     * Client id and JWT password are persisted before the token request, so they stay stored even
     * if obtainToken fails; consumerKey and consumerSecret from the response become the first two
     * Credentials fields.
     */
    private fun requestTokenForResponse(response: JwtVerifyResponse, listener: SamListener<Credentials>) {
        val credentials = JwtCredentials(clientId = response.clientId, jwtPassword = response.jwtPassword)
        storeClientCredentials(credentials)
        sendObtainTokenRequest(ObtainTokenRequest(response.clientId, response.jwtPassword), response.consumerKey, response.consumerSecret, listener)
    }

    /**
     * Besides storing client id and JWT password, this replaces the stored installation UUID with
     * the client id.
     */
    private fun storeClientCredentials(jwtCredentials: JwtCredentials) {
        with(SharedPreferenceUtils) {
            setString("KEY_CLIENT_ID", jwtCredentials.clientId)
            setString("KEY_JWT_PASSWORD", jwtCredentials.jwtPassword)
            val installationUuid = jwtCredentials.clientId
            setInstallationUuid(installationUuid)
        }
    }

    /**
     * A nested class can reach the outer class's private saveCredentials, which is why it keeps a
     * reference to the data source.
     */
    private class ObtainTokenCallback(private val samId: String, private val consumerKey: String, private val dataSource: ApiRegistrationDataSource, private val listener: SamListener<Credentials>) : ResponseListener<TokenResponse> {

        override fun onError(message: String?) {
            listener.onResult(Credentials("", ""), SamError.serverError(message))
        }

        override fun onSuccess(response: TokenResponse) {
            val credentials = Credentials(samId, consumerKey, response.jwtToken)
            dataSource.saveCredentials(credentials, listener)
        }
    }

}
