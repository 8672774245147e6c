/*
 * Plain JUnit tests of sortDevices. Each builds RegisteredDevice values from a name, a zone and an
 * online flag, sorts them under one SortOption and compares the display names that come out.
 */
package com.syrovik.samapp.core

import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samapp.core.data.repos.sortDevices
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice
import org.junit.Assert.assertEquals
import org.junit.Test
import sorting.SortOption

/** The orders of the devices list (sortDevices and its comparators). */
class DeviceSortingTest {
    /**
     * The name also serves as the MAC, so devices in one test differ by name.
     */
    private fun device(name: String, zone: String, online: Boolean) =
        RegisteredDevice(mac = name, nameToDisplay = name, zone = zone).apply { setIsDeviceOnline(online) }

    private fun sorted(option: SortOption, vararg devices: RegisteredDevice) =
        sortDevices(devices.toList(), option, UsersRepository2.getInstance()).map { it.nameForDisplay }

    @Test
    fun zoneOrderPutsOtherZonesFirstAndBlockedLastWithOnlineDevicesFirstInAZone() {
        val devices = arrayOf(
            device("printer", "Blocked", true), device("tv", "IoT", false), device("cam", "IoT", true),
            device("laptop", "Home", false), device("guest", "Guest", true), device("box", "", true),
            device("Alarm", "IoT", true),
        )
        // box (empty zone) and laptop (Home, offline) come first, then Guest, then IoT with online
        // Alarm and cam ahead of offline tv, and the Blocked printer last.
        assertEquals(listOf("box", "laptop", "guest", "Alarm", "cam", "tv", "printer"), sorted(SortOption.ZONE, *devices))
    }

    @Test
    fun activeOrdersSplitOnlineAndOfflineEachByName() {
        val devices = arrayOf(device("b", "Home", false), device("C", "Home", true), device("a", "Home", true), device("D", "Home", false))
        // Names compare without case: a before C and b before D, where code-point order would put
        // the capitals first. FIRST_ACTIVE lists online a, C before offline b, D; LAST_ACTIVE
        // swaps the groups but keeps the name order.
        assertEquals(listOf("a", "C", "b", "D"), sorted(SortOption.FIRST_ACTIVE, *devices))
        assertEquals(listOf("b", "D", "a", "C"), sorted(SortOption.LAST_ACTIVE, *devices))
        assertEquals(listOf("a", "b", "C", "D"), sorted(SortOption.DEVICE_NAME, *devices))
    }
}
