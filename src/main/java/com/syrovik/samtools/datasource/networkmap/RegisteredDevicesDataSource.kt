/*
 * Declares the registered-device operations: renaming, removal, protection, zone and security
 * updates, lookup by MAC and type, and queries. Each takes a SamListener that receives the outcome
 * instead of returning a value. Most calls address a device by MAC, while removeDevice uses a
 * string ID and updateZone a whole RegisteredDevice.
 */
package com.syrovik.samtools.datasource.networkmap

import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice
import network.devices.RegisteredDeviceQuery

interface RegisteredDevicesDataSource {
    fun renameDevice(
        mac: String,
        name: String,
        listener: SamListener<Boolean>,
    )

    fun removeDevice(
        deviceID: String,
        listener: SamListener<Boolean>,
    )

    fun updateProtection(
        mac: String,
        isProtected: Boolean,
        listener: SamListener<Boolean>,
    )

    fun updateZone(
        zone: String,
        device: RegisteredDevice,
        listener: SamListener<Boolean>,
    )

    fun updateSecuritySettings(
        mac: String,
        antiVirusEnabled: Boolean,
        parentalEnabled: Boolean,
        plan: String,
        listener: SamListener<Boolean>,
    )

    fun findDeviceByType(
        mac: String,
        deviceType: Int,
        listener: SamListener<RegisteredDevice>,
    )

    fun queryRegisteredDevices(
        query: RegisteredDeviceQuery,
        listener: SamListener<List<RegisteredDevice>>,
    )
}
