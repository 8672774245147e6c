/*
 * Drives MainActivity's dashboard, zone map and devices list under Robolectric, and checks both
 * what the screens show and what reaches AppHost.cloud. Each test starts with child user 7 seeded
 * with one device. mainScreen then sets the home plan, pairs, launches and waits for an
 * authenticated session before any page is touched. Zone views and tiles are found by display
 * name, and drag delivers a drop to a zone's own listener through reflection. The last test skips
 * the screens and drives ZonesRepository directly, swapping the zone list the cloud serves between
 * fetches.
 */
package com.syrovik.samapp.pages

import android.view.DragEvent
import android.view.View
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import be.telenet.safespot.R
import com.syrovik.samapp.AppHost
import com.syrovik.samapp.MainActivity
import com.syrovik.samapp.core.data.repos.ZonesRepository
import com.syrovik.samapp.fragments.DashboardFragment
import com.syrovik.samapp.core.utils.MacAddressHelper
import com.syrovik.samapp.customs.devicesview.DeviceSingleView
import com.syrovik.samapp.customs.devicesview.DevicesView
import com.syrovik.samapp.customs.devicesview.ZoneView2
import com.syrovik.samtools.SamCoroutineWrapper
import com.syrovik.samtools.WebSocket.SamWebSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import server.ParentalArea

/** J6, J7 and the devices list: the main screen's home-network pages against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class NetworkPagesTest {
    /**
     * A getter, so every use reads AppHost.cloud as it is at that moment rather than a value
     * captured when the test object was built.
     */
    private val cloud get() = AppHost.cloud

    @Before
    fun setUp() {
        AppHost.pointAtCloud()
        // The device is unblocked at first. Its MAC is the one the map test expects in the opened
        // screen's extra and saves as this phone's own. The list test waits for this same record's
        // blocked flag to turn true.
        cloud.parental.users[7] = ParentalArea.User(7, "Emma").apply { devices.add(ParentalArea.Device("aa:bb:cc:00:00:02", false)) }
    }

    @After
    fun tearDown() {
        AppHost.close()
        // mainScreen overwrites the plan, and the devices-list test sets "Parental", so it is put
        // back here for whatever runs next.
        cloud.home.plan = "Premium"
    }

    /**
     * The plan is written before pairing and launch, so the app already sees it when it starts.
     * Waiting for Authenticated means every caller gets a screen whose session is up.
     */
    private fun mainScreen(plan: String): MainActivity {
        cloud.home.plan = plan
        AppHost.pair()
        val main = AppHost.launch() as MainActivity
        AppHost.await { AppHost.sessionState() == SamWebSocket.SamState.Authenticated }
        return main
    }

    private fun page(main: MainActivity, index: Int) {
        // Pages switch through ViewPager.currentItem. In these tests index 1 is the page holding
        // both the zone map and the devices list.
        main.findViewById<ViewPager>(R.id.view_pager)!!.currentItem = index
    }

    @Test
    fun dashboardShowsTheHomeNetworkAndTheChildren() {
        val main = mainScreen("Premium")
        // The fragment's root view is cast to ScrollView so shown() can scroll it to the end and
        // collect the texts found lower down.
        val page = main.supportFragmentManager.fragments.first { it is DashboardFragment }.requireView() as ScrollView
        // What the page shows from its top to its end, scrolled down.
        fun shown(): List<String> = AppHost.texts(main) + page.run { scrollTo(0, getChildAt(0).height); AppHost.texts(main).also { scrollTo(0, 0) } }
        // The page fills in from asynchronous loads, so this polls until every label is present.
        // The expected counts are 2 online, 3 registered and 1 alert.
        AppHost.await {
            shown().containsAll(listOf(cloud.router.ssid, main.getString(R.string.label_connected),
                main.getString(R.string.format_devices_online, 2), main.getString(R.string.format_devices_registered, 3), "Emma",
                main.getString(R.string.label_password_alerts), main.getString(R.string.format_alerts, 1)))
        }
        val texts = shown()
        // The alert count must be the very next text after the password-alerts label in traversal
        // order, not just somewhere on the page.
        assertEquals(main.getString(R.string.format_alerts, 1), texts[texts.indexOf(main.getString(R.string.label_password_alerts)) + 1])
    }

    /** The zone views of the map, by zone. */
    private fun zones(main: MainActivity): Map<String, ZoneView2> {
        val map = main.findViewById<DevicesView>(R.id.devices_view)!!
        // Every zone view is cast to ZoneView2. A view of any other type would fail here with
        // ClassCastException.
        return map.zoneViews.mapValues { it.value as ZoneView2 }
    }

    /**
     * Walks the zone's grid children in order, casting each to DeviceSingleView. Returns the first
     * whose display name matches, or null when the zone doesn't hold that device.
     */
    private fun tile(zone: ZoneView2, name: String): DeviceSingleView? =
        (0 until zone.binding.zoneGridLayout.childCount).map { zone.binding.zoneGridLayout.getChildAt(it) as DeviceSingleView }
            .firstOrNull { it.device.nameForDisplay == name }

    /** A long press on the tile, then its drop on the zone, as the drag-and-drop framework delivers it. */
    private fun drag(tile: View, to: ZoneView2) {
        // The long press starts the drag as a user would. The drop is then handed straight to the
        // target's listener instead of going through view dispatch.
        tile.performLongClick()
        // DragEvent has no public constructor. The instance is built by reflection, and mAction
        // and mLocalState are set so that getAction() returns ACTION_DROP and getLocalState()
        // returns the dragged tile.
        val drop = DragEvent::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        DragEvent::class.java.getDeclaredField("mAction").apply { isAccessible = true }.setInt(drop, DragEvent.ACTION_DROP)
        DragEvent::class.java.getDeclaredField("mLocalState").apply { isAccessible = true }.set(drop, tile)
        // getListenerInfo is hidden, and its mOnDragListener field holds what setOnDragListener
        // installed. If the zone has no drag listener, the cast of null fails.
        val info = View::class.java.getDeclaredMethod("getListenerInfo").apply { isAccessible = true }.invoke(to)
        val listener = info.javaClass.getDeclaredField("mOnDragListener").apply { isAccessible = true }.get(info) as View.OnDragListener
        listener.onDrag(to, drop)
    }

    @Test
    fun mapShowsDevicesByZoneAndMovesADraggedOne() {
        val main = mainScreen("Premium")
        page(main, 1)
        // The camera tile showing in the IoT zone is taken as the sign that the map has loaded.
        AppHost.await { zones(main)["IoT"]?.let { tile(it, "Garden camera") } != null }
        val home = zones(main)["Home"]!!
        assertTrue(tile(home, "Living room TV") != null && tile(home, "Emma's phone") != null)
        // Both Home tiles checked above are online, giving "2/2 online".
        assertEquals("2/2 online", home.binding.onlineDevicesText.text.toString())

        tile(home, "Emma's phone")!!.performClick()
        // nextStartedActivity returns the intent the tile click started. The target class is
        // compared by its name string.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals("com.syrovik.samapp.activities.ActivityDeviceNew", opened.component!!.className)
        assertEquals("aa:bb:cc:00:00:02", opened.getStringExtra("deviceMac"))

        drag(tile(home, "Living room TV")!!, zones(main)["Guest"]!!)
        // The move must first be recorded on the cloud's device record; only then is the tile
        // expected under the Guest view.
        AppHost.await { cloud.network.devices["aa:bb:cc:00:00:01"]!!.zone == "Guest" }
        assertTrue(tile(zones(main)["Guest"]!!, "Living room TV") != null)

        // The phone itself can't be blocked: the dialog says so and the device stays.
        MacAddressHelper.saveMacAddress("aa:bb:cc:00:00:02")
        // The drop on Blocked is refused with a dialog. The last two checks confirm the tile
        // stayed under Home and the cloud's zone was not changed.
        drag(tile(home, "Emma's phone")!!, zones(main)["Blocked"]!!)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(main.getString(R.string.this_is_your_device), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertTrue(tile(home, "Emma's phone") != null)
        assertEquals("Home", cloud.network.devices["aa:bb:cc:00:00:02"]!!.zone)
    }

    /**
     * RecyclerView.childCount counts attached rows, not adapter items, so this reads only rows
     * that have been laid out.
     */
    private fun names(list: RecyclerView): List<String> = (0 until list.childCount).map {
        list.getChildAt(it).findViewById<TextView>(R.id.tvDeviceName)!!.text.toString()
    }

    @Test
    fun devicesListSortsAndPausesAChildsDevice() {
        val main = mainScreen("Parental")
        page(main, 1)
        val list = main.findViewById<RecyclerView>(R.id.devices_recycler_view)!!
        // The list is not laid out on its own here. Each poll measures it and lays it out in a
        // 1000 by 4000 box so all three rows attach and bind.
        AppHost.await { list.measure(0, 0); list.layout(0, 0, 1000, 4000); list.childCount == 3 }
        // In the default order the rows come sorted by name.
        assertEquals(listOf("Emma's phone", "Garden camera", "Living room TV"), names(list))

        main.findViewById<Spinner>(R.id.spinner)!!.setSelection(6) // inactive first
        // Each poll lays the list out again so the re-sorted rows are rebound before the first
        // name is read.
        AppHost.await { list.layout(0, 0, 1000, 4000); names(list).first() == "Garden camera" }

        val phone = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvDeviceName)!!.text == "Emma's phone" }
        // For a device owned by a child user, the row's zone column shows that child's name rather
        // than the network zone.
        assertEquals("Emma", phone.findViewById<TextView>(R.id.tvDeviceZone)!!.text.toString())
        phone.findViewById<View>(R.id.item_device_state_button)!!.performClick()
        // single() also fails if the pause added a second device to user 7 instead of updating the
        // existing one.
        AppHost.await { cloud.parental.users[7]!!.devices.single().blocked }
    }

    /** Known zones take fixed places (Home, Guest or Restricted, IoT, the provider's) as far as the list reaches; Blocked goes last. */
    @Test
    fun zonesComeInTheirFixedOrder() {
        // Only pairing is needed here; no activity is launched.
        AppHost.pair()
        val zones = ZonesRepository.getInstance(SamCoroutineWrapper)
        // A repository made now loads the zones once on its own: that load lands first.
        AppHost.await { zones.getCurrentZones().isNotEmpty() }
        // Replaces the zones the cloud serves, runs fetchZones to completion through pump, and
        // returns the order the repository now holds.
        fun order(vararg served: String): List<String> {
            cloud.network.zones.apply { clear(); addAll(served) }
            AppHost.pump { zones.fetchZones() }
            return zones.getCurrentZones()
        }
        // Served in reverse: Home, Guest and IoT take their fixed places, then the provider's
        // zone, then the unknown "Lab", and Blocked goes last.
        assertEquals(listOf("Home", "Guest", "IoT", "Telenet", "Lab", "Blocked"), order("Blocked", "Lab", "IoT", "Telenet", "Guest", "Home"))
        // Restricted takes the second place when Guest is absent. With no provider zone, Blocked
        // follows IoT directly.
        assertEquals(listOf("Home", "Restricted", "IoT", "Blocked"), order("IoT", "Blocked", "Restricted", "Home"))
        assertEquals(listOf("Home", "IoT", "Telenet"), order("Telenet", "IoT", "Home"))
        // A lone Guest stays alone: a fixed place leaves no gap when the earlier zones are
        // missing.
        assertEquals(listOf("Guest"), order("Guest"))
        // Nothing in setUp or tearDown restores the served zones, so this puts the four-zone list
        // back for later tests.
        cloud.network.zones.apply { clear(); addAll(listOf("Home", "Guest", "IoT", "Blocked")) }
    }
}
