package app.cookies

/**
 * The cookies the REST server set, sent back with every request.
 */
object CookieRepository {
    private val cookies = Cookies()

    @Synchronized
    fun getCookies(): Cookies = Cookies(cookies)

    @Synchronized
    fun saveCookies(newCookies: Cookies) {
        cookies.addAll(newCookies)
    }
}
