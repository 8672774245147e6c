/*
 * Exercises the router session rather than REST calls. setUp saves the home's credentials,
 * registers a listener with Sam, connects, and blocks until that listener has seen Authenticated;
 * tearDown removes the listener and disconnects. The listener appends internet-state and bandwidth
 * events to CopyOnWriteArrayLists, so they can be appended while the test thread reads them. Tests
 * change AppHost.cloud.network and check both the pushed events and the session's query results.
 */
package com.syrovik.samtools

import com.syrovik.samapp.AppHost
import com.syrovik.samtools.Misc.SharedPreferenceUtils
import com.syrovik.samtools.Objects.BandwidthEntry
import com.syrovik.samtools.Objects.Credentials
import com.syrovik.samtools.Objects.Device
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.WebSocket.SamWebSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import java.util.concurrent.CopyOnWriteArrayList

/** J19: the home network over the router's session (events 6 and 9, devices, agent version, platform). */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class NetworkSessionTest {
    private val net get() = AppHost.cloud.network
    private val internet = CopyOnWriteArrayList<Pair<Boolean?, SamError?>>()
    private val bandwidth = CopyOnWriteArrayList<List<BandwidthEntry>>()
    /**
     * Set by the connection callback and polled in setUp.
     */
    private var authenticated = false

    private val events = object : Sam.Listeners.Events {
        override fun connection(state: SamWebSocket.SamState, error: SamError?) {
            if (state == SamWebSocket.SamState.Authenticated) authenticated = true
        }
        override fun onWrongCert() {}
        override fun onDeviceChanged(device: Device?, error: SamError?) {}
        override fun onDeviceConnected(device: Device?, error: SamError?) {}
        override fun onDeviceDisconnected(s: String?, error: SamError?) {}
        override fun onRouterInternetConnectionChange(isConnected: Boolean?, error: SamError?) { internet += isConnected to error }
        override fun onBandwidthDataArrived(data: ArrayList<BandwidthEntry>?, error: SamError?) { bandwidth += data!! }
    }

    @Before
    fun setUp() {
        AppHost.pointAtCloud()
        // Credentials are saved before connect so that the session authenticates as the cloud's
        // home.
        SharedPreferenceUtils.saveCredentials(Credentials(AppHost.cloud.home.samId, AppHost.cloud.home.consumerKey))
        Sam.getInstance().addListener(events)
        Sam.getInstance().connect()
        AppHost.await { authenticated }
    }

    @After
    fun tearDown() {
        Sam.getInstance().removeListener(events)
        Sam.getInstance().disconnect()
    }

    private fun <T> ok(result: Result<T>): T = (result as Result.Success).value

    @Test
    fun internetStateAndTrafficEventsReachSamsListenersOnce() {
        net.setInternet(false)
        // The query reports the router offline, and separately the listener must receive the same
        // state as an event.
        val router = ok(AppHost.pump { SamCoroutineWrapper.getInternetState() })
        assertEquals(false, router.isConnected)
        AppHost.await { internet.isNotEmpty() }
        // Exactly one event with SamError.none(); a repeated delivery would make the list longer
        // and fail here.
        assertEquals(listOf(false to SamError.none()), internet)

        // The first online device gets known download and upload figures, which reportBandwidth
        // pushes to the session.
        val tv = net.devices.values.first { it.online }.apply { download = 2_500_000; upload = 300_000 }
        net.reportBandwidth()
        AppHost.await { bandwidth.isNotEmpty() }
        // The sleep and an extra drain give a duplicated delivery time to arrive before the size
        // check.
        Thread.sleep(300)
        AppHost.await { true }
        assertEquals(1, bandwidth.size)
        val entry = bandwidth.single().first { it.mac == tv.mac }
        // The figures arrive as doubles.
        assertEquals(2_500_000.0 to 300_000.0, entry.download to entry.upload)

        net.setInternet(true)
        assertEquals(true, ok(AppHost.pump { SamCoroutineWrapper.getInternetState() }).isConnected)
        AppHost.await { internet.size == 2 }
        // The second event is appended after the first, and both keep their order.
        assertEquals(listOf(false to SamError.none(), true to SamError.none()), internet)
    }

    @Test
    fun sessionListsTheOnlineDevicesAndQueriesThem() {
        val online = net.devices.values.filter { it.online }.map { it.mac }
        var macs: List<String>? = null
        SamWebSocket.getInstance().getOnlineMacs { list, _ -> macs = list }
        AppHost.await { macs != null }
        // A list comparison, so the order must match the cloud's order of online devices too.
        assertEquals(online, macs)

        var devices: List<Device>? = null
        // All MACs, offline ones included, are requested, but only the online devices come back.
        SamWebSocket.getInstance().getDevicesForMacs(ArrayList(net.devices.keys)) { list, _ -> devices = list }
        AppHost.await { devices != null }
        assertEquals(online.toSet(), devices!!.map { it.mac }.toSet())
        val tv = net.devices[online.first()]!!
        // displayName carries the cloud's device name.
        assertEquals(tv.name, devices!!.first { it.mac == tv.mac }.displayName)
    }

    @Test
    fun agentVersionAndRouterPlatform() {
        assertEquals(AppHost.cloud.home.agentVersion, ok(AppHost.pump { SamCoroutineWrapper.getSamVersion() }))
        net.platform = "VR-5050"
        assertEquals("VR-5050", ok(AppHost.pump { SamCoroutineWrapper.getRouterModel() }))
    }
}
