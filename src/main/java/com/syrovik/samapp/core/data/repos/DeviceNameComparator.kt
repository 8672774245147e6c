package com.syrovik.samapp.core.data.repos

import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice
import java.util.Locale

internal object DeviceNameComparator: Comparator<RegisteredDevice> {
    override fun compare(
        o1: RegisteredDevice,
        o2: RegisteredDevice
    ): Int {
        // Null or empty names sort first (two of them are equal); lowercasing uses the default
        // locale, so the order can differ between locales.
        return when {
            (o1.nameForDisplay.isNullOrEmpty()) -> if (o2.nameForDisplay.isNullOrEmpty()) 0 else -1
            (o2.nameForDisplay.isNullOrEmpty()) -> 1
            else -> o1.nameForDisplay.lowercase(Locale.getDefault())
                .compareTo(o2.nameForDisplay.lowercase(Locale.getDefault()))
        }
    }
}
