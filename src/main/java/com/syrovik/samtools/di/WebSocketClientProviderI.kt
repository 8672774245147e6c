/*
 * Returns the soft switch's activeConnection, read at each call, so it reflects whichever session
 * is current.
 */
package com.syrovik.samtools.di

import com.syrovik.samtools.WebSocket.SessionController

object WebSocketClientProviderI : () -> SessionController {
    override fun invoke(): SessionController = ServiceModule.instance.provideSoftSwitch().activeConnection
}
