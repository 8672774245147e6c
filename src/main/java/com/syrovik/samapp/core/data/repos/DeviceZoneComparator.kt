package com.syrovik.samapp.core.data.repos

import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice
import java.util.Locale

internal object DeviceZoneComparator: Comparator<RegisteredDevice> {
    override fun compare(
        o1: RegisteredDevice,
        o2: RegisteredDevice
    ): Int {
        // Unlisted zones, and a missing one, get index -1 and sort before guest; for example
        // guest is 0, iot 1 and blocked 3.
        val zoneOrder = listOf("guest", "iot", "telenet", "blocked")
        val index1 = zoneOrder.indexOf(o1.zone.lowercase(Locale.getDefault()))
        val index2 = zoneOrder.indexOf(o2.zone.lowercase(Locale.getDefault()))
        val result = index1.compareTo(index2)

        return if (result == 0) {
            // If the zone(s) is the same, sort by isDeviceOnline()
            alphabeticAndConnectivityComparator(o1, o2, true)
        } else {
            // If the zone(s) is different, sort by zone(s) without change
            result
        }
    }
}
