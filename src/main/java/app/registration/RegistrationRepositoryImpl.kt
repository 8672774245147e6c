/*
 * Implements registration by delegating both calls to a data source. Fetched results pass through
 * a handler that may save a controller URL as the base URL before the caller's listener runs.
 * Register hands the caller's listener straight to the data source.
 */
package app.registration

import com.syrovik.samtools.Objects.Credentials
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.datasource.registration.RegistrationDataSource
import d8.RegistrationParams
import baseurl.BaseUrlRepository
import w6.RegistrationResult

class RegistrationRepositoryImpl(private val dataSource: RegistrationDataSource, private val urlRepository: BaseUrlRepository) : RegistrationRepository {

    private val TAG = "RegistrationRepositoryI"

    // Stores the controller URL of a successful registration before passing the result on.
    private fun handleRegistrationResult(listener: SamListener<RegistrationResult?>, result: RegistrationResult?,
                                         error: SamError) {
        val controllerUrl = result?.controllerUrl
        val resultToken = result?.token

        // The URL is saved only when the error equals SamError.none() and both the controller URL
        // and token are non-null; a null result or any other error reaches the listener unchanged.
        if (error == SamError.none() && controllerUrl != null && resultToken != null) {
            urlRepository.setBaseUrl(controllerUrl)
            listener.onResult(result, error)
        } else {
            listener.onResult(result, error)
        }
    }

    override fun register(params: RegistrationParams, listener: SamListener<Credentials>) {
        // Credentials arrive at the listener directly from the data source, so this path never
        // updates the base URL.
        dataSource.register(params, listener)
    }


    override fun fetchRegistration(listener: SamListener<RegistrationResult?>) {
        // Every result and error from beginRegistration goes through handleRegistrationResult, so
        // the listener is only called after any base URL update.
        dataSource.beginRegistration { result, error ->
            handleRegistrationResult(listener, result, error)
        }
    }

}
