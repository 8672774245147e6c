/*
 * The functions here route a DeviceOperator to the matching device filter and apply that same
 * operator to DeviceEntry lists. They filter the entries' devices and then map the survivors back
 * to entries by MAC.
 */
package app.filters

import com.syrovik.samapp.core.data.DeviceEntry
import com.syrovik.samapp.core.data.repos.DeviceRepository
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice

/**
 * NoFilter returns the receiver list itself rather than a filtered copy.
 */
internal fun List<RegisteredDevice>.applyOperator(
    operator: DeviceOperator
): List<RegisteredDevice> = when (operator) {
    is DeviceOperator.Filter.Online -> filterByOnline(operator.online)
    is DeviceOperator.Filter.Ssid -> filterBySsid(operator.filter)
    is DeviceOperator.Filter.Zone -> filterByZone(operator.zone)
    is DeviceOperator.Filter.NoFilter -> this
    is DeviceOperator.Entries.Custom -> DeviceRepository.filterByPair(
        this,
        operator.key,
        operator.value
    )
}

internal fun List<DeviceEntry>.applyOperatorToEntries(
    operator: DeviceOperator
): List<DeviceEntry> {
    // associateBy keeps the last entry for each MAC. If entries A and B share MAC m and both
    // devices pass, the result is [B, B].
    val mapEntry = associateBy { it.device.mac }
    val filtered = map { it.device }.applyOperator(operator)
    return filtered.mapNotNull { mapEntry[it.mac] }
}
