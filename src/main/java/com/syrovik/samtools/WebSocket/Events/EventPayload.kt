package com.syrovik.samtools.WebSocket.Events

/**
 * Pairs an event's listener with its data, which may be null.
 */
class EventPayload<T>(val event: EventListener<*>, val data: T? = null)
