/*
 * Robolectric tests of ActivityDeviceNew. Each one pairs and launches the app, waits for an
 * authenticated session and for the devices and users repositories to know the target device, then
 * opens the device screen with the MAC in the deviceMac extra. Actions go through views and
 * confirmation dialogs, and results are checked on AppHost.cloud's network, parental and feed data
 * by polling with AppHost.await. setUp gives user 7 the phone. tearDown closes the app and
 * restores the phone's name, type and child app and the camera's zone, adding the camera back if a
 * test deleted it, because that cloud data lives on after each test.
 */
package com.syrovik.samapp.device

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog
import be.telenet.safespot.R
import com.syrovik.samapp.AppHost
import com.syrovik.samapp.activities.ActivityDeviceNew
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samapp.customs.feedRV.FeedRV
import com.syrovik.samapp.fragments.DeviceOverviewFragment
import com.syrovik.samapp.fragments.DeviceStatusFragment
import com.syrovik.samapp.fragments.EditDeviceFragment
import com.syrovik.samapp.fragments.ParentalFragment
import com.syrovik.samapp.utils.DependencyProvider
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
import server.NetworkArea
import server.ParentalArea
import java.time.Duration

/** J8, J9, J12: one device's screen, opened as the network map opens it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DeviceScreenTest {
    /**
     * A getter, so each access reads AppHost's current cloud.
     */
    private val cloud get() = AppHost.cloud
    /**
     * The phone is given to user 7 in setUp; the camera has no user.
     */
    private val phone = "aa:bb:cc:00:00:02"
    private val camera = "aa:bb:cc:00:00:03"

    @Before
    fun setUp() {
        AppHost.pointAtCloud()
        // Replaces user 7 on every run with a user owning only the phone, so devices.single()
        // below finds exactly that device.
        cloud.parental.users[7] = ParentalArea.User(7, "Emma").apply { devices.add(ParentalArea.Device(phone, false)) }
    }

    @After
    fun tearDown() {
        AppHost.close()
        cloud.network.devices[phone]!!.apply { name = "Emma's phone"; type = 10000; childApp = null }
        cloud.network.devices[camera]?.zone = "IoT"
        // The delete test removes the camera, so it is added back offline in the IoT zone.
        if (camera !in cloud.network.devices) cloud.network.add(cloud.network.Device(camera, "Garden camera", 40001, "IoT", "192.168.1.12", online = false))
    }

    /** A device's screen (the phone's by default), started as the map's tap starts it, once the app knows the device and the phone's user. */
    private fun deviceScreen(mac: String = phone): ActivityDeviceNew {
        AppHost.pair()
        val main = AppHost.launch()
        AppHost.await { AppHost.sessionState() == SamWebSocket.SamState.Authenticated }
        // Users are refreshed so getUserByDeviceMac can resolve. The wait requires the phone's
        // user even when the target is the camera.
        UsersRepository2.getInstance().refreshUsers()
        AppHost.await {
            DependencyProvider.getDevicesRepository().findDeviceByMac(mac) != null &&
                UsersRepository2.getInstance().getUserByDeviceMac(phone) != null
        }
        val intent = Intent(main, ActivityDeviceNew::class.java).putExtra("deviceMac", mac)
        val screen = AppHost.open(ActivityDeviceNew::class.java, intent)
        // The screen's first fragment loads asynchronously; waiting for its view keeps the tests'
        // findViewById calls from running too early.
        AppHost.await { screen.supportFragmentManager.findFragmentById(R.id.frameContainer)?.view != null }
        return screen
    }

    /**
     * Presses the positive button of the most recent dialog, which must be an AlertDialog or the
     * cast throws.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    @Test
    fun pausingInternetAndCyberProtectionReachTheDevice() {
        val screen = deviceScreen()
        // For a device with a user, this button pauses internet through the parental user without
        // any confirmation, setting that device's blocked flag.
        screen.findViewById<View>(R.id.connectivity_activation_button)!!.performClick()
        AppHost.await { cloud.parental.users[7]!!.devices.single().blocked }

        val overview = screen.supportFragmentManager.findFragmentById(R.id.frameContainer) as DeviceOverviewFragment
        assertTrue(cloud.network.devices[phone]!!.cyberProtection)
        // Cyber-protection taps go through the fragment's onClick and need a confirmation; the
        // wait for the unchecked switch shows the view following the change.
        overview.onClick(screen.findViewById(R.id.cyber_switch)!!)
        confirm()
        AppHost.await { !cloud.network.devices[phone]!!.cyberProtection }
        AppHost.await { !screen.findViewById<Switch>(R.id.cyber_switch)!!.isChecked }
        overview.onClick(screen.findViewById(R.id.cyber_switch)!!)
        confirm()
        AppHost.await { cloud.network.devices[phone]!!.cyberProtection }
    }

    /** A device with no user is blocked by its zone: a second tap brings it home. */
    @Test
    fun blockingADeviceWithoutUserMovesItToTheBlockedZoneAndHome() {
        val screen = deviceScreen(camera)
        // For a device without a user, the same button asks for confirmation and moves the zone to
        // Blocked; a second tap moves it to Home, not back to IoT.
        screen.findViewById<View>(R.id.connectivity_activation_button)!!.performClick()
        confirm()
        AppHost.await { cloud.network.devices[camera]!!.zone == "Blocked" }
        screen.findViewById<View>(R.id.connectivity_activation_button)!!.performClick()
        confirm()
        AppHost.await { cloud.network.devices[camera]!!.zone == "Home" }
    }

    @Test
    fun unpairingTheEndpointAppRemovesItFromTheDevice() {
        // Gives the phone a paired endpoint app before the screen opens, so the unpair button
        // appears.
        cloud.network.devices[phone]!!.childApp = NetworkArea.ChildApp(true, true, "Premium").apply { paired = true }
        val screen = deviceScreen()
        val unpair = screen.findViewById<View>(R.id.security_button_unpair)!!
        // The unpair dialog names the plan of the app's status, which loads apart from the button's state.
        AppHost.await { unpair.isShown && screen.viewModel.deviceStatus().value != null }
        unpair.performClick()
        confirm()
        AppHost.await { cloud.network.devices[phone]!!.childApp == null }
    }

    @Test
    fun deletingAnOfflineDeviceRemovesItAndClosesTheScreen() {
        val screen = deviceScreen(camera)
        // The second header icon deletes the device after confirmation; the screen closes once the
        // cloud no longer lists the camera.
        screen.findViewById<View>(R.id.ivHeaderActionIconTwo)!!.performClick()
        confirm()
        AppHost.await { camera !in cloud.network.devices && screen.isFinishing }
    }

    @Test
    fun editRenamesTheDeviceAndRefusesAnEmptyName() {
        val screen = deviceScreen()
        screen.findViewById<View>(R.id.ivHeaderActionIcon)!!.performClick()
        AppHost.await { screen.supportFragmentManager.findFragmentById(R.id.frameContainer) is EditDeviceFragment }
        val name = screen.findViewById<EditText>(R.id.device_name_input)!!
        name.setText("")
        // The name is submitted on IME_ACTION_DONE, and an empty name puts this message in the
        // field's error.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("Device name cannot be empty", name.error.toString())
        name.setText("Emma tablet")
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppHost.await { cloud.network.devices[phone]!!.name == "Emma tablet" }

        val types = screen.findViewById<RecyclerView>(R.id.device_type_list)!!
        // Waits until the list holds one row per device type known to the cloud.
        AppHost.await { types.adapter!!.itemCount == cloud.network.deviceTypes.size }
        // An explicit measure and a 1000 by 10000 layout make the RecyclerView create rows for its
        // items, so the Laptop label can be found among its views.
        types.measure(0, 0)
        types.layout(0, 0, 1000, 10000)
        var laptop: View = AppHost.views(types).single { it is TextView && it.text == "Laptop" }
        // The label itself has no listener; walking up its parents finds the row view that handles
        // the click.
        while (!laptop.hasOnClickListeners()) laptop = laptop.parent as View
        laptop.performClick()
        AppHost.await { cloud.network.devices[phone]!!.type == 21000 }
    }

    @Test
    fun statusShowsTheDevicesFields() {
        val screen = deviceScreen()
        screen.findViewById<View>(R.id.clDeviceDetails)!!.performClick()
        AppHost.await { screen.supportFragmentManager.findFragmentById(R.id.frameContainer) is DeviceStatusFragment }
        val fields = listOf(screen.getString(R.string.connected), "70%", cloud.network.devices[phone]!!.name, "192.168.1.11", phone)
        // Each poll advances the main looper by 50 ms so delayed updates land, then checks that
        // every expected text is on screen.
        AppHost.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); AppHost.shown(screen).containsAll(fields) }
    }

    @Test
    fun alertsOfOneCategoryListTheDevicesItems() {
        // Empties the feed so only these three items exist: password items for the phone and the
        // camera, and an open-port item for the phone.
        cloud.feed.items.clear()
        cloud.feed.add("password_breaking", "security:bruteforce", 1, phone, "Emma's phone", 1, "Password attack on {name}", "Password breaking", "Someone tried many passwords on {name}.")
        cloud.feed.add("password_breaking", "security:bruteforce", 1, "aa:bb:cc:00:00:03", "Garden camera", 2, "Password attack on {name}", "Password breaking", "Someone tried many passwords on {name}.")
        cloud.feed.add("network_vulnerabilities", "security:open_port", 0, phone, "Emma's phone", 3, "Open port on {name}", "Network vulnerability", "{name} accepts connections from outside.")
        val screen = deviceScreen()
        screen.findViewById<View>(R.id.layoutPasswordAlerts)!!.performClick()
        AppHost.await { screen.supportFragmentManager.findFragmentById(R.id.frameContainer) is ParentalFragment }
        val list = screen.findViewById<FeedRV>(R.id.fragmentDeviceAlerts_feedRv)!!
        AppHost.await { list.dataset.isNotEmpty() }
        // Only the phone's password item is listed, because the camera's is for another device and
        // the open-port item is another category; {name} is filled with the device's name.
        assertEquals(listOf("Password attack on " + cloud.network.devices[phone]!!.name), list.dataset.map { it.title })
    }
}
