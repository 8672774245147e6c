/*
 * Checks internet connectivity over a WebSocket session by pairing an event listener with a
 * check_connectivity JSON-RPC request. The listener is started before the request is sent, so a
 * state event produced in response can be received. A successful check is answered through that
 * event, whose handler builds a Router, reports it and unregisters the listener. A failed request
 * also unregisters the event and reports the error instead.
 */
package connectivity

import com.google.gson.reflect.TypeToken
import com.syrovik.samtools.Objects.Router
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.WebSocket.Events.EventListener
import com.syrovik.samtools.WebSocket.Events.EventPayload
import com.syrovik.samtools.WebSocket.Requests.WebSocketRequest
import com.syrovik.samtools.WebSocket.SessionController
import com.syrovik.samtools.WebSocket.utils.DefaultSocketConfig
import com.syrovik.samtools.WebSocket.utils.RandomIdSource
import model.PppResult
import app.websocket.json.GsonEventParser
import app.rpc.JsonRpcRequest
import status.InternetState
import timber.log.Timber

/**
 * 20 * 1000 = 20000, passed to the request as its timeout.
 */
private const val PING_TO_CHECK_CONNECTIVITY_TIMEOUT = 20 * 1000L

class ConnectivityChecker(
    private val socketOwnerProvider: () -> SessionController,
    private val idGenerator: RandomIdSource = DefaultSocketConfig()
) {

    private val TAG = "InternetConnectionWebSo"

    fun checkConnectivity(listener: SamListener<Router>) {
        val parser = GsonEventParser(TypeToken.get(InternetState::class.java))
        // socketOwnerProvider is called once here and again for the request, so both use whatever
        // session it returns at each call.
        val socketEvent = EventListener(socketOwnerProvider(), 6, parser) {
                data, error -> onInternetState(listener, data, error)
        }
        socketEvent.start()

        val request = WebSocketRequest(socketOwnerProvider(),
            JsonRpcRequest(
                "check_connectivity",
                ArrayList(),
                idGenerator.nextId()
            ), TypeToken.get(PppResult::class.java),
            { data, error ->
                onConnectivityCheck(listener, socketEvent, data, error)
            }, PING_TO_CHECK_CONNECTIVITY_TIMEOUT
        )
        request.send()
    }

    private fun onInternetState(
        listener: SamListener<Router>,
        data: EventPayload,
        error: SamError
    ) {
        Timber.tag(TAG).d("getInternetState: $data error: ${error.description}")
        val router = Router()
        // With no payload the Router keeps its default fields and is still delivered with the
        // error.
        data.data?.let {
            router.isConnected = (data.data as InternetState).isConnected
            router.publicIP = (data.data as InternetState).publicIp
        }
        listener.onResult(router, error)
        // Unregistering after the first event means the listener hears from this event at most
        // once.
        data.event.unregister()
    }

    private fun onConnectivityCheck(listener: SamListener<Router>,
                                    socketEvent: EventListener<*>,
                                    data: PppResult?,
                                    error: SamError) {

        b@ run {}
        Timber.tag(TAG).d("getInternetState: error: ${error.description}")

        // A successful check is answered through the internet state event.
        if (error != SamError.none()) {
            // A timeout is reported to the caller as noConnection rather than as a timeout.
            if (error == SamError.timeout()) {
                listener.onResult(null, SamError.noConnection())
            } else {
                listener.onResult(null, error)
            }
            // Without this the still-registered event could later deliver a second result after
            // the failure was reported.
            socketEvent.unregister()
        }
    }
}
