package com.syrovik.samapp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import be.telenet.safespot.R
import com.syrovik.samapp.activities.ParentalControlUserActivity
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samtools.Sam
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import android.widget.TimePicker
import server.ParentalArea

/** J14: a child's rules from their profile, against the stand-in: services, off time, bed time, daily limits. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ParentalRulesTest {
    private val parental get() = AppHost.cloud.parental
    private lateinit var zoe: ParentalArea.User

    @Before
    fun setUp() {
        AppHost.pointAtCloud()
        AppHost.pair()
        zoe = ParentalArea.User(1, "Zoe").also { parental.users[it.id] = it }
    }

    @After
    fun tearDown() {
        Sam.getInstance().disconnect()
        Sam.getInstance().unPair()
        parental.users.clear()
    }

    /** Zoe's profile, as the parental page opens it. */
    private fun profile(): Activity = Robolectric.buildActivity(ParentalControlUserActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ParentalControlUserActivity::class.java)
            .putExtra(ParentalControlUserActivity.EXTRA_USER_ID, zoe.id)).setup().get()
        .also { AppHost.await { UsersRepository2.getInstance().getUser(zoe.id) != null } }

    /** The rows of a list once it holds [count] of them, laid out. */
    private fun rows(activity: Activity, list: Int, count: Int): List<View> {
        AppHost.await { activity.findViewById<RecyclerView>(list)?.adapter?.itemCount == count }
        val view = activity.findViewById<RecyclerView>(list)!!
        view.measure(0, 0); view.layout(0, 0, 1080, 1920)
        return (0 until view.childCount).map { view.getChildAt(it) }
    }

    @Test
    fun aServiceIsBlockedAndAnotherAdded() {
        zoe.services.add(ParentalArea.ServiceRule("YouTube", 0, 0))
        val profile = profile()
        profile.findViewById<View>(R.id.button_services)!!.performClick()
        rows(profile, R.id.services_recycler_view, 1).single().findViewById<View>(R.id.item_category_allowed_button)!!.performClick()
        AppHost.await { zoe.services.count { it.service == "YouTube" && it.masterPolicy == 1 } == 7 }

        profile.findViewById<View>(R.id.add_button)!!.performClick()
        rows(profile, R.id.services_rv, parental.services.size - 1)
            .first { it.findViewById<TextView>(R.id.service_name)!!.text == "TikTok" }.performClick()
        profile.findViewById<View>(R.id.done_button)!!.performClick()
        AppHost.await { zoe.services.any { it.service == "TikTok" } }
        assertEquals((0..6).toList(), zoe.services.filter { it.service == "TikTok" }.map { it.day })
    }

    @Test
    fun anOffTimeRangeIsSetForAllCategoriesOnWeekdays() {
        val profile = profile()
        profile.findViewById<View>(R.id.button_time_limits)!!.performClick()
        rows(profile, R.id.categories_recycler_view, parental.categories.size)
        profile.findViewById<View>(R.id.time_limits_set_all_button)!!.performClick()
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<TimePicker>(R.id.time_picker_start)!!.apply { hour = 21; minute = 0 }
        picker.findViewById<TimePicker>(R.id.time_picker_end)!!.apply { hour = 7; minute = 30 }
        picker.findViewById<View>(R.id.set)!!.performClick()
        AppHost.await { zoe.categories.size == parental.categories.size * 4 }
        assertEquals(setOf(0, 1, 2, 3), zoe.categories.map { it.day }.toSet())
        assertEquals(setOf(listOf("21:00" to "07:30")), zoe.categories.map { it.offTime }.toSet())
    }
}
