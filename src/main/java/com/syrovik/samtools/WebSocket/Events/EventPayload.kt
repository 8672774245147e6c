/*
 * Pairs an event listener with optional data of any type.
 */
package com.syrovik.samtools.WebSocket.Events

class EventPayload(val event: EventListener<*>, val data: Any? = null)
