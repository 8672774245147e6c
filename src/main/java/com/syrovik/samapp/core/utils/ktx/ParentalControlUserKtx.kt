/*
 * Helpers that find users by device MAC or by id, read device block flags, and remove users or
 * devices from a copy of the user list.
 */
package com.syrovik.samapp.core.utils.ktx

import com.syrovik.samtools.network.entities.ParentalControlUser

fun List<ParentalControlUser>.findUserByMac(mac: String) = firstOrNull {
    it.isUserDeviceExist(mac)
}

fun ParentalControlUser.isNotDefaultUser() = isDefaultUser != true

/**
 * A missing device and a null isBlock_device both count as not blocked.
 */
fun ParentalControlUser.isDeviceBlocked(
    mac: String
) = devices.firstOrNull {
    it.mac == mac
}?.isBlock_device == true


fun List<ParentalControlUser>.isDeviceBlockedForUser(
    userId: Int?, mac: String
) = firstOrNull {
    it.userId == userId
}?.isDeviceBlocked(mac) == true

fun List<ParentalControlUser>.removeUserById(userId: Int) = toMutableList().apply {
    removeAll { it.userId == userId }
}

/**
 * The copied list shares user objects with the receiver, so the matched user's devices are also
 * replaced in the original list; an unknown userId changes nothing.
 */
fun List<ParentalControlUser>.removeDeviceMac(userId: Int, deviceMacToRemove: String) =
    toMutableList().apply {
        val userIndex = indexOfFirst { it.userId == userId }
        if (userIndex >= 0) {
            val deviceList = this[userIndex].devices.toMutableList()
            deviceList.removeAll { it.mac == deviceMacToRemove }
            this[userIndex].devices = deviceList
        }
    }

// Default users first, then the rest, each in their original order.
fun List<ParentalControlUser>.partitionDefaultUsers() = partition {
    it.isDefaultUser == true
}.run { first + second }
