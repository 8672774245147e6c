package com.syrovik.samtools.WebSocket.Events

import app.websocket.json.ResponseParser
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.WebSocket.SessionController

/**
 * Listens on one session for the event with the given id (999: the login metadata frame); each
 * event is parsed and handed on with this listener, so the receiver can unregister it.
 */
class EventListener<T>(
    private val owner: SessionController?,
    private val eventId: Int,
    private val parser: ResponseParser<EventParams<T>>,
    private val listener: SamListener<EventPayload>
) {
    fun getEventId(): Int = eventId

    fun start() {
        owner?.registerEventHandler(this)
    }

    fun unregister() {
        owner?.unregisterEventHandler(this)
    }

    fun onEvent(message: String) {
        val params = try {
            parser.parse(message).params
        } catch (e: Exception) {
            listener.onResult(EventPayload(this), SamError.parsingError())
            return
        }
        listener.onResult(EventPayload(this, params), SamError.none())
    }
}
