/*
 * These List extensions each keep only the registered devices that match one criterion: online
 * state, exact zone or an SSID rule.
 */
package app.filters

import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice

internal fun List<RegisteredDevice>.filterByOnline(isOnline: Boolean) = filter {
    it.isDeviceOnline() == isOnline
}

internal fun List<RegisteredDevice>.filterByZone(zone: String) = filter {
    it.zone == zone
}

internal fun List<RegisteredDevice>.filterBySsid(ssidFilter: DeviceOperator.Filter.Ssid.SsidFilter) = filter { device ->
    when (ssidFilter) {
        is DeviceOperator.Filter.Ssid.SsidFilter.Contains -> {
            ssidFilter.ssid in device.ssidSet
        }
        is DeviceOperator.Filter.Ssid.SsidFilter.NotAnyOf -> {
            // NotAnyOf keeps a device only when none of its SSIDs is in the excluded set, so a
            // device with no SSIDs always passes.
            device.ssidSet.none { it in ssidFilter.ssids }
        }
    }
}
