/*
 * Extension helpers that edit lists of RegisteredDevice without mutating the receiver. Each list
 * helper copies the list, finds the first entry by mac (or deviceId), and puts in an updated copy
 * built by a matching single-device helper. The mac-based helpers throw NoSuchElementException
 * when nothing matches, but removeByDeviceId does not. Two more helpers group DeviceEntry items by
 * server device type and order those groups by type name.
 */
package com.syrovik.samapp.core.utils.ktx

import com.syrovik.samapp.core.data.DeviceEntry
import com.syrovik.samtools.Objects.Enums.ProtectionState
import com.syrovik.samtools.Objects.ServerDeviceTypeObject
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice
import java.util.NoSuchElementException
import java.util.SortedMap

// ==========================================
// RegisteredDevice Extensions
// ==========================================

fun List<RegisteredDevice>.removeByDeviceId(deviceId: Int): List<RegisteredDevice> {
    // Only the first entry with this deviceId is removed. If none matches, an unchanged copy is
    // returned instead of an error.
    return this.toMutableList().apply {
        val index = indexOfFirst { it.deviceId == deviceId }
        if (index >= 0) {
            removeAt(index)
        }
    }
}

fun List<DeviceEntry>.groupByDeviceType(types: List<ServerDeviceTypeObject>): Map<ServerDeviceTypeObject?, List<DeviceEntry>> {
    // Each entry's key is the first type whose icon_id equals its registered deviceType, or null
    // when none matches. groupBy keeps keys in order of first appearance.
    return this.groupBy { entry ->
        types.find { it.icon_id == entry.registeredDevice.deviceType }
    }
}

// Returns a copy of the device with its user id cleared.
fun RegisteredDevice.copyDevice(): RegisteredDevice = this.copy(user_id = null)

/**
 * Replaces the first entry with this mac by the result of copyDevice, so the only change is a
 * cleared user_id.
 */
fun List<RegisteredDevice>.refreshDeviceByMac(mac: String): List<RegisteredDevice> =
    toMutableList().apply {
        val index = indexOfFirst { it.mac == mac }
        if (index >= 0) {
            this[index] = this[index].copyDevice()
        } else {
            throw NoSuchElementException("couldnt find device $mac locally")
        }
    }

/**
 * compareBy puts null names and the null key first. Keys that compare equal share one map slot, so
 * the later list replaces the earlier one.
 */
fun Map<ServerDeviceTypeObject?, List<DeviceEntry>>.sortByDeviceType(): SortedMap<ServerDeviceTypeObject?, List<DeviceEntry>> =
    toSortedMap(compareBy { it?.name })

/**
 * antiVirusEnabled is set through copy, but parentalControlEnabled is assigned on the returned
 * instance afterwards. The receiver keeps its old parental flag.
 */
fun RegisteredDevice.withProtectionFlags(
    antiVirusEnabled: Boolean,
    parentalEnabled: Boolean,
): RegisteredDevice =
    copy(antiVirusEnabled = antiVirusEnabled).also { device ->
        device.parentalControlEnabled = parentalEnabled
    }

fun List<RegisteredDevice>.updateProtectionFlagsByMac(
    mac: String,
    antiVirusEnabled: Boolean,
    parentalEnabled: Boolean,
): List<RegisteredDevice> =
    toMutableList().apply {
        val index = indexOfFirst { it.mac == mac }
        if (index >= 0) {
            this[index] = this[index].withProtectionFlags(antiVirusEnabled, parentalEnabled)
        } else {
            throw NoSuchElementException("couldnt find device $mac locally")
        }
    }

fun RegisteredDevice.withProtectionState(isProtected: Boolean): RegisteredDevice =
    copy(
        protection_state = ProtectionState.rawValue(
            if (isProtected) ProtectionState.Enabled else ProtectionState.Disabled
        )
    )

fun List<RegisteredDevice>.setProtectionStateByMac(
    mac: String,
    isProtected: Boolean,
): List<RegisteredDevice> =
    toMutableList().apply {
        val index = indexOfFirst { it.mac == mac }
        if (index >= 0) {
            this[index] = this[index].withProtectionState(isProtected)
        } else {
            throw NoSuchElementException("couldnt find device $mac locally")
        }
    }

fun RegisteredDevice.withName(name: String): RegisteredDevice =
    copy(name = name)

fun List<RegisteredDevice>.renameDeviceByMac(
    mac: String,
    name: String,
): List<RegisteredDevice> =
    toMutableList().apply {
        val index = indexOfFirst { it.mac == mac }
        if (index >= 0) {
            this[index] = this[index].withName(name)
        } else {
            throw NoSuchElementException("couldnt find device $mac locally")
        }
    }

fun RegisteredDevice.withUserId(userId: Int): RegisteredDevice =
    copy(user_id = userId)

fun List<RegisteredDevice>.setUserIdByMac(
    mac: String,
    userId: Int,
): List<RegisteredDevice> =
    toMutableList().apply {
        val index = indexOfFirst { it.mac == mac }
        if (index >= 0) {
            this[index] = this[index].withUserId(userId)
        } else {
            throw NoSuchElementException("couldnt find device $mac locally")
        }
    }

fun RegisteredDevice.withZone(newZone: String): RegisteredDevice =
    copy(zone = newZone)

fun List<RegisteredDevice>.setZoneByDevice(
    device: RegisteredDevice,
    newZone: String,
): List<RegisteredDevice> =
    toMutableList().apply {
        // Matching uses only device.mac. The passed device's other fields are ignored, and only
        // zone changes.
        val index = indexOfFirst { it.mac == device.mac }
        if (index >= 0) {
            this[index] = this[index].withZone(newZone)
        } else {
            throw NoSuchElementException("couldnt find device ${device.deviceId} locally")
        }
    }

fun List<RegisteredDevice>.replaceDevice(device: RegisteredDevice): List<RegisteredDevice> =
    toMutableList().apply {
        // The whole entry becomes the argument, so any field may change as long as mac matches.
        val index = indexOfFirst { it.mac == device.mac }
        if (index >= 0) {
            this[index] = device
        } else {
            throw NoSuchElementException("couldnt find device ${device.mac} locally")
        }
    }

fun List<RegisteredDevice>.mergeDevices(devices: List<RegisteredDevice>): List<RegisteredDevice> {
    // Keyed by mac in an insertion-ordered map, where later puts overwrite earlier ones. Argument
    // entries win and duplicate macs collapse, while a replaced key keeps its first position. For
    // example, this=[A(m1), B(m2)] and devices=[A2(m1), C(m3)] give [A2, B, C].
    val mergedDevices = mutableMapOf<String, RegisteredDevice>()
    this.forEach { device -> mergedDevices[device.mac] = device }
    devices.forEach { device -> mergedDevices[device.mac] = device }
    return mergedDevices.values.toList()
}
