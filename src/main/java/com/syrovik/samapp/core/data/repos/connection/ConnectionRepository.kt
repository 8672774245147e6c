/*
 * Tracks the state of the Sam web socket and opens a connection on demand. A listener added at
 * construction writes every reported state into a state flow, which getConnectionState exposes
 * read-only. openConnectionForPairing returns true at once when the socket is Open or
 * Authenticated; otherwise it calls tryToConnect. tryToConnect adds a temporary listener, calls
 * connect, waits under a timeout for the first reported state, removes the listener, and
 * disconnects unless that state is Open or Authenticated. connect and reconnect both just call
 * sam.connect.
 */
package com.syrovik.samapp.core.data.repos.connection

import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.flatMap
import com.syrovik.samapp.core.utils.exceptionResult
import com.syrovik.samapp.core.utils.success
import com.syrovik.samtools.Objects.BandwidthEntry
import com.syrovik.samtools.Objects.Device
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.Sam
import com.syrovik.samtools.SamCoroutineWrapper
import com.syrovik.samtools.WebSocket.SamWebSocket
import app.flow.ext.sendIfOpen
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import timber.log.Timber

class ConnectionRepository(
    private val sam: SamCoroutineWrapper
) {
    private val TAG = "ConnectionRepository"

    /**
     * Starts as Close and changes only when the init listener reports a state.
     */
    private val connection = MutableStateFlow<SamWebSocket.SamState>(SamWebSocket.SamState.Close)

    init {
        GlobalScope.launch {
            sam.addListener(ConnectionListener { samState, error ->
                Timber.tag(TAG).d("connection: ${samState.name}")
                connection.value = samState
            })
        }
    }

    private suspend fun tryToConnect(timeoutMillis: Long): Result<Boolean> {
        //Cleanup will disconnect from all listeners, we need to make sure to do that
        val listenerHolder = mutableSetOf<Sam.Listeners.Events>()

        val samStateResult = try {
            withTimeout(timeoutMillis) {
                callbackFlow<Result<SamWebSocket.SamState>> {
                    val listener = ConnectionListener { samState, error ->
                        Timber.tag(TAG).d("tryToConnect: state: $samState error: ${error.description}")
                        // The first state reported after connect ends the wait, whatever it is, so
                        // a Close or WrongPwd callback gives false rather than waiting on.
                        sendIfOpen(samState.success())
                        Timber.tag(TAG).d("closing")
                        channel.close()
                    }
                    listenerHolder += listener

                    sam.addListener(listener)
                    sam.connect()

                    awaitClose()
                }.first()
            }
        } catch (e: TimeoutCancellationException) {
            Timber.tag(TAG).d("tryToConnect: timeout")
            // A timeout becomes a failed Result instead of being thrown; other exceptions still
            // propagate to the caller.
            e.exceptionResult()
        }

        // Runs on both the success and timeout paths, so the temporary listener never outlives
        // this call.
        listenerHolder.forEach { sam.removeListener(it) }

        // Authenticated gives Success(true). WrongPwd gives Success(false), which triggers the
        // disconnect below. A timeout failure passes through unchanged.
        val result = samStateResult.flatMap {
            (
                when (it) {
                    SamWebSocket.SamState.Authenticated, SamWebSocket.SamState.Open -> true
                    else -> false
                }
            ).success()
        }

        //If an error occurred or no connection was made we need to disconnect
        if (result !is Result.Success || !result.value) {
            sam.disconnect()
        }

        return result
    }

    suspend fun reconnect() {
        sam.connect()
    }

    suspend fun connect() {
        sam.connect()
    }

    /**
     * Callers get a read-only view; only the init listener writes the value.
     */
    fun getConnectionState() : StateFlow<SamWebSocket.SamState> {
        return connection.asStateFlow()
    }

    suspend fun openConnectionForPairing(timeoutMillis: Long) : Result<Boolean> {
        Timber.tag(TAG).d("openConnectionForPairing: ")

        // Reads the cached state instead of asking the socket, so it relies on the init listener
        // having already reported.
        return when (connection.value) {
            SamWebSocket.SamState.Authenticated, SamWebSocket.SamState.Open -> true.success()
            SamWebSocket.SamState.WrongPwd, SamWebSocket.SamState.Close -> tryToConnect(timeoutMillis)
        }
    }

    // Forwards only connection state changes; all other events are ignored
    class ConnectionListener(
        private val onConnection: ConnectionListener.(samState: SamWebSocket.SamState, error: SamError) -> Unit
    ) : Sam.Listeners.Events {

        override fun onWrongCert() {}

        override fun connection(samState: SamWebSocket.SamState, error: SamError) {
            // Passes the listener itself as the lambda receiver, so the callback can refer to this
            // listener.
            onConnection(this, samState, error)
        }

        override fun onDeviceConnected(device: Device?, error: SamError?) {}

        override fun onDeviceDisconnected(mac: String?, error: SamError?) {}

        override fun onDeviceChanged(device: Device?, error: SamError?) {}

        override fun onBandwidthDataArrived(data: ArrayList<BandwidthEntry>?, error: SamError?) {}

        override fun onRouterInternetConnectionChange(isConnected: Boolean?, error: SamError?) {}
    }
}
