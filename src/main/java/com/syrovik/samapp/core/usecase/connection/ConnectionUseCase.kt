package com.syrovik.samapp.core.usecase.connection

import com.syrovik.samtools.Objects.BandwidthEntry
import com.syrovik.samtools.Objects.Device
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.Sam
import com.syrovik.samtools.SamCoroutineWrapper
import com.syrovik.samtools.WebSocket.SamWebSocket
import app.flow.ext.sendIfOpen
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Observes the session's wrong-certificate events: each one the SDK reports is emitted while the
 * flow is collected.
 */
class ConnectionUseCase(private val sam: SamCoroutineWrapper) {

    fun execute(): Flow<Unit> = callbackFlow {
        val listener = object : Sam.Listeners.Events {
            override fun onWrongCert() { sendIfOpen(Unit) }
            override fun connection(state: SamWebSocket.SamState, error: SamError) {}
            override fun onDeviceChanged(device: Device?, error: SamError?) {}
            override fun onDeviceConnected(device: Device?, error: SamError?) {}
            override fun onDeviceDisconnected(mac: String?, error: SamError?) {}
            override fun onBandwidthDataArrived(data: ArrayList<BandwidthEntry>?, error: SamError?) {}
            override fun onRouterInternetConnectionChange(isConnected: Boolean?, error: SamError?) {}
        }
        sam.addListener(listener)
        awaitClose { GlobalScope.launch { sam.removeListener(listener) } }
    }
}
