/*
 * OkHttp interceptor that runs the request, stores the response's Set-Cookie values in the
 * repository and returns the response unchanged.
 */
package app.cookies2

import app.cookies.CookieRepository
import okhttp3.Interceptor
import okhttp3.Response

internal class CookieSaveInterceptor(private val cookieRepository: CookieRepository) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())

        // Header lookup is case-insensitive; with no Set-Cookie headers the repository is never
        // called, otherwise repeated values collapse in the set.
        if (originalResponse.headers("set-cookie").isNotEmpty()) {
            val cookiesResponse = HashSet<String>()
            for (cookie in originalResponse.headers("set-cookie")) {
                cookiesResponse.add(cookie)
            }
            cookieRepository.saveCookies(cookiesResponse)
        }

        return originalResponse
    }

}
