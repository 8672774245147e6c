package com.syrovik.samapp.core.data.repos

import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice

internal object DeviceConnectivityComparator {
    fun compareDevices(o1: RegisteredDevice, o2: RegisteredDevice, firstOnline: Boolean): Int {
        // firstOnline puts online devices (true) before offline ones; false reverses the order.
        val onlineResult = if(firstOnline) {
            o2.isDeviceOnline.compareTo(o1.isDeviceOnline)
        } else {
            o1.isDeviceOnline.compareTo(o2.isDeviceOnline)
        }
        // Equal online state falls back to the lowercased display name, so letter case never
        // splits ties.
        return if (onlineResult == 0) {
            // If the online status is the same, sort by name alphabetically
            o1.nameForDisplay.lowercase().compareTo(o2.nameForDisplay.lowercase())
        } else {
            // If the online status is different, sort by online status
            onlineResult
        }
    }
}
