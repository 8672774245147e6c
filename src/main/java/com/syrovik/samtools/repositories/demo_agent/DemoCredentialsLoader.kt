/*
 * Downloads demo-agent credentials as JSON over HTTP and parses them into DemoAgentInfo with Gson,
 * reporting through a CredentialsListener. fetchCredentials builds a new OkHttp client for each
 * call and enqueues a single GET request. CredentialsDownloadCallback then sends either the parsed
 * info to onResult or an exception to onFailure.
 */
package com.syrovik.samtools.repositories.demo_agent

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import m7.DemoAgentInfo
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import java.io.IOException

internal class DemoCredentialsLoader : CredentialsSource {
    override fun fetchCredentials(listener: CredentialsSource.CredentialsListener) {
        // The response carries credentials, so only request/response lines are logged
        OkHttpClient.Builder().addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)).build().newCall(
                Request.Builder()
                        .url("https://demo-auth-bucket.example/mycreds.json")
                        .get().build()
        ).enqueue(CredentialsDownloadCallback(listener))
    }

    private class CredentialsDownloadCallback(val listener: CredentialsSource.CredentialsListener) : Callback {
        override fun onResponse(call: Call, response: Response) {
            // body.string() reads the whole body and closes it. Gson returns null for empty input,
            // which is why the result is checked at the next step.
            val gson = Gson()
            try {
                val body = response.body
                if (response.isSuccessful && body != null) {
                    val demoAgentInfo = gson.fromJson(body.string(), DemoAgentInfo::class.java)
                    if (demoAgentInfo != null) {
                        listener.onResult(demoAgentInfo)
                    } else {
                        listener.onFailure(IOException())
                    }
                } else {
                    // An unsuccessful or bodiless response is closed unread, and the failure
                    // carries a bare IOException with no message, so the status code is not passed
                    // on.
                    response.close()
                    listener.onFailure(IOException())
                }
            } catch (exception: IOException) {
                // Read errors and malformed JSON both reach the listener as the original exception
                // after their stack trace is printed.
                exception.printStackTrace()
                listener.onFailure(exception)
            } catch (exception: JsonSyntaxException) {
                exception.printStackTrace()
                listener.onFailure(exception)
            }
        }

        override fun onFailure(call: Call, e: IOException) {
            // A transport failure happens before any response exists, and OkHttp's exception is
            // passed through unchanged.
            listener.onFailure(e)
        }

    }
}
