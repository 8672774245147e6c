package com.syrovik.samapp.core.data.repos

import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice

// Comparator for sorting by type, then by connectivity
internal object DeviceTypeComparator: Comparator<RegisteredDevice> {
    override fun compare(
        o1: RegisteredDevice,
        o2: RegisteredDevice
    ): Int {
        val typeResult = o1.type.compareTo(o2.type)
        // Devices of the same type are ordered by connectivity with firstOnline set, then by
        // display name.
        return if (typeResult == 0) {
            // If the type is the same, sort by isDeviceOnline()
            alphabeticAndConnectivityComparator(o1, o2, true)
        } else {
            // If the type is different, sort by type without change
            typeResult
        }
    }
}
