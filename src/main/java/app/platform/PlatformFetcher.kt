/*
 * This sends a JSON-RPC "platform" request with no parameters and reports the platform name to the
 * caller as a string. The session provider is called on each fetch, so every request goes over
 * whatever session it returns at that moment. The typed PlatformInfo reply passes through
 * notifyResult before it reaches the caller's listener.
 */
package app.platform

import model.PlatformInfo
import com.google.gson.reflect.TypeToken
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.WebSocket.Requests.WebSocketRequest
import com.syrovik.samtools.WebSocket.SessionController
import com.syrovik.samtools.WebSocket.utils.RandomIdSource
import app.rpc.JsonRpcRequest

internal class PlatformFetcher(
    private val socketOwnerProvider: () -> SessionController,
    private val idGenerator: RandomIdSource
) {

    fun fetchPlatforms(listener: SamListener<String>) {
        WebSocketRequest(
            owner = socketOwnerProvider(),
            request = JsonRpcRequest("platform", emptyList(), idGenerator.nextId()),
            clzType = TypeToken.get(PlatformInfo::class.java),
            listener = SamListener<PlatformInfo> { result, error ->
                result.notifyResult(listener, error)
            }
        ).send()
    }

    /**
     * The caller always gets the error as given. Only the string changes: a parse error gives
     * "unknown", and any other error gives the name, or null when there's no result.
     */
    private fun PlatformInfo?.notifyResult(
        listener: SamListener<String>,
        error: SamError
    ) {
        // A response that could not be parsed is reported as an "unknown" platform
        when (error.code) {
            SamError.parsingError().code -> listener.onResult("unknown", error)
            else -> listener.onResult(this?.name, error)
        }
    }

}
