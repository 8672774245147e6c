package net.torbeto

import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.HttpException

/**
 * Attempts to re-do the request when the first call fails.
 *
 * @constructor Sets up the int [maxRetries] - The number of maximum retries per request.
 */
class RetryInterceptor(private val maxRetries: Int) : Interceptor {

    companion object {

        /**
         * The default number of maximum retries per request.
         */
        const val DEFAULT_MAX_RETRIES = 3
    }

    /**
     * Checks if an okhttp [code] represents a response with HTTP client error
     *
     * @param code is the response code to check
     *
     * @return True if the code is a 4xx number, or False otherwise
     */
    private fun isClientErrorCode(code: Int): Boolean = code in (400..499)

    /**
     * Checks if an [Exception] represents an HTTP client error request
     *
     * @param e is the exception to check.
     *
     * @return True if it is a client error response exception, or False otherwise
     */
    private fun isClientHttpError(e: Exception): Boolean = e is HttpException && isClientErrorCode(e.code())

    /**
     * Sends a web request to the server and re-tries the request when it fails.
     *
     * @param chain the common interface for request processors to forward a request to the next processor
     * @param attempt is the current attempt number.
     *
     * @return the response to the web request.
     */
    private tailrec fun attemptWithRetry(chain: Interceptor.Chain, attempt: Int): Response {
        // Stays null when proceed throws, so the retry path has no body to close.
        var response: Response? = null
        try {
            response = chain.proceed(chain.request())

            // Only non-2xx codes outside 4xx (for example 5xx) are retried; client errors come
            // back at once. With maxRetries 3, attempts 1 to 3 may retry, so a request is sent at
            // most four times.
            if ((!response.isSuccessful &&
                        !isClientErrorCode(response.code)).and((attempt <= maxRetries))) {
                return retryAfterClosing(chain, response, attempt)
            }
            // Once retries run out, the last failed response is returned as it is.
            return response
        } catch (e: Exception) {
            // A 4xx HttpException is never retried; any other exception is retried until the
            // attempt count passes maxRetries.
            if ((response != null) or isClientHttpError(e) or (attempt > maxRetries)) {
                throw e
            }
            return retryAfterClosing(chain, response, attempt)
        }
    }

    /**
     * Retries the web request after close the current request object.
     *
     * @param chain the common interface for request processors to forward a request to the next processor
     * @param response the previous response whose body is closed, if any.
     * @param attempt is the current attempt number.
     *
     * @return the response to the web request.
     */
    private fun retryAfterClosing(chain: Interceptor.Chain, response: Response?, attempt: Int): Response {
        // The previous body must be closed before the chain proceeds again, or its connection
        // stays held.
        response?.body?.close()

        return attemptWithRetry(chain, attempt + 1)
    }

    /**
     * Sends a web request to the server and re-tries the request when it fails.
     *
     * @param chain The common interface for request processors to forward a request to the
     * next processor.
     *
     * @return The response to the web request.
     */
    override fun intercept(chain: Interceptor.Chain): Response = attemptWithRetry(chain, 1)
}
