/*
 * Declares a file-private alias for a map from string keys to registered devices.
 */
package com.syrovik.samapp.core.usecase.network_scan

import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice

private typealias DeviceByMacMap = Map<String, RegisteredDevice>
