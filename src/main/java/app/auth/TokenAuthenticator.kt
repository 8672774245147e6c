/*
 * Recovers from authentication challenges on OkHttp calls by getting a new auth token and retrying
 * the failed request with it as a Bearer Authorization header. authenticate picks a path from the
 * stored credentials. Login-based credentials are refreshed through LoginApi with their refresh
 * token and then saved back. In every other case the stored token is refreshed through JwtApi,
 * falling back to a fresh token requested with the client id and password kept in preferences.
 * Every helper signals failure with an empty string, and all network calls run synchronously with
 * execute().
 */
package app.auth

import app.jwt.JwtRefreshResponse
import app.jwt.ObtainTokenResponse
import com.syrovik.samtools.Misc.SharedPreferenceUtils
import com.syrovik.samtools.Objects.Credentials
import com.syrovik.samtools.login.LoginTokens
import com.syrovik.samtools.network.entities.RefreshTokenResponse
import com.syrovik.samtools.network.entities.requests.ObtainTokenRequest
import com.syrovik.samtools.network.entities.requests.RefreshLoginTokenRequest
import com.syrovik.samtools.network.entities.requests.RefreshTokenRequest
import com.syrovik.samtools.network.retrofit.LoginApi
import com.syrovik.samtools.network.retrofit.api.JwtApi
import com.syrovik.samtools.repositories.credentials.CredentialsRepository
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Route
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber
import java.io.IOException

class TokenAuthenticator(
    private val api: JwtApi,
    private val credentialsRepository: CredentialsRepository,
    private val loginApi: LoginApi,
) : Authenticator {
    companion object {
        private const val TAG = "TokenAuthenticator"
    }

    /**
     * Returns an empty string when the call throws IOException, is unsuccessful or has no body;
     * other exceptions are not caught here.
     */
    private fun requestNewToken(): String {
        var token = ""
        val clientId: String = SharedPreferenceUtils.getString("KEY_CLIENT_ID")
        val jwtPassword: String = SharedPreferenceUtils.getString("KEY_JWT_PASSWORD")
        val request = ObtainTokenRequest(clientId, jwtPassword)
        try {
            val response: Response<ObtainTokenResponse> = api.obtainToken(request).execute()
            if (response.isSuccessful) {
                val body: ObtainTokenResponse? = response.body()
                if (body != null) {
                    token = body.jwtToken
                }
            }
        } catch (ex: IOException) {
            Timber.tag(TAG).d("failed to create new token")
        }
        return token
    }

    private fun saveAuthToken(token: String?) {
        SharedPreferenceUtils.setString("KEY_AUTHORIZATION_TOKEN", token)
    }

    private fun refreshStoredToken(): String {
        val token: String = SharedPreferenceUtils.getString("KEY_AUTHORIZATION_TOKEN")
        val request = RefreshTokenRequest(token)
        return refreshAccessToken(request)
    }

    /**
     * Falls back to requestNewToken when the refresh call throws IOException, fails or returns no
     * token, so the result is empty only when that fallback also fails.
     */
    private fun refreshAccessToken(request: RefreshTokenRequest): String {
        var token: String? = ""
        try {
            val response: Response<JwtRefreshResponse> = api.refreshToken(request).execute()
            token = response.body()?.token
            if (token == null || !response.isSuccessful) {
                token = requestNewToken()
            }
        } catch (ex: IOException) {
            Timber.tag(TAG).d("failed to refresh token")

            // if unable to refresh token, get a new one
            token = requestNewToken()
        }
        // token cannot be null here, since it is either a body value checked as non-null or the
        // String returned by requestNewToken.
        return token!!
    }

    private fun refreshLoginToken(refreshToken: String): String {
        try {
            val response: Response<RefreshTokenResponse> = loginApi.refreshToken(
                RefreshLoginTokenRequest(refreshToken)
            ).execute()
            val responseBody: RefreshTokenResponse? = response.body()
            if (response.isSuccessful && responseBody != null) {
                val tokenData = LoginTokens(
                    responseBody.data.authToken,
                    refreshToken
                )
                // Keeps the refresh token that was sent and pairs it with the new auth token
                // before the credentials are saved.
                val credentials: Credentials = Credentials.createFromTokensAndParseJwtClaims(
                    tokenData
                )
                credentialsRepository.saveCredentials(credentials)
                return tokenData.authToken
            } else {
                // Throwing sends an unsuccessful or bodyless response into the same catch as
                // network errors, so every failure ends in an empty string.
                throw HttpException(response)
            }
        } catch (ex: Exception) {
            Timber.tag(TAG).e(ex, "failed to refresh token")
        }
        return ""
    }

    override fun authenticate(route: Route?, response: okhttp3.Response): Request? {
        Timber.tag(TAG)
            .d("okhttp " + response.request.url + " code:" + response.code)
        val credentials: Credentials? = credentialsRepository.credentials
        val newToken: String
        if (credentials == null || !credentials.isCreatedFromUsernameAndPasswordLogin()) {
            newToken = refreshStoredToken()
        } else {
            // we need to use the login-api to refresh the auth token first
            val refreshToken: String? = credentials.refreshToken
            newToken = refreshLoginToken(refreshToken!!)
        }
        Timber.tag(TAG).d("okhttp " + response.request.url + " NewToken obtained: " + (newToken.length > 0))
        // An empty token means the chosen path failed. Otherwise the token is stored so that the
        // next refreshStoredToken call refreshes it, and returning null below tells OkHttp not to
        // retry.
        if (newToken.length > 0) {
            saveAuthToken(newToken)

            // Now retry request with the newly obtained token
            return response.request.newBuilder().header("Authorization", "Bearer $newToken").build()
        }

        // failed to refresh. let it be
        return null
    }
}
