/*
 * Checks how RetrofitCallback treats a 204 reply, which has no body, depending on the declared
 * return type of the call. `replyTo204` starts a fresh MockWebServer for each call, queues one
 * 204, builds DeviceApi against it, runs the call synchronously and passes the response straight
 * into onResponse.
 */
package com.syrovik.samtools.network

import com.syrovik.samtools.network.retrofit.RetrofitCallback
import com.syrovik.samtools.network.retrofit.api.DeviceApi
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A bodiless 2xx reply: an empty body for a Call<ResponseBody>, an error for any other declared type. */
class RetrofitCallbackTest {
    /**
     * Returns the value passed to onSuccess, or the message passed to onError, as a pair; the
     * unused side is null.
     */
    private fun <T> replyTo204(call: (DeviceApi) -> Call<T>): Pair<Any?, String?> = MockWebServer().use { server ->
        server.enqueue(MockResponse().setResponseCode(204))
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
            .create(DeviceApi::class.java)
        var result: Pair<Any?, String?> = null to null
        val made = call(api)
        // onResponse is called directly with the executed response, so `result` is set before the
        // server is closed.
        RetrofitCallback(object : RetrofitCallback.ResponseListener<T> {
            override fun onSuccess(response: T) { result = response to null }
            override fun onError(error: String?) { result = null to error }
        }).onResponse(made, made.execute())
        result
    }

    @Test
    fun emptyReplyIsAnEmptyBodyOnlyWhereTheCallDeclaresOne() {
        assertTrue(replyTo204 { it.deleteTrackState("7") }.first is ResponseBody)
        // getPlan declares a type other than ResponseBody, so the empty reply is reported as an
        // error naming the 204 status.
        assertEquals("Error code: 204 failed to get response body", replyTo204 { it.getPlan() }.second)
    }
}
