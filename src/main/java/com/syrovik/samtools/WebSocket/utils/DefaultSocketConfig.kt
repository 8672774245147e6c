package com.syrovik.samtools.WebSocket.utils

/**
 * The id source the SDK builds by default: a random id per request.
 */
class DefaultSocketConfig : RandomIdSource {
    override fun nextId(): Int = RandomIdSource.randomId()
}
