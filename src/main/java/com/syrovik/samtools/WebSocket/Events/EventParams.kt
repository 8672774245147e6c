/*
 * Generic holder for an event body read from JSON "params" or "result".
 */
package com.syrovik.samtools.WebSocket.Events

import com.google.gson.annotations.SerializedName

class EventParams<T> {
    @SerializedName("params", alternate = ["result"])
    val params: T? = null
}
