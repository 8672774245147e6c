/*
 * Calls SamCoroutineWrapper's REST methods for the home network after pairing, checking both what
 * they return and the state they leave in AppHost.cloud.network. Each test adds a device of its
 * own with a random MAC and checks its effects on that device's cloud record; tearDown unpairs.
 * AppHost.pump runs each suspend call to completion. ok unwraps Result.Success, and any other
 * result fails with ClassCastException.
 */
package com.syrovik.samtools

import com.syrovik.samapp.AppHost
import com.syrovik.samtools.Misc.SharedPreferenceUtils
import com.syrovik.samtools.Objects.Enums.DeviceType
import com.syrovik.samtools.Objects.Enums.PushState
import com.syrovik.samtools.Objects.Enums.TrackingState
import com.syrovik.samtools.Objects.service_id.ServiceUsageQueryParams
import com.syrovik.samtools.network.raw_enteties.network_scan.NetworkScanParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import server.NetworkArea
import kotlin.random.Random

/** J19, J23: the SDK's REST calls of the home network, as the app makes them, against the stand-in cloud. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class NetworkCloudTest {
    private val net get() = AppHost.cloud.network
    private val sam = SamCoroutineWrapper

    @Before
    fun setUp() {
        AppHost.pointAtCloud()
        AppHost.pair()
    }

    @After
    fun tearDown() = Sam.getInstance().unPair()

    /** A device of its own for each test, on the stand-in's network. */
    private fun newDevice(online: Boolean = true): NetworkArea.Device {
        // Three random bytes as two-digit lowercase hex, so each test's device gets its own MAC.
        val mac = "aa:bb:cc:%02x:%02x:%02x".format(Random.nextInt(256), Random.nextInt(256), Random.nextInt(256))
        // Type 30000, zone Home, host part 20 to 249, since nextInt's upper bound is exclusive.
        // net.add returns the stored record, which tests read later to see what the calls changed.
        return net.add(net.Device(mac, "Tablet $mac", 30000, "Home", "192.168.1.${Random.nextInt(20, 250)}", online))
    }

    private fun <T> ok(result: Result<T>): T = (result as Result.Success).value

    @Test
    fun devicesAndZonesComeFromTheCloudAndChangesReachIt() {
        val tablet = newDevice()
        val old = newDevice(online = false)
        val devices = ok(AppHost.pump { sam.getRegisteredDevices() })
        // The registered list covers every cloud device, including the offline one just added.
        assertEquals(net.devices.keys, devices.map { it.mac }.toSet())
        assertEquals(net.zones, ok(AppHost.pump { sam.getAllZones() }))
        assertEquals(net.deviceTypes.map { it.name }, ok(AppHost.pump { sam.getDeviceTypeList() }).map { it.name })

        // changeDeviceZone takes the device object the SDK returned, not just a MAC.
        assertTrue(ok(AppHost.pump { sam.changeDeviceZone("Guest", devices.first { it.mac == tablet.mac }) }))
        assertTrue(ok(AppHost.pump { sam.updateDisplayName(tablet.mac, "Kitchen tablet") }))
        ok(AppHost.pump { sam.updateCyberProtection(tablet.mac, false) })
        val printer = ok(AppHost.pump { sam.updateDeviceType(tablet.mac, 40008) })
        // All four changes are read from the cloud's own record of the tablet.
        assertEquals(listOf("Guest", "Kitchen tablet", false, 40008), listOf(tablet.zone, tablet.name, tablet.cyberProtection, tablet.type))
        // updateDeviceType returns the updated device, whose type reads as DeviceType.Printer.
        assertEquals(DeviceType.Printer, printer.type)

        // Deletion goes by the numeric deviceId as a string and removes the device from the
        // cloud's map.
        assertTrue(ok(AppHost.pump { sam.deleteDeviceById(old.deviceId.toString()) }))
        assertFalse(old.mac in net.devices)
        // Asked for both MACs, the call returns only the device that still exists.
        assertEquals(listOf(tablet.mac), ok(AppHost.pump { sam.getRegisteredDevices(listOf(tablet.mac, old.mac)) }).map { it.mac })
    }

    @Test
    fun trackingPushAndAgentStatus() {
        val phone = newDevice()
        assertTrue(ok(AppHost.pump { sam.setTrackState(phone.mac, TrackingState.Enabled) }))
        assertTrue(phone.mac in net.tracked)
        // getTrackStatus returns a MAC-to-state map. A disabled MAC is absent from it rather than
        // present as Disabled.
        assertEquals(TrackingState.Enabled, ok(AppHost.pump { sam.getTrackStatus() })[phone.mac])
        ok(AppHost.pump { sam.setTrackState(phone.mac, TrackingState.Disabled) })
        assertFalse(phone.mac in ok(AppHost.pump { sam.getTrackStatus() }))

        assertTrue(ok(AppHost.pump { sam.setPushState(PushState.Disabled) }))
        // The cloud keys the push flag by this installation's UUID.
        assertEquals(false, net.pushEnabled[SharedPreferenceUtils.getOrCreateInstallationUuid()])
        assertEquals(PushState.Disabled, ok(AppHost.pump { sam.getPushState() }))

        net.agentOnline = false
        val status = ok(AppHost.pump { sam.getSamAgentStatus() })!!
        // Offline, the status still carries the home's agent version.
        assertEquals(false to AppHost.cloud.home.agentVersion, status.isOnline to status.version)
        // The cloud is shared across tests, so the agent is put back online.
        net.agentOnline = true
    }

    @Test
    fun serviceUsageIsSummedPerDeviceOverTheDays() {
        val laptop = newDevice()
        // Each row gives MAC, group, service, minutes and one more number.
        net.usage += listOf(
            NetworkArea.Usage(laptop.mac, "Video", "Streaming", 40, 0), NetworkArea.Usage(laptop.mac, "Video", "Streaming", 30, 2),
            NetworkArea.Usage(laptop.mac, "Video", "Clips", 5, 1), NetworkArea.Usage(laptop.mac, "Games", "Arcade", 90, 9)
        )
        val summary = ok(AppHost.pump { sam.getServiceUsageSummary(ServiceUsageQueryParams(7, laptop.mac, 10.0)) })
        val group = summary.servicesSummaryByGroup.single()
        assertEquals("Video", group.name)
        // Only the two Streaming rows reach the summary, summed as 40 + 30 = 70. The Clips row and
        // the Games group don't appear for this query.
        assertEquals(listOf("Streaming" to 70), group.services.map { it.name to it.usageMinutes })
    }

    @Test
    fun endpointAppPairingCalls() {
        val phone = newDevice()
        AppHost.pump { sam.getRegisteredDevices() }
        val code = ok(AppHost.pump { sam.getChildAppVerificationCode(phone.mac, true, true, "Premium") })
        val app = phone.childApp!!
        // The code returned is the one the cloud stored on the device's child-app record, along
        // with the three settings passed in.
        assertEquals(app.code, code)
        assertEquals(listOf(true, true, "Premium"), listOf(app.antiVirus, app.parentalControl, app.plan))

        val status = ok(AppHost.pump { sam.getChildDeviceStatus(phone.mac) })
        // Right after the code is issued, the status id is the record's uuid, not yet paired,
        // blocked, and on the passed plan.
        assertEquals(listOf(app.uuid, false, true, "Premium"), listOf(status.statusId, status.isPaired, status.isBlocked, status.properties?.planName))

        assertTrue(ok(AppHost.pump { sam.updateChildDeviceConfig(phone.mac, false, false, "Cyber") }))
        assertEquals(listOf(false, false, "Cyber"), listOf(app.antiVirus, app.parentalControl, app.plan))

        // Unpairing by statusId removes the child-app record from the device.
        assertTrue(ok(AppHost.pump { sam.unpairEndPointApp(status.statusId!!) }))
        assertNull(phone.childApp)
    }

    @Test
    fun networkScanFindsTheDevicesWeaknessesAndMarksThemRead() {
        // Findings come back in the order the vulnerabilities were seeded on the device.
        val camera = newDevice().apply { vulnerabilities += listOf("open_port", "weak_password") }
        val scans = sam.networkScanService
        val scan = ok(AppHost.pump { scans.startNetworkScan(NetworkScanParams(listOf(camera.mac))) })
        val result = scan.scannedDevices!!.single()
        assertEquals(camera.mac to listOf("open_port", "weak_password"), result.macAddress to result.findings!!.map { it.type })

        // Marks only the second finding read. The latest scan is the same scan by id and shows
        // read flags false then true.
        assertTrue(ok(AppHost.pump { scans.markFindingAsReadForDevice(camera.mac, camera.ipv4, "weak_password", true) }))
        val latest = ok(AppHost.pump { scans.loadLatestNetworkScanResult() })
        assertEquals(scan.id, latest.id)
        assertEquals(listOf(false, true), latest.scannedDevices!!.single().findings!!.map { it.isRead })
    }

    @Test
    fun refusedChangeReportsTheServersError() {
        val tv = newDevice()
        // An unknown type code comes back as Result.Failure carrying the cloud's message, and the
        // device keeps type 30000.
        val result = AppHost.pump { sam.updateDeviceType(tv.mac, 12345) }
        assertTrue((result as Result.Failure).error.description.contains("no such device type"))
        assertEquals(30000, tv.type)
    }
}
