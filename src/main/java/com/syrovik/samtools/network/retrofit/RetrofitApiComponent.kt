/*
 * Builds the SDK's Retrofit APIs over one OkHttp client per base URL. A lazy plain client holds
 * the cookie interceptors and the TLS trust in the pinned CA asset. The authorized client is
 * derived from it and adds the current JWT and a TokenAuthenticator, whose calls go through a
 * plain Retrofit on the same base. apis() recomputes the base URL on each call, and the client is
 * rebuilt only when that URL changes.
 */
package com.syrovik.samtools.network.retrofit

import android.content.res.AssetManager
import android.os.Handler
import android.os.Looper
import apiversion.ApiVersionFormatter
import app.auth.TokenAuthenticator
import app.cookies.CookieRepository
import app.cookies2.CookieRequestInterceptor
import app.cookies2.CookieSaveInterceptor
import baseurl.BaseUrlRepository
import com.syrovik.samtools.BuildConfig
import com.syrovik.samtools.network.retrofit.api.CrmApi
import com.syrovik.samtools.network.retrofit.api.DeviceApi
import com.syrovik.samtools.network.retrofit.api.DeviceCatalogApi
import com.syrovik.samtools.network.retrofit.api.FeedApi
import com.syrovik.samtools.network.retrofit.api.JwtApi
import com.syrovik.samtools.network.retrofit.api.ParentalControlApi
import com.syrovik.samtools.network.retrofit.api.ServiceIdApi
import com.syrovik.samtools.network.retrofit.api.VatApi
import com.syrovik.samtools.network.retrofit.api.VersionApi
import com.syrovik.samtools.repositories.credentials.CredentialsRepository
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Builds the REST APIs at https://api<base URL>/<API version>/ with the cookies the server sets,
 * the paired phone's token as "Authorization: Bearer" and a token refresh on 401.
 */
class RetrofitApiComponent(
    private val assets: AssetManager,
    private val baseUrlRepository: BaseUrlRepository,
    private val credentialsRepository: CredentialsRepository,
    private val cookieRepository: CookieRepository
) {
    /**
     * Derived clients come from newBuilder, so they keep this client's interceptors, timeout and
     * TLS setup.
     */
    private val plainClient: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(CookieRequestInterceptor(cookieRepository))
            .addInterceptor(CookieSaveInterceptor(cookieRepository))
        // A TLS 1.2 context that trusts what pinnedTrustManager returns; OkHttp takes the same
        // manager alongside the socket factory.
        val tm = pinnedTrustManager()
        val context = SSLContext.getInstance("TLSv1.2")
        context.init(null, arrayOf(tm), null)
        builder.sslSocketFactory(context.socketFactory, tm).build()
    }

    /**
     * The cached authorized client and the base URL it was built for; both are read and written
     * only inside the synchronized client().
     */
    private var client: OkHttpClient? = null
    private var clientBaseUrl: String? = null

    /** The client for a base URL; its token refresh calls go to that same base. */
    @Synchronized
    private fun client(baseUrl: String): OkHttpClient {
        // Reuses the cached client only for the same base URL; a new base replaces it, so one
        // client is kept at a time.
        client?.takeIf { clientBaseUrl == baseUrl }?.let { return it }
        // Retrofit on the plain client: the authenticator's JWT and login calls carry no bearer
        // header and cannot re-enter the authenticator on their own 401.
        val plain = retrofit(baseUrl, plainClient)
        return plainClient.newBuilder()
            .addInterceptor { chain ->
                val token = credentialsRepository.credentials?.jwtToken
                // The token is read per request, so credentials saved later are used without a
                // rebuild; a null or empty token leaves the request without Authorization.
                val request = chain.request()
                chain.proceed(
                    if (token.isNullOrEmpty()) request
                    else request.newBuilder().header("Authorization", "Bearer $token").build()
                )
            }
            .authenticator(
                TokenAuthenticator(
                    plain.create(JwtApi::class.java),
                    credentialsRepository,
                    plain.create(LoginApi::class.java)
                )
            )
            .build()
            .also { client = it; clientBaseUrl = baseUrl }
    }

    /**
     * Like the proxy session: the pinned CA when the app ships it, else the platform's
     * default trusted CAs.
     */
    private fun pinnedTrustManager(): X509TrustManager {
        // Falls back to the platform's default trusted CAs when the asset is missing or does not
        // parse as an X.509 certificate.
        val ca = runCatching {
            assets.open(PINNED_CA).use { CertificateFactory.getInstance("X.509").generateCertificate(it) }
        }.getOrNull() ?: return TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers.filterIsInstance<X509TrustManager>().first()
        // An empty key store must be loaded with null before entries go in; since it then holds
        // only the pinned CA, only chains to that CA are trusted.
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        keyStore.load(null, null)
        keyStore.setCertificateEntry("ca", ca)
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(keyStore)
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    private fun retrofit(baseUrl: String, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        // Callbacks on the main thread, as Retrofit gives them on Android
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()

    fun apis(): Apis {
        // The repository value follows "api" with no separator added; the trailing slash is needed
        // because Retrofit rejects base URLs that do not end in one.
        val baseUrl = "https://api" + baseUrlRepository.getBaseUrl() + "/" +
                ApiVersionFormatter("v3", "v1.2", BuildConfig.AUTH_TYPE).format() + "/"
        // A new Retrofit each call, over the cached client while the base URL is unchanged.
        return Apis(retrofit(baseUrl, client(baseUrl)))
    }

    /**
     * Each method creates a fresh service proxy from the same Retrofit; vatApi is internal, so
     * only module code can get it.
     */
    class Apis(private val retrofit: Retrofit) {
        fun loginApi(): LoginApi = retrofit.create(LoginApi::class.java)
        fun jwtApi(): JwtApi = retrofit.create(JwtApi::class.java)
        fun crmApi(): CrmApi = retrofit.create(CrmApi::class.java)
        fun deviceApi(): DeviceApi = retrofit.create(DeviceApi::class.java)
        fun deviceCatalogApi(): DeviceCatalogApi = retrofit.create(DeviceCatalogApi::class.java)
        fun feedApi(): FeedApi = retrofit.create(FeedApi::class.java)
        fun parentalControlApi(): ParentalControlApi = retrofit.create(ParentalControlApi::class.java)
        fun serviceIdApi(): ServiceIdApi = retrofit.create(ServiceIdApi::class.java)
        internal fun vatApi(): VatApi = retrofit.create(VatApi::class.java)
        fun versionApi(): VersionApi = retrofit.create(VersionApi::class.java)
    }

    private companion object {
        /**
         * Asset name of the pinned CA; when the asset is absent, the default trust store is used.
         */
        const val PINNED_CA = "tln_root_ca_pinned.crt"
    }
}
