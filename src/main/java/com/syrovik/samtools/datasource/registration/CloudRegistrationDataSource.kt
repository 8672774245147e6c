/*
 * Registers a device with the cloud by exchanging the pincode the user entered, together with the
 * stored serial, for credentials through an asynchronous auth API call. Starting registration is
 * handed entirely to the injected data source. The Retrofit response reaches the nested callback,
 * which always reports once to the listener: either full credentials with no error, or empty
 * credentials with an error.
 */
package com.syrovik.samtools.datasource.registration

import com.syrovik.samtools.Misc.CertUtils
import com.syrovik.samtools.Objects.Credentials
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.AppDataResponse
import com.syrovik.samtools.network.retrofit.RetrofitCallback
import com.syrovik.samtools.network.retrofit.api.AuthApi
import com.syrovik.samtools.Misc.SharedPreferenceUtils
import d8.RegistrationParams
import timber.log.Timber
import w6.RegistrationResult
import java.io.IOException
import java.security.cert.CertificateException

/**
 * The API is obtained by invoking apiProvider on each register call, not once at construction.
 */
class CloudRegistrationDataSource(
        private val apiProvider: () -> AuthApi,
        private val webSocketDataSource: RegistrationDataSource
) : RegistrationDataSource {

    override fun register(params: RegistrationParams, listener: SamListener<Credentials>) {

        // The code the user enters is the temporary token the agent handed out.
        val token = params.pincode
        val serial = SharedPreferenceUtils.getSerial()

        // The call returns immediately; the outcome arrives later through CredentialsCallback.
        apiProvider().getCredentialsForToken(serial, token).enqueue(RetrofitCallback(CredentialsCallback(listener)))
    }

    override fun beginRegistration(listener: SamListener<RegistrationResult?>) {
        webSocketDataSource.beginRegistration(listener)
    }

    class CredentialsCallback(private val listener: SamListener<Credentials>) : RetrofitCallback.ResponseListener<AppDataResponse> {

        override fun onError(error: String) {
            Timber.d("validate: Sam Cloud get credentials with token failed: $error")
            // The listener takes a non-null value, so empty credentials go alongside the server
            // error.
            listener.onResult(Credentials("", ""), SamError.serverError(error))
        }

        override fun onSuccess(result: AppDataResponse) {
            // Stays null if certificate parsing throws, which sends the result to the
            // unknown-error branch below.
            var credentials: Credentials? = null
            try {
                credentials = Credentials(result.username, result.password, CertUtils.parsePemCertificate(result.certificatePem))
                credentials.mobileID = result.mobileId
            } catch (e: CertificateException) {
                Timber.d("validate: Sam Cloud get credentials with token failed: ${e.message}")
                e.printStackTrace()
            } catch (e: IOException) {
                Timber.d("validate: Sam Cloud get credentials with token failed: ${e.message}")
                e.printStackTrace()
            }

            if (credentials != null) {
                listener.onResult(credentials, SamError.none())
            } else {
                listener.onResult(Credentials("", ""), SamError.unknown())
            }
        }
    }
}
