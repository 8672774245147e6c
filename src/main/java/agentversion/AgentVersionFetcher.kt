/*
 * Fetches the agent's version string with a JSON-RPC "version" call on the active WebSocket
 * connection and caches it. When logged out, it returns an empty string with a logged-out error;
 * when a cached value is non-empty, it returns that without a request. If the first request fails
 * with a no-LAN or no-connection error, it waits for authentication and requests once more; any
 * other outcome is formatted and delivered directly. deliverVersion reports the version, then
 * stores it as the cache, so an empty result makes the next call request again.
 */
package agentversion

import model.VersionResponse
import app.rpc.JsonRpcRequest

import com.google.gson.reflect.TypeToken
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.WebSocket.SessionController
import com.syrovik.samtools.WebSocket.SoftSwitch
import com.syrovik.samtools.WebSocket.Requests.WebSocketRequest
import com.syrovik.samtools.WebSocket.utils.RandomIdSource
import com.syrovik.samtools.repositories.credentials.CredentialsRepository

class AgentVersionFetcher(
    private val softSwitch: SoftSwitch,
    private val idGenerator: RandomIdSource,
    private val credentialsRepository: CredentialsRepository
) {

    /**
     * Empty means not yet fetched; only deliverVersion writes it, including an empty value after a
     * failure.
     */
    var currentAgentVersion = ""
        private set

    fun fetchAgentVersion(listener: SamListener<String>) {
        if (credentialsRepository.credentials == null) {
            listener.onResult("", SamError.loggedOut())
            return
        }
        if (currentAgentVersion.isNotEmpty()) {
            listener.onResult(currentAgentVersion, SamError.none())
            return
        }
        val connection = softSwitch.activeConnection
        WebSocketRequest(
            owner = connection,
            request = JsonRpcRequest("version", emptyList<Any>(), idGenerator.nextId()),
            clzType = TypeToken.get(VersionResponse::class.java),
            listener = SamListener<VersionResponse?> { response: VersionResponse?, error: SamError ->
                // On connection errors, wait for authentication and request again
                if (error == SamError.NoLanConnection() || error == SamError.noConnection()) {
                    requestAgentVersion(listener)
                } else {
                    deliverVersion(response, error, listener)
                }
            }
        ).send()
    }

    private fun requestAgentVersion(listener: SamListener<String>) {
        if (credentialsRepository.credentials == null) {
            // Unlike the logged-out branch of fetchAgentVersion, this path passes null rather than
            // an empty string as the version.
            listener.onResult(null, SamError.loggedOut())
            return
        }
        softSwitch.waitForAuthentication { state, error ->
            if (state === SessionController.State.Authenticated) {
                val connection = softSwitch.activeConnection
                WebSocketRequest(
                    owner = connection,
                    request = JsonRpcRequest("version", emptyList<Any>(), idGenerator.nextId()),
                    clzType = TypeToken.get(VersionResponse::class.java),
                    listener = SamListener<VersionResponse?> { response: VersionResponse?, error: SamError ->
                        deliverVersion(
                            response,
                            error,
                            listener
                        )
                    }
                ).send()
            } else {
                // Any state other than Authenticated is reported as a no-LAN error, and the
                // callback's own error is ignored.
                listener.onResult("", SamError.NoLanConnection())
            }
        }
    }

    private fun deliverVersion(response: VersionResponse?, error: SamError, listener: SamListener<String>) {
        val version = if (response == null) "" else formatVersion(response)
        listener.onResult(version, error)
        // The cache is set only after the listener returns, so a listener that calls
        // fetchAgentVersion again from inside onResult still sees the old value.
        currentAgentVersion = version
    }

    private fun formatVersion(response: VersionResponse): String {
        // For example, major 2, minor 10 and patch 3 give "2.10.3".
        return response.major.toString() + "." + response.minor + "." + response.patch
    }
}
