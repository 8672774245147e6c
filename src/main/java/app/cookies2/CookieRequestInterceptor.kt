/*
 * OkHttp interceptor that attaches the repository's stored cookies to each outgoing request before
 * passing it on down the chain.
 */
package app.cookies2

import app.cookies.CookieRepository
import okhttp3.Interceptor
import okhttp3.Response

internal class CookieRequestInterceptor(private val cookieRepository: CookieRepository) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val real = chain.request()
        val builder = real.newBuilder()

        val cookies = cookieRepository.getCookies()
        // addHeader appends, so each stored string becomes its own Cookie header; an empty
        // collection adds none.
        cookies.forEach { cookie ->
            builder.addHeader("Cookie", cookie!!)
        }

        return chain.proceed(builder.build())
    }
}
