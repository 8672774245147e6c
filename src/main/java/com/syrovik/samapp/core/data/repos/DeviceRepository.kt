/*
 * Returns a sorted copy of a device list for the chosen SortOption. Name, type and zone sorts use
 * the shared comparator objects. Family-member and paused sorts look up each device's owner
 * through UsersRepository. The paused sort runs the family-member sort first and then re-sorts
 * that result. Because sortedWith is stable, devices that compare equal keep their family-member
 * order. Options not matched in sortDevices return the input list as it is.
 */
package com.syrovik.samapp.core.data.repos

import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice
import sorting.SortOption

// Compares two devices by connectivity, then alphabetically by display name
internal val alphabeticAndConnectivityComparator: (RegisteredDevice, RegisteredDevice, Boolean) -> Int =
    DeviceConnectivityComparator::compareDevices

fun sortDevicesByName(devices: List<RegisteredDevice>) = devices.sortedWith(DeviceNameComparator)

fun sortDevicesByType(devices: List<RegisteredDevice>) = devices.sortedWith(DeviceTypeComparator)

fun sortDevicesByZone(devices: List<RegisteredDevice>) = devices.sortedWith(DeviceZoneComparator)

fun sortDevicesByPausedState(devices: List<RegisteredDevice>, usersRepository: UsersRepository): List<RegisteredDevice> {
    val usersSorted = sortDevicesByFamilyMember(devices, usersRepository)

    class PausedDevicesComparator: Comparator<RegisteredDevice> {
        override fun compare(device1: RegisteredDevice, device2: RegisteredDevice): Int {
            val user1 = usersRepository.getUserByDeviceMac(device1.mac)
            val user2 = usersRepository.getUserByDeviceMac(device2.mac)

            // A device with no owner found by MAC goes after the rest, and two ownerless devices
            // compare equal. Devices that both have owners are ordered by comparing their
            // isUserDeviceBlocked results.
            return when {
                (user1 == null) -> if (user2 == null) 0 else 1
                (user2 == null) -> -1
                else -> {
                    val isBlocked1 = user1.isUserDeviceBlocked(device1.mac)
                    val isBlocked2 = user2.isUserDeviceBlocked(device2.mac)
                    isBlocked1.compareTo(isBlocked2)
                }
            }
        }
    }

    return usersSorted.sortedWith(PausedDevicesComparator())
}

fun sortDevicesByFamilyMember(devices: List<RegisteredDevice>, usersRepository: UsersRepository): List<RegisteredDevice> {
    // A null user list becomes empty, so every owner-name lookup below yields the empty string.
    val users = usersRepository.getUsersList().value ?: emptyList()

    // Owners are found here by MAC, but the comparator below matches them by the device's userId.
    // A device whose userId matches no user gets the empty name and sorts first among owned
    // devices.
    val (withUsers, withoutUsers) = devices.partition { device ->
        usersRepository.getUserByDeviceMac(device.mac) != null
    }

    class FamilyMemberComparator: Comparator<RegisteredDevice> {
        override fun compare(o1: RegisteredDevice, o2: RegisteredDevice): Int {
            val user1 = users.find { user -> user.userId == o1.userId }?.userName ?: ""
            val user2 = users.find { user -> user.userId == o2.userId }?.userName ?: ""
            val namesResult = user1.compareTo(user2, ignoreCase = true)

            return if (namesResult == 0) o1.nameForDisplay.compareTo(o2.nameForDisplay, ignoreCase = true) else namesResult
        }
    }

    val sortedWithUsers = withUsers.sortedWith(FamilyMemberComparator())

    // Ownerless devices always follow the owned ones and are ordered by DeviceNameComparator.
    return sortedWithUsers + sortDevicesByName(withoutUsers)
}

fun sortByOnlineStatus(firstOnline: Boolean, devices: List<RegisteredDevice>): List<RegisteredDevice> {
    // Each group is sorted by lowercased name. For example, online [b, A] and offline [c] with
    // firstOnline false gives [c, A, b].
    val (onlineDevices, offlineDevices) = devices.partition { it.isDeviceOnline }
    val onlineSorted = onlineDevices.sortedBy { it.nameForDisplay.lowercase() }
    val offlineSorted = offlineDevices.sortedBy { it.nameForDisplay.lowercase() }

    return if(firstOnline) {
        onlineSorted + offlineSorted
    } else {
        offlineSorted + onlineSorted
    }
}

fun sortDevices(
    devices: List<RegisteredDevice>,
    type: SortOption,
    usersRepository: UsersRepository
): List<RegisteredDevice> {
    return when (type) {
        SortOption.DEVICE_NAME -> sortDevicesByName(devices)
        SortOption.TYPE -> sortDevicesByType(devices)
        SortOption.ZONE -> sortDevicesByZone(devices)
        SortOption.FAMILY_MEMBER -> sortDevicesByFamilyMember(devices, usersRepository)
        SortOption.PAUSED_DEVICES -> sortDevicesByPausedState(devices, usersRepository)
        SortOption.FIRST_ACTIVE -> sortByOnlineStatus(true, devices)
        SortOption.LAST_ACTIVE -> sortByOnlineStatus(false, devices)
        else -> devices
    }
}
