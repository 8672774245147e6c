/*
 * Runs registration over the gateway WebSocket with JSON-RPC calls whose real outcome arrives
 * later as numbered server events. register subscribes to events 4 and 5 before sending
 * app_register; whichever event fires first unregisters both, and an RPC error unregisters them
 * and reports a wrong pincode. beginRegistration subscribes to event 11 on the active connection,
 * sends app_register_begin, and drops the subscription if that call fails. Connections come from
 * SoftSwitch and request ids from RandomIdSource, and successful credentials are pushed into
 * SamWebSocket before the caller is told.
 */
package com.syrovik.samtools.datasource.registration

import com.google.gson.reflect.TypeToken
import com.syrovik.samtools.Objects.Credentials
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.WebSocket.Events.EventListener
import com.syrovik.samtools.WebSocket.Events.EventPayload
import com.syrovik.samtools.WebSocket.Requests.WebSocketRequest
import com.syrovik.samtools.WebSocket.SamWebSocket
import com.syrovik.samtools.WebSocket.SessionController
import com.syrovik.samtools.WebSocket.SoftSwitch
import com.syrovik.samtools.WebSocket.utils.RandomIdSource
import model.PppResult
import d8.RegistrationParams
import timber.log.Timber
import w6.CredentialsResult
import w6.RegistrationResult
import app.websocket.json.GsonEventParser
import app.rpc.JsonRpcParam
import app.rpc.JsonRpcRequest

internal class WebSocketRegistrationDataSource(
        private val samWebSocket: SamWebSocket,
        private val softSwitch: SoftSwitch,
        private val idGenerator: RandomIdSource
) : RegistrationDataSource {
    override fun register(
            registrationParameters: RegistrationParams,
            listener: SamListener<Credentials>
    ) {
        val phone: String = registrationParameters.phone
        val pincode: String = registrationParameters.pincode
        val registrationTypeToken: TypeToken<CredentialsResult> =
                TypeToken.get(CredentialsResult::class.java)
        val registrationSuccessEventParser: GsonEventParser<CredentialsResult> =
                GsonEventParser(registrationTypeToken)
        // Declared lateinit because each listener's callback unregisters the other; both are
        // assigned before either is started, so neither callback can see an uninitialised
        // variable.
        lateinit var successEventListener: EventListener<CredentialsResult>
        lateinit var timeoutEventListener: EventListener<PppResult>
        val registrationSuccessListener: SamListener<EventPayload> =
                SamListener { eventPayload: EventPayload, samError: SamError
                    ->
                    val data: CredentialsResult? = eventPayload.data as CredentialsResult?
                    val event = eventPayload.event
                    // Credentials are built only when samId, consumerKey and the gateway
                    // connection's certificate are all present; the certificate comes from the
                    // connection, not from the event payload.
                    if (data?.samId != null &&
                                    data?.consumerKey != null &&
                                    softSwitch.gatewayConnection.certificate != null
                    ) {
                        val credentials: Credentials =
                                Credentials(
                                        data?.samId,
                                        data?.consumerKey,
                                        softSwitch.gatewayConnection.certificate
                                )
                        // The WebSocket gets the new credentials first, then the caller receives
                        // them along with the event's own SamError.
                        samWebSocket.refreshCredentialsInternal(credentials)
                        listener.onResult(credentials, samError)
                    }
                    // Both events are unregistered whether or not credentials were built, so event
                    // 4 is handled at most once per register call.
                    event.unregister()
                    timeoutEventListener.unregister()
                }
        // Event 4 carries the credentials of the newly registered app
        successEventListener = EventListener(
                        softSwitch.gatewayConnection,
                        4,
                        registrationSuccessEventParser,
                        registrationSuccessListener
                )
        // Listeners start before the request is sent, so an event arriving right after sending
        // already has a handler.
        successEventListener.start()
        val registrationTimeoutParser: GsonEventParser<PppResult> =
                GsonEventParser(TypeToken.get(PppResult::class.java))
        // The event 5 payload is parsed but ignored; the caller always gets empty Credentials and
        // SamError.wrongPincode().
        val registrationTimeoutListener: SamListener<EventPayload> = SamListener { eventPayload, _ ->
            listener.onResult(
                    Credentials("", ""),
                    SamError.wrongPincode()
            )
            eventPayload.event.unregister()
            successEventListener.unregister()
        }
        // Event 5 is reported as a wrong pincode
        timeoutEventListener = EventListener(
                        softSwitch.gatewayConnection,
                        5,
                        registrationTimeoutParser,
                        registrationTimeoutListener
                )
        timeoutEventListener.start()
        val params: MutableList<JsonRpcParam> = ArrayList<JsonRpcParam>()
        // A single parameter carries the phone as its key and the pincode as its value.
        params.add(JsonRpcParam(key = phone, value = pincode))
        val method = "app_register"
        val request: JsonRpcRequest =
                JsonRpcRequest(methodName = method, params = params, id = idGenerator.nextId())
        val typeToken: TypeToken<PppResult> = TypeToken.get(PppResult::class.java)
        // The RPC reply matters only on failure, checked by equality with SamError.none(); on
        // success the result comes later through event 4 or 5.
        val requestListener: SamListener<PppResult> = SamListener { _, error ->
            if (error != SamError.none()) {
                successEventListener.unregister()
                timeoutEventListener.unregister()
                listener.onResult(
                        Credentials("", ""),
                        SamError.wrongPincode()
                )
            }
        }
        // Sent on the gateway connection, the same one the event listeners watch.
        WebSocketRequest(softSwitch.gatewayConnection, request, typeToken, requestListener)
                .send()
    }

    override fun beginRegistration(listener: SamListener<RegistrationResult?>) {
        // Unlike register, this flow uses the active connection, which may be null.
        val connection: SessionController? = softSwitch.activeConnection
        val typeToken: TypeToken<RegistrationResult> =
                TypeToken.get(RegistrationResult::class.java)
        val registrationSuccessListener: SamListener<EventPayload> =
                SamListener { eventPayload: EventPayload, samError: SamError ->
                    Timber.tag(TAG)
                            .d(
                                    "sendSMSForRegistration() to UrlManager called with: listener = [" +
                                            listener +
                                            "]"
                            )
                    val event = eventPayload.event
                    val data: RegistrationResult? = eventPayload.data as RegistrationResult?
                    val failed: Boolean = data?.status != "success"
                    val token = data?.token
                    var error: SamError = samError
                    if (failed) {
                        error = SamError.failedToSendSms()
                    }
                    if (error == SamError.none() && data != null && token != null) {
                        listener.onResult(data, error)
                    } else {
                        listener.onResult(data, error)
                    }
                    // Event 11 is handled once and then unregistered.
                    event.unregister()
                }
        val registrationListener: EventListener<RegistrationResult> =
                EventListener(
                        connection,
                        11,
                        GsonEventParser(typeToken),
                        registrationSuccessListener
                )
        registrationListener.start()
        val activeConnection: SessionController? = softSwitch.activeConnection
        val params: MutableList<JsonRpcParam> = ArrayList<JsonRpcParam>()
        val method = "app_register_begin"
        val request: JsonRpcRequest =
                JsonRpcRequest(methodName = method, params = params, id = idGenerator.nextId())
        val pppTypeToken: TypeToken<PppResult> = TypeToken.get(PppResult::class.java)
        // A null result or any error unregisters event 11 and reports null with the RPC's error,
        // which can still be SamError.none() when only the result is null.
        val requestListener: SamListener<PppResult> = SamListener { pppResult: PppResult?,
                                                                    error: SamError ->
            if (pppResult == null ||
                            error !=
                                    SamError.none()
            ) {
                registrationListener.unregister()
                listener.onResult(null, error)
            }
        }
        WebSocketRequest(activeConnection, request, pppTypeToken, requestListener).send()
    }

    companion object {
        /**
         * At 23 characters, the tag stays within the length limit that older Android versions
         * enforce for log tags.
         */
        private const val TAG: String = "AgentRegistrationDataSo"
    }
}
