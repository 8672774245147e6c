/*
 * Sealed event types: one signals a finished scan, one carries pairing info.
 */
package com.syrovik.samapp.core.event_bus

import app.model.PairingInfo

// Define events here:
sealed interface BusEvent {

    data object OnNetworkScanCompleted : BusEvent

    class OnDevicePaired(val onDevicePaired: PairingInfo) : BusEvent

}
