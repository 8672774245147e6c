/*
 * Robolectric tests drive the parental page of MainActivity, the profile-creation flow and a
 * profile's screen against AppHost.cloud.parental. setUp pairs the phone first. user() seeds
 * profiles straight into the cloud's map, and parentalPage waits until the list adapter holds the
 * expected count. rows() lays the list out so its child views exist, and profileOf taps a row by
 * name and opens the activity that the tap started. The assertions read the cloud's users map to
 * see the change each tap made. tearDown clears that map because the cloud is shared between
 * tests.
 */
package com.syrovik.samapp

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import be.telenet.safespot.R
import com.syrovik.samapp.activities.ParentalControlCreateUserActivity
import com.syrovik.samapp.activities.ParentalControlUserActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowToast
import server.ParentalArea

/** J13: the family's profiles from the main screen's parental page: list, create, edit, delete, pause. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ParentalUsersTest {
    /**
     * A getter, so each use reads the parental area of the cloud that AppHost shares across tests.
     */
    private val parental get() = AppHost.cloud.parental

    @Before
    fun setUp() {
        AppHost.pointAtCloud()
        AppHost.pair()
    }

    @After
    fun tearDown() {
        AppHost.close()
        // Profiles would otherwise carry over into the next test through the shared cloud.
        parental.users.clear()
    }

    /**
     * Puts a profile straight into the cloud under its id, with each MAC added as a device whose
     * flag is false, and returns that profile.
     */
    private fun user(id: Int, name: String, vararg macs: String) = ParentalArea.User(id, name).also { u ->
        macs.forEach { u.devices.add(ParentalArea.Device(it, false)) }
        parental.users[id] = u
    }

    /** The main screen on its parental page (Premium: the third page), once it lists [count] profiles. */
    private fun parentalPage(count: Int): Activity {
        val main = AppHost.launch() as MainActivity
        // At once, without the pager's smooth scroll: the list may be loaded already.
        main.findViewById<ViewPager>(R.id.view_pager)!!.setCurrentItem(2, false)
        // The ?. calls allow for a list view that does not exist yet. The wait ends once the
        // adapter reports exactly count rows.
        AppHost.await { main.findViewById<RecyclerView>(R.id.users_recycler_view)?.adapter?.itemCount == count }
        return main
    }

    private fun rows(activity: Activity) = activity.findViewById<RecyclerView>(R.id.users_recycler_view)!!.also {
        // Measuring and laying the list out at 1080 by 1920 makes it create child views for its
        // rows. Without this, childCount can be 0.
        it.measure(0, 0); it.layout(0, 0, 1080, 1920)
    }

    private fun profileOf(name: String): Activity {
        // Expects every profile in the cloud to be listed before it looks for the named row.
        val main = parentalPage(parental.users.size)
        val list = rows(main)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.parenta_full_user_name)!!.text == name }.performClick()
        // The row tap records an intent for the profile screen, which the test opens from that
        // intent.
        val intent = shadowOf(main).nextStartedActivity
        return AppHost.open(ParentalControlUserActivity::class.java, intent)
    }

    @Test
    fun theParentalPageListsTheFamilysProfiles() {
        user(1, "Zoe", "aa:bb:cc:00:00:01")
        user(2, "Adam")
        val list = rows(parentalPage(2))
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.parenta_full_user_name)!!.text.toString() }
        // The names are compared as sets, so row order is not checked.
        assertEquals(setOf("Zoe", "Adam"), names.toSet())
    }

    @Test
    fun aProfileIsCreatedThroughTheFlowAndAnEmptyNameIsRefused() {
        // Starts from an empty list, so the new profile is the cloud's only user.
        val main = parentalPage(0)
        main.findViewById<View>(R.id.button_add_user)!!.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ParentalControlCreateUserActivity::class.java.name, intent.component!!.className)
        val create = AppHost.open(ParentalControlCreateUserActivity::class.java, intent)

        // With no name entered, the flow shows a toast and creates nothing in the cloud.
        create.findViewById<View>(R.id.button_add_user)!!.performClick()
        assertEquals("Tag name cannot be empty", ShadowToast.getTextOfLatestToast())
        assertTrue(parental.users.isEmpty())

        create.findViewById<EditText>(R.id.etDeviceName)!!.setText("Mia")
        create.findViewById<View>(R.id.button_add_user)!!.performClick()
        // The next step's continue button appears only after the cloud holds the new user.
        AppHost.await { create.findViewById<View>(R.id.continue_button) != null }
        assertEquals(listOf("Mia"), parental.users.values.map { it.name })

        create.findViewById<View>(R.id.continue_button)!!.performClick()
        AppHost.await { create.findViewById<View>(R.id.device_assign_done_button) != null }
        create.findViewById<View>(R.id.device_assign_done_button)!!.performClick()
        AppHost.await { create.isFinishing }
        val profile = shadowOf(create).nextStartedActivity
        // The profile screen's intent carries the new user's id, which is the only key in the
        // cloud's map.
        assertEquals(parental.users.keys.single(), profile.getIntExtra(ParentalControlUserActivity.EXTRA_USER_ID, -1))
    }

    @Test
    fun aProfileIsRenamed() {
        user(1, "Zoe")
        val profile = profileOf("Zoe")
        // The edit icon switches the screen to its editing layout, which holds the delete button.
        profile.findViewById<View>(R.id.ivDeviceEdit)!!.performClick()
        AppHost.await { profile.findViewById<View>(R.id.delete_user) != null }
        profile.findViewById<EditText>(R.id.etDeviceName)!!.setText("Zoey")
        // ivEdit saves the new name, and the test waits for the cloud to hold it.
        profile.findViewById<View>(R.id.ivEdit)!!.performClick()
        AppHost.await { parental.users.getValue(1).name == "Zoey" }
    }

    @Test
    fun aProfileIsDeleted() {
        user(1, "Zoe")
        user(2, "Adam")
        val profile = profileOf("Adam")
        profile.findViewById<View>(R.id.ivDeviceEdit)!!.performClick()
        AppHost.await { profile.findViewById<View>(R.id.delete_user) != null }
        profile.findViewById<View>(R.id.delete_user)!!.performClick()
        AppHost.await { profile.isFinishing }
        // Only Zoe's id remains after Adam's profile is deleted.
        assertEquals(setOf(1), parental.users.keys)
    }

    @Test
    fun theStateIconPausesAllTheDevicesOfAProfile() {
        user(1, "Zoe", "aa:bb:cc:00:00:01", "aa:bb:cc:00:00:02")
        val main = parentalPage(1)
        // The only row's state icon pauses that profile; the wait ends when the cloud marks the
        // profile as paused.
        rows(main).getChildAt(0).findViewById<View>(R.id.ivDeviceState)!!.performClick()
        AppHost.await { parental.users.getValue(1).paused }
    }
}
