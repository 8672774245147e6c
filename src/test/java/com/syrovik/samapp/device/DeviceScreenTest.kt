package com.syrovik.samapp.device

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import be.telenet.safespot.R
import com.syrovik.samapp.AppHost
import com.syrovik.samapp.activities.ActivityDeviceNew
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samapp.fragments.DeviceOverviewFragment
import com.syrovik.samapp.fragments.EditDeviceFragment
import com.syrovik.samapp.utils.DependencyProvider
import com.syrovik.samtools.Sam
import com.syrovik.samtools.WebSocket.SamWebSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import server.ParentalArea

/** J8, J9: one device's screen, opened as the network map opens it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DeviceScreenTest {
    private val cloud get() = AppHost.cloud
    private val phone = "aa:bb:cc:00:00:02"

    @Before
    fun setUp() {
        AppHost.pointAtCloud()
        cloud.parental.users[7] = ParentalArea.User(7, "Emma").apply { devices.add(ParentalArea.Device(phone, false)) }
    }

    @After
    fun tearDown() {
        Sam.getInstance().disconnect()
        Sam.getInstance().unPair()
    }

    /** The device screen of the phone, started as the map's tap starts it, once the app knows the device and its user. */
    private fun deviceScreen(): ActivityDeviceNew {
        AppHost.pair()
        val main = AppHost.launch()
        AppHost.await { AppHost.sessionState() == SamWebSocket.SamState.Authenticated }
        UsersRepository2.getInstance().refreshUsers()
        AppHost.await {
            DependencyProvider.getDevicesRepository().findDeviceByMac(phone) != null &&
                UsersRepository2.getInstance().getUserByDeviceMac(phone) != null
        }
        val intent = Intent(main, ActivityDeviceNew::class.java).putExtra("deviceMac", phone)
        val screen = Robolectric.buildActivity(ActivityDeviceNew::class.java, intent).setup().get()
        AppHost.await { screen.supportFragmentManager.findFragmentById(R.id.frameContainer)?.view != null }
        return screen
    }

    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    @Test
    fun pausingInternetAndCyberProtectionReachTheDevice() {
        val screen = deviceScreen()
        screen.findViewById<View>(R.id.connectivity_activation_button)!!.performClick()
        AppHost.await { cloud.parental.users[7]!!.devices.single().blocked }

        val overview = screen.supportFragmentManager.findFragmentById(R.id.frameContainer) as DeviceOverviewFragment
        assertTrue(cloud.network.devices[phone]!!.cyberProtection)
        overview.onClick(screen.findViewById(R.id.cyber_switch)!!)
        confirm()
        AppHost.await { !cloud.network.devices[phone]!!.cyberProtection }
    }

    @Test
    fun editRenamesTheDeviceAndRefusesAnEmptyName() {
        val screen = deviceScreen()
        screen.findViewById<View>(R.id.ivHeaderActionIcon)!!.performClick()
        AppHost.await { screen.supportFragmentManager.findFragmentById(R.id.frameContainer) is EditDeviceFragment }
        val name = screen.findViewById<EditText>(R.id.device_name_input)!!
        name.setText("")
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("Device name cannot be empty", name.error.toString())
        name.setText("Emma tablet")
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppHost.await { cloud.network.devices[phone]!!.name == "Emma tablet" }
    }
}
