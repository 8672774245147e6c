/*
 * Runs one JSON-RPC request through a SessionController and reports its outcome to the listener at
 * most once. send registers the request, starts a timer on the main thread and sends the
 * serialized request. The session then passes the matching reply to onResponse. A reply or the
 * timeout reaches complete, and the done flag lets only the first of them through. complete stops
 * the timer, unregisters the request and calls the listener.
 */
package com.syrovik.samtools.WebSocket.Requests

import android.os.Handler
import android.os.Looper
import app.rpc.JsonRpcRequest
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.WebSocket.SessionController

/**
 * One JSON-RPC call on a session: registered under its id, sent as one text frame, answered once
 * by the reply with that id (its "result" parsed as T, or its "error"), or by a timeout.
 */
internal class WebSocketRequest<T>(
    private val owner: SessionController?,
    private val request: JsonRpcRequest,
    private val clzType: TypeToken<T>,
    private val listener: SamListener<T>,
    private val timeoutMs: Long,
    private val gson: Gson
) {
    /**
     * Uses the 30 second default timeout and a plain Gson.
     */
    constructor(owner: SessionController?, request: JsonRpcRequest, clzType: TypeToken<T>, listener: SamListener<T>) :
            this(owner, request, clzType, listener, TIMEOUT_MS, defaultGson)

    constructor(owner: SessionController?, request: JsonRpcRequest, clzType: TypeToken<T>, listener: SamListener<T>, timeoutMs: Long) :
            this(owner, request, clzType, listener, timeoutMs, defaultGson)

    /**
     * Takes gson before listener and keeps the default timeout.
     */
    constructor(owner: SessionController?, request: JsonRpcRequest, clzType: TypeToken<T>, gson: Gson, listener: SamListener<T>) :
            this(owner, request, clzType, listener, TIMEOUT_MS, gson)

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Fires if no reply arrives within timeoutMs and completes with a timeout error.
     */
    private val timeout = Runnable { complete(null, SamError.timeout()) }
    private var done = false

    fun getId(): Int = request.id

    /**
     * With no owner the request fails at once with noConnection, and no timer is started.
     * Registering before sending lets even an immediate reply find this request.
     */
    fun send() {
        if (owner == null) {
            complete(null, SamError.noConnection())
            return
        }
        owner.registerRequest(this)
        handler.postDelayed(timeout, timeoutMs)
        owner.sendMessage(defaultGson.toJson(request))
    }

    /**
     * A reply that is not a JSON object fails with parsingError. An "error" object takes
     * precedence over any "result", with code defaulting to SamError.UNKNOWN and message
     * defaulting to "". A JSON null error such as {"error":null,"result":{...}} is not an object,
     * so the result is still parsed.
     */
    fun onResponse(response: String) {
        val json: JsonObject = try {
            JsonParser.parseString(response).asJsonObject
        } catch (e: Exception) {
            complete(null, SamError.parsingError())
            return
        }
        val error = json.get("error")
        if (error != null && error.isJsonObject) {
            val code = error.asJsonObject.get("code")?.asInt ?: SamError.UNKNOWN
            val message = error.asJsonObject.get("message")?.asString ?: ""
            complete(null, toSamError(code, message))
            return
        }
        try {
            // If "result" is absent, Gson returns null for the null element, so the listener
            // receives null together with SamError.none().
            complete(gson.fromJson<T>(json.get("result"), clzType.type), SamError.none())
        } catch (e: Exception) {
            complete(null, SamError.parsingError())
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun complete(result: T?, error: SamError) {
        if (done) return
        done = true
        handler.removeCallbacks(timeout)
        owner?.unregisterRequest(this)
        listener.onResult(result as T, error)
    }

    /**
     * Only the two known codes get dedicated errors. Any other code is passed on as a string along
     * with the server's message.
     */
    private fun toSamError(code: Int, message: String): SamError = when (code) {
        SamError.WRONG_SAM_ID -> SamError.wrongSamId()
        SamError.WRONG_CONSUMER_KEY -> SamError.wrongConsumerKey()
        else -> SamError.socketRequestError(code.toString(), message)
    }

    private companion object {
        const val TIMEOUT_MS = 30_000L
        val defaultGson = Gson()
    }
}
