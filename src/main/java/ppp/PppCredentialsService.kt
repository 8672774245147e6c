/*
 * Reads and writes PPP username and password on a gateway as JSON-RPC calls over a websocket,
 * reporting each outcome through a SamListener. Every public method first checks that the
 * credentials repository holds credentials and reports loggedOut otherwise. Setters wait for an
 * authenticated session, send on gatewayConnection and call openSession after the response.
 * Getters first try activeConnection with no wait; only on timeout or no connection do they wait
 * for authentication, retry on gatewayConnection and then call openSession. Each request takes a
 * fresh id from the id source.
 */
package ppp

import com.google.gson.reflect.TypeToken
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.WebSocket.Requests.WebSocketRequest
import com.syrovik.samtools.WebSocket.SessionController
import com.syrovik.samtools.WebSocket.SoftSwitch
import com.syrovik.samtools.WebSocket.utils.RandomIdSource
import com.syrovik.samtools.repositories.credentials.CredentialsRepository
import model.PppPasswordResult
import model.PppResult
import model.PppUserResult
import app.rpc.JsonRpcRequest
import rpc.PppCredentialsParam
import rpc.PppPasswordParam
import rpc.PppUserParam

internal class PppCredentialsService(
    private val softSwitch: SoftSwitch,
    private val idGenerator: RandomIdSource,
    private val credentialsRepository: CredentialsRepository,
) {
    /**
     * Credentials must be present; the password RPC is sent only after the authentication wait
     * reports Authenticated.
     */
    fun setPassword(password: String, listener: SamListener<Boolean>) {
        if (credentialsRepository.credentials != null) {
            softSwitch.waitForAuthentication { state, error ->
                onSetPasswordAuth(password, listener, state, error)
            }
            // Without this return the caller would also be told loggedOut after the wait was
            // started.
            return
        }
        listener.onResult(false, SamError.loggedOut())
    }

    private fun onSetPasswordAuth(
        password: String,
        listener: SamListener<Boolean>,
        state: SessionController.State,
        error: SamError?,
    ) {
        // Any state other than Authenticated becomes NoLanConnection; the error given by the wait
        // is not forwarded.
        if (state == SessionController.State.Authenticated) {
            setPppPassword(password, listener)
        } else {
            listener.onResult(false, SamError.NoLanConnection())
        }
    }

    private fun setPppPassword(password: String, listener: SamListener<Boolean>) {
        // The RPC takes its parameters as a positional list holding one param object.
        val params = java.util.ArrayList<PppPasswordParam>()
        params.add(PppPasswordParam(password))
        WebSocketRequest(
            softSwitch.gatewayConnection,
            JsonRpcRequest("set_ppp_pass", params, idGenerator.nextId()),
            TypeToken.get(PppResult::class.java),
            SamListener { result, error -> onSetPppPasswordResult(listener, result, error) },
        ).send()
    }

    private fun onSetPppPasswordResult(
        listener: SamListener<Boolean>,
        result: PppResult?,
        error: SamError?,
    ) {
        // Success means the response decoded to a non-null result; the error is passed on
        // unchanged.
        listener.onResult(result != null, error)
        // Runs on every response, success or failure, after the listener has been told.
        softSwitch.openSession()
    }

    private fun onSetPppUserAuth(
        username: String,
        listener: SamListener<Boolean>,
        state: SessionController.State,
        error: SamError?,
    ) {
        if (state == SessionController.State.Authenticated) {
            setPppUser(username, listener)
        } else {
            listener.onResult(false, SamError.NoLanConnection())
        }
    }

    private fun setPppUser(username: String, listener: SamListener<Boolean>) {
        val params = java.util.ArrayList<PppUserParam>()
        params.add(PppUserParam(username))
        WebSocketRequest(
            softSwitch.gatewayConnection,
            JsonRpcRequest("set_ppp_user", params, idGenerator.nextId()),
            TypeToken.get(PppResult::class.java),
            SamListener { result, error -> onSetPppUserResult(listener, result, error) },
        ).send()
    }

    private fun onSetPppUserResult(
        listener: SamListener<Boolean>,
        result: PppResult?,
        error: SamError?,
    ) {
        listener.onResult(result != null, error)
        softSwitch.openSession()
    }

    /**
     * No authentication wait here: the first attempt goes straight to activeConnection and falls
     * back to the gateway only through onGetPppPassResult.
     */
    fun getPassword(listener: SamListener<String?>) {
        if (credentialsRepository.credentials == null) {
            listener.onResult(null, SamError.loggedOut())
            return
        }
        WebSocketRequest(
            softSwitch.activeConnection,
            JsonRpcRequest("get_ppp_pass", emptyList<Any>(), idGenerator.nextId()),
            TypeToken.get(PppPasswordResult::class.java),
            SamListener { result, error -> onGetPppPassResult(listener, result, error) },
        ).send()
    }

    /**
     * Comparison uses equality against freshly built timeout and noConnection values. Example: a
     * timeout error starts the gateway retry and the listener hears nothing yet; any other error
     * yields result?.password(), which is null when no result decoded.
     */
    private fun onGetPppPassResult(
        listener: SamListener<String?>,
        result: PppPasswordResult?,
        error: SamError,
    ) {
        // On timeout or lost connection, retry through an authenticated gateway session
        if (error == SamError.timeout() || error == SamError.noConnection()) {
            fetchPppPassword(listener)
        } else {
            listener.onResult(result?.password(), error)
        }
    }

    /**
     * Retry path: waits for authentication so the request can go over gatewayConnection.
     */
    private fun fetchPppPassword(listener: SamListener<String?>) {
        softSwitch.waitForAuthentication { state, error ->
            onFetchPppPasswordAuth(listener, state, error)
        }
    }

    private fun onFetchPppPasswordAuth(
        listener: SamListener<String?>,
        state: SessionController.State,
        error: SamError?,
    ) {
        if (state == SessionController.State.Authenticated) {
            WebSocketRequest(
                softSwitch.gatewayConnection,
                JsonRpcRequest("get_ppp_pass", emptyList<Any>(), idGenerator.nextId()),
                TypeToken.get(PppPasswordResult::class.java),
                SamListener { result, responseError ->
                    onGetPppPassResponse(listener, result, responseError)
                },
            ).send()
        } else {
            // A failed wait reports an empty string here, whereas the logged-out and
            // failed-response paths report null.
            listener.onResult("", SamError.NoLanConnection())
        }
    }

    private fun onGetPppPassResponse(
        listener: SamListener<String?>,
        result: PppPasswordResult?,
        error: SamError?,
    ) {
        if (result != null) {
            listener.onResult(result.password(), error)
        } else {
            listener.onResult(null, error)
        }
        // Only the retry path reopens the session; a first attempt answered on activeConnection
        // does not call openSession.
        softSwitch.openSession()
    }

    /**
     * Same flow as getPassword, using get_ppp_user and PppUserResult.
     */
    fun getUsername(listener: SamListener<String?>) {
        if (credentialsRepository.credentials == null) {
            listener.onResult(null, SamError.loggedOut())
            return
        }
        WebSocketRequest(
            softSwitch.activeConnection,
            JsonRpcRequest("get_ppp_user", emptyList<Any>(), idGenerator.nextId()),
            TypeToken.get(PppUserResult::class.java),
            SamListener { result, error -> onGetPppUserResult(listener, result, error) },
        ).send()
    }

    /**
     * Timeout or noConnection starts the gateway retry; otherwise the username, or null with no
     * result, goes to the listener with the error.
     */
    private fun onGetPppUserResult(
        listener: SamListener<String?>,
        result: PppUserResult?,
        error: SamError,
    ) {
        // On timeout or lost connection, retry through an authenticated gateway session
        if (error == SamError.timeout() || error == SamError.noConnection()) {
            fetchPppUser(listener)
        } else {
            listener.onResult(result?.username(), error)
        }
    }

    private fun fetchPppUser(listener: SamListener<String?>) {
        softSwitch.waitForAuthentication { state, error ->
            onFetchPppUserAuth(listener, state, error)
        }
    }

    private fun onFetchPppUserAuth(
        listener: SamListener<String?>,
        state: SessionController.State,
        error: SamError?,
    ) {
        if (state == SessionController.State.Authenticated) {
            WebSocketRequest(
                softSwitch.gatewayConnection,
                JsonRpcRequest("get_ppp_user", emptyList<Any>(), idGenerator.nextId()),
                TypeToken.get(PppUserResult::class.java),
                SamListener { result, responseError ->
                    onGetPppUserResponse(listener, result, responseError)
                },
            ).send()
        } else {
            // As with the password retry, a failed wait yields an empty string, not null.
            listener.onResult("", SamError.NoLanConnection())
        }
    }

    private fun onGetPppUserResponse(
        listener: SamListener<String?>,
        result: PppUserResult?,
        error: SamError?,
    ) {
        if (result != null) {
            listener.onResult(result.username(), error)
        } else {
            listener.onResult(null, error)
        }
        // Called after the listener on both branches, so the session reopens even when the retry
        // found no result.
        softSwitch.openSession()
    }

    /**
     * Credentials must be present; set_ppp_user is sent only once the authentication wait reports
     * Authenticated.
     */
    fun setUsername(username: String, listener: SamListener<Boolean>) {
        if (credentialsRepository.credentials != null) {
            softSwitch.waitForAuthentication { state, error ->
                onSetPppUserAuth(username, listener, state, error)
            }
            return
        }
        listener.onResult(false, SamError.loggedOut())
    }

    /**
     * Sets both values in one set_ppp_creds request instead of chaining setUsername and
     * setPassword.
     */
    fun setCredentials(
        username: String,
        password: String,
        listener: SamListener<Boolean>,
    ) {
        if (credentialsRepository.credentials != null) {
            softSwitch.waitForAuthentication { state, error ->
                onSetPppCredsAuth(username, password, listener, state, error)
            }
            return
        }
        listener.onResult(false, SamError.loggedOut())
    }

    private fun onSetPppCredsAuth(
        username: String,
        password: String,
        listener: SamListener<Boolean>,
        state: SessionController.State,
        error: SamError?,
    ) {
        // As with the single-value setters, a failed wait becomes NoLanConnection and the wait's
        // own error is dropped.
        if (state == SessionController.State.Authenticated) {
            setPppCredentials(username, password, listener)
        } else {
            listener.onResult(false, SamError.NoLanConnection())
        }
    }

    private fun setPppCredentials(
        username: String,
        password: String,
        listener: SamListener<Boolean>,
    ) {
        val params = java.util.ArrayList<PppCredentialsParam>()
        // One param object carries both username and password as the single positional argument.
        params.add(PppCredentialsParam(username, password))
        WebSocketRequest(
            softSwitch.gatewayConnection,
            JsonRpcRequest("set_ppp_creds", params, idGenerator.nextId()),
            TypeToken.get(PppResult::class.java),
            SamListener { result, error -> onSetPppCredsResult(listener, result, error) },
        ).send()
    }

    private fun onSetPppCredsResult(
        listener: SamListener<Boolean>,
        result: PppResult?,
        error: SamError,
    ) {
        // A timeout counts as success and is reported without an error
        val successful = result != null || error == SamError.timeout()
        // Worked cases: result null with timeout gives true with none; result null with another
        // error gives false with that error; a non-null result gives true with the error as
        // received.
        val returnError = if (error == SamError.timeout()) SamError.none() else error
        listener.onResult(successful, returnError)
        // Reopens the session after reporting, whatever the outcome.
        softSwitch.openSession()
    }
}
