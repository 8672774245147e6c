/*
 * Keeps registered devices in memory, in one process-wide singleton whose single list every
 * operation reads or replaces. addDevices replaces the list, refreshDevices merges into it by MAC,
 * and the rename, protection, zone and security methods edit matching cached objects in place.
 * Each method reports to its SamListener before returning, with SamError.none() on success.
 */
package com.syrovik.samtools.datasource.networkmap

import com.syrovik.samtools.Objects.Enums.ProtectionState
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice

internal object LocalRegisteredDevicesDataSourceImpl : NetworkMapDataSource {

    /**
     * The list is only ever replaced, never modified. The devices in it are edited in place, and
     * getAllDevices hands out this same list, so callers holding it see those edits.
     */
    private var cachedDevices: List<RegisteredDevice> = emptyList()

    override fun setDeviceName(
        mac: String,
        name: String,
        listener: SamListener<Boolean>
    ) {
        // Only the first device with this MAC is renamed. An unknown MAC reports false with
        // deviceNotFound.
        val device = cachedDevices.firstOrNull { it.mac == mac }
        if (device != null) {
            device.nameToDisplay = name
            listener.onResult(true, SamError.none())
        } else {
            listener.onResult(false, SamError.deviceNotFound())
        }
    }

    override fun deleteDeviceById(
        deviceID: String,
        listener: SamListener<Boolean>
    ) {
        try {
            // Keeps every device whose deviceId, as text, differs from deviceID. All matches are
            // removed, and an ID that matches nothing still reports true.
            cachedDevices = cachedDevices.filter { it.deviceId.toString() != deviceID }
            listener.onResult(true, SamError.none())
        } catch (e: Exception) {
            listener.onResult(false, SamError.unknown())
        }

    }

    override fun setProtected(
        mac: String,
        isProtected: Boolean,
        listener: SamListener<Boolean>
    ) {
        val device = cachedDevices.firstOrNull { it.mac == mac }
        if (device != null) {
            device.protectionState =
                if (isProtected) ProtectionState.Enabled else ProtectionState.Disabled
            listener.onResult(true, SamError.none())
        } else {
            listener.onResult(false, SamError.deviceNotFound())
        }
    }

    override fun updateDevice(
        zone: String,
        device: RegisteredDevice,
        listener: SamListener<Boolean>
    ) {
        val existingDevice = cachedDevices.firstOrNull { it.mac == device.mac }
        if (existingDevice != null) {
            // Only the zone is applied. The passed device serves just to supply the MAC, and its
            // other fields are ignored.
            existingDevice.zone = zone
            listener.onResult(true, SamError.none())
        } else {
            listener.onResult(false, SamError.deviceNotFound())
        }
    }

    override fun updateProtectionSettings(
        mac: String,
        antiVirusEnabled: Boolean,
        parentalEnabled: Boolean,
        plan: String,
        listener: SamListener<Boolean>,
    ) {
        val existingDevice = cachedDevices.firstOrNull { it.mac == mac }
        if (existingDevice != null) {
            existingDevice.antiVirus = antiVirusEnabled
            existingDevice.parentalControl = parentalEnabled

            listener.onResult(true, SamError.none())
        } else {
            listener.onResult(false, SamError.deviceNotFound())
        }
    }

    override fun addDevices(
        devices: List<RegisteredDevice>,
        listeners: SamListener<Boolean>,
    ) {
        // Replaces the whole cache with the result of copy() on each given device, so earlier
        // entries are dropped.
        cachedDevices = devices.map { device -> device.copy() }
        listeners.onResult(true, SamError.none())
    }

    override fun getAllDevices(listener: SamListener<List<RegisteredDevice>>) {
        listener.onResult(cachedDevices, SamError.none())
    }

    override fun getDeviceByMac(mac: String): RegisteredDevice? {
        return cachedDevices.firstOrNull { it.mac == mac }
    }

    override fun refreshDevices(
        devices: List<RegisteredDevice>,
        listener: SamListener<List<RegisteredDevice>>,
    ) {
        // Merges by MAC. Incoming devices replace cached ones with the same MAC and keep their
        // position, and new MACs go at the end. For example, cached [A m1, B m2] plus [B' m2, C
        // m3] gives [A, B', C]. A MAC repeated within one list keeps its last device.
        cachedDevices = cachedDevices.associateBy(RegisteredDevice::mac)
            .plus(devices.associateBy(RegisteredDevice::mac))
            .toList()
            .map { it.second }

        // The listener gets the incoming list, not the merged cache.
        listener.onResult(devices, SamError.none())
    }

    override fun getDevicesByMacs(
        macs: List<String>,
        listener: SamListener<List<RegisteredDevice>>,
    ) {
        val devices = arrayListOf<RegisteredDevice>()
        var missingDeviceMac: String = ""
        // Each MAC is looked up on its own, so a repeated MAC adds the same device twice.
        macs.forEach { deviceMac ->
            val device = cachedDevices.firstOrNull { it.mac == deviceMac }
            if (device != null) {
                devices.add(device)
            } else {
                missingDeviceMac = deviceMac
            }
        }
        // One unmatched MAC is enough to return an empty list with deviceNotFound. An empty macs
        // list returns an empty list with none.
        if (missingDeviceMac.isEmpty()) {
            listener.onResult(devices, SamError.none())
        } else {
            listener.onResult(listOf(), SamError.deviceNotFound())
        }
    }

    // Removes the cached device that has the same MAC as the given one
    override fun deleteDevice(
        device: RegisteredDevice,
        listeners: SamListener<Boolean>,
    ) {
        val devices = cachedDevices.toMutableList()
        // Only the first device with this MAC is removed, and the new list then replaces the
        // cache.
        val index = devices.indexOfFirst { it.mac == device.mac }
        if (index > -1) {
            devices.removeAt(index)
            cachedDevices = devices
            listeners.onResult(true, SamError.none())
        } else {
            listeners.onResult(false, SamError.deviceNotFound())
        }
    }
}
