/*
 * Opens a child's profile screen and works its services, time-limit, bed-time and daily-limit
 * screens, checking each change lands in the child's record in AppHost.cloud.parental and shows on
 * screen. setUp logs in as parent. profile then creates the child through the SDK, lets the test
 * seed its rules, and refreshes UsersRepository2. It waits until the repository knows the user
 * before opening ParentalControlUserActivity with the user id. Screens load and lay out
 * asynchronously, so lookups go through settle, which advances the main looper's clock in 50 ms
 * steps until a condition holds. The h1200dp qualifier gives the screen a 1200dp height.
 */
package com.syrovik.samapp.parental

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.TimePicker
import be.telenet.safespot.R
import com.syrovik.samapp.AppHost
import com.syrovik.samapp.activities.ParentalControlUserActivity
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samtools.Result
import com.syrovik.samtools.SamCoroutineWrapper
import com.syrovik.samtools.login.LoginParams
import com.syrovik.samtools.network.entities.ParentalControlUser
import o6.DayUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import server.ParentalArea
import java.time.Duration

/** J14: a child's rules, from the child's profile, against the stand-in cloud. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "h1200dp")
class ChildRulesTest {
    /**
     * A getter, so each use reads the cloud's parental area afresh.
     */
    private val parental get() = AppHost.cloud.parental

    @Before
    fun setUp() {
        AppHost.pointAtCloud()
        // pump runs the login to completion; its result is not checked.
        AppHost.pump { SamCoroutineWrapper.login(LoginParams("parent@home.example", "secret")) }
    }

    @After
    fun tearDown() = AppHost.close()

    /** A new child on the stand-in, and the profile screen open on it as the users page opens it. */
    private fun profile(name: String, state: ParentalArea.User.() -> Unit = {}): Pair<ParentalArea.User, Activity> {
        // The cast to Result.Success throws ClassCastException if the cloud refuses the creation,
        // so the test fails here. The new id comes from the cloud's reply.
        val id = (AppHost.pump { SamCoroutineWrapper.getParentalService().createUser(ParentalControlUser(name)) } as Result.Success).value.userId
        // The seed lambda runs on the cloud's own user record, so the rules exist before the app
        // fetches this user.
        val user = parental.users.getValue(id).apply(state)
        UsersRepository2.getInstance().fetchAllUsers(null)
        // The fetch completes asynchronously, so the repository is polled for the new id before
        // the screen that reads it is opened.
        AppHost.await { UsersRepository2.getInstance().getUser(id) != null }
        val intent = Intent().putExtra(ParentalControlUserActivity.EXTRA_USER_ID, id)
        return user to AppHost.open(ParentalControlUserActivity::class.java, intent)
    }

    /** Runs the main looper with its clock, so layout passes and posted work happen, until the condition holds. */
    private fun settle(condition: () -> Boolean) = AppHost.await {
        // idleFor moves the scheduler clock forward 50 ms on each poll. This runs delayed posts as
        // well as work due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    private fun View.withText(text: String): TextView? {
        // isShown skips views that are hidden or inside a hidden parent, so text left on a screen
        // that is no longer visible is not matched. The search is depth-first and returns the
        // first hit.
        if (this is TextView && isShown && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
        return null
    }

    /** The row of a list (the recycler's child) that shows this text. */
    private fun Activity.row(text: String): View {
        settle { window.decorView.withText(text) != null }
        var view: View = window.decorView.withText(text)!!
        // Climbs until the parent is a RecyclerView, giving the row itself. For text outside any
        // RecyclerView the climb reaches the window root and the cast to View throws.
        while (view.parent !is androidx.recyclerview.widget.RecyclerView) view = view.parent as View
        return view
    }

    private fun Activity.open(button: Int) {
        // Waits until the button exists before clicking. The settle { true } after the click lets
        // the looper run so the opened screen is in place for the caller.
        settle { findViewById<View?>(button) != null }
        v<View>(button).performClick()
        settle { true }
    }

    /**
     * Both v variants assert non-null, so a missing id fails with NullPointerException at the
     * lookup.
     */
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!

    /**
     * The decor view of the most recent dialog, so pickers and buttons are looked up inside the
     * dialog rather than the activity.
     */
    private fun dialog(): View = ShadowDialog.getLatestDialog()!!.window!!.decorView

    @Test
    fun blockAServiceAndAddOne() {
        // Seeds seven per-day YouTube rules, days 0 to 6, each with 2 as its last argument. The
        // row shows this as allowed.
        val (mia, screen) = profile("Mia") { (0..6).forEach { services.add(ParentalArea.ServiceRule("YouTube", it, 2)) } }
        screen.open(R.id.button_services)
        val youtube = screen.row("YouTube")
        assertEquals(screen.getString(R.string.service_allowed), youtube.v<TextView>(R.id.item_service_status).text)
        youtube.v<View>(R.id.item_category_allowed_button).performClick()
        // Blocking must rewrite the rule of every day to masterPolicy 1, and the row, looked up
        // again, must read as blocked.
        settle { mia.services.all { it.masterPolicy == 1 } && screen.row("YouTube").v<TextView>(R.id.item_service_status).text == screen.getString(R.string.service_blocked) }

        screen.v<View>(R.id.add_button).performClick()
        // In the add screen, tapping the TikTok row selects it, and done saves the choice.
        screen.row("TikTok").performClick()
        screen.v<View>(R.id.done_button).performClick()
        // An added service is expected blocked on every day: seven rules with masterPolicy 1.
        settle { mia.services.count { it.service == "TikTok" && it.masterPolicy == 1 } == 7 }
        // done_button no longer existing shows the add screen has closed, with TikTok listed on
        // the services screen behind it.
        settle { screen.window.decorView.withText("TikTok") != null && screen.findViewById<View?>(R.id.done_button) == null }
    }

    @Test
    fun offTimeForWeekdaysAndABedTime() {
        val (leo, screen) = profile("Leo")
        screen.open(R.id.button_time_limits)
        // Waits for the categories list to have rows, then taps the first one. Per the checks
        // below, that saves into category 1 on days 0 to 3.
        screen.v<androidx.recyclerview.widget.RecyclerView>(R.id.categories_recycler_view).let { settle { it.childCount > 0 } ; it.getChildAt(0) }.performClick()
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        dialog().v<TimePicker>(R.id.time_picker_start).apply { hour = 20; minute = 0 }
        dialog().v<TimePicker>(R.id.time_picker_end).apply { hour = 22; minute = 30 }
        dialog().v<View>(R.id.set).performClick()
        // A range within one day is stored whole on each of days 0 to 3, in that order.
        settle { leo.categories.filter { it.category == 1 && it.offTime.isNotEmpty() }.map { it.day } == listOf(0, 1, 2, 3) }
        assertEquals(listOf("20:00" to "22:30"), leo.categories.first { it.category == 1 && it.day == 0 }.offTime)
        // The time-limits row writes the range with no spaces, unlike the bed-time row further
        // down.
        settle { screen.window.decorView.withText("20:00-22:30") != null }

        screen.onBackPressed()
        screen.open(R.id.button_bed_time)
        // The Monday row's range is stored as day 0, as the check on the split below shows.
        screen.row(screen.getString(R.string.day_monday)).performClick()
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        dialog().v<TimePicker>(R.id.time_picker_start).apply { hour = 21; minute = 15 }
        dialog().v<TimePicker>(R.id.time_picker_end).apply { hour = 7; minute = 0 }
        dialog().v<View>(R.id.set).performClick()
        // 21:15 to 07:00 crosses midnight, so it is split. 00:00–07:00 goes to day 1, the day
        // after the chosen one.
        settle { leo.categories.firstOrNull { it.category == 0 && it.day == 1 }?.offTime == listOf("00:00" to "07:00") }
        // The other half, 21:15–00:00, stays on the chosen day 0.
        assertEquals(listOf("21:15" to "00:00"), leo.categories.first { it.category == 0 && it.day == 0 }.offTime)
        // The row shows the range whole again, with spaces around the dash.
        settle { screen.window.decorView.withText("21:15 - 07:00") != null }
    }

    @Test
    fun dailyLimitSetAndDeletedAndTodaysUsage() {
        val today = DayUtils.today()
        // The day after today; the modulo wraps day 6 to 0.
        val other = (today + 1) % 7
        // The usage item for today carries 90 as its last value, which the today row shows as "1 h
        // 30 min".
        val (sam, screen) = profile("Sam") { usage.add(ParentalArea.UsageItem(900, today, 90)) }
        screen.open(R.id.button_daily_limit)
        val otherDay = screen.getString(DayUtils.dayNameResId(other))
        assertEquals("1 h 30 min", screen.row(screen.getString(DayUtils.dayNameResId(today))).v<TextView>(R.id.content).text)

        screen.row(otherDay).performClick()
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        // 1 hour and 0 minutes are stored as totalAllowed 60. The row drops the zero minutes and
        // shows "1 h".
        dialog().v<NumberPicker>(R.id.picker_hours).value = 1
        dialog().v<NumberPicker>(R.id.picker_minutes).value = 0
        dialog().v<View>(R.id.set).performClick()
        settle { sam.usage.firstOrNull { it.day == other }?.totalAllowed == 60 }
        settle { screen.row(otherDay).v<TextView>(R.id.content).text == "1 h" }

        // Switches to the map view. The list view is selected again before the rows are used,
        // because withText only matches views that are shown.
        screen.v<View>(R.id.rb_map).performClick()
        settle { screen.window.decorView.withText("2 h 30 min") != null }

        screen.v<View>(R.id.rb_list).performClick()
        screen.row(otherDay).v<View>(R.id.deleteIcon).performClick()
        // Deleting removes that day's usage entry from the cloud altogether, and the row falls
        // back to the no-limit text.
        settle { sam.usage.none { it.day == other } && screen.row(otherDay).v<TextView>(R.id.content).text == screen.getString(R.string.no_limit) }
    }
}
