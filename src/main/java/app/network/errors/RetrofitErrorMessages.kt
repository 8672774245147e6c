/*
 * Gives a Retrofit response's error text: a fixed message for 401, else the error body, else the
 * status code.
 */
@file:JvmName("RetrofitErrorMessages")

package app.network.errors

import com.syrovik.samtools.network.retrofit.RetrofitCallback
import retrofit2.Response
import timber.log.Timber

internal fun <T> Response<T>.extractErrorMessage(): String? {
    return when {
        code() == 401 -> RetrofitCallback.unauthorizedMessage
        else -> try {
            errorBody()!!.string()
        } catch (e: Exception) {
            Timber.w(e)
            "Error code: " + code()
        }
    }
}
