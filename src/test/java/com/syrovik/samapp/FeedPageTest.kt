/*
 * Robolectric tests drive the main screen's feed page against the feed held by AppHost.cloud.
 * setUp seeds four items before each test. openFeed then sets the plan, pairs, launches and
 * switches the bottom navigation to the feed, and it returns only once the session is
 * Authenticated and the list has loaded. The helpers read titles and rows from the page's FeedRV.
 * Each test acts through views and checks both the screen and the cloud's feed. tearDown closes
 * the app and restores the plan that openFeed changed.
 */
package com.syrovik.samapp

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import be.telenet.safespot.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syrovik.samapp.activities.infodialog.InfoDialogActivity
import com.syrovik.samapp.customs.devicesview.ZoneView2
import com.syrovik.samapp.customs.feedRV.FeedRV
import com.syrovik.samapp.fragments.FeedFragment
import com.syrovik.samtools.WebSocket.SamWebSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** J11 and J15: the feed page of the main screen against the stand-in's feed, its info dialog, and the web page viewer. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class FeedPageTest {
    /**
     * A getter, so each use reads the feed of the cloud that AppHost starts lazily and shares
     * across tests.
     */
    private val feed get() = AppHost.cloud.feed

    @Before
    fun setUp() {
        AppHost.pointAtCloud()
        // The cloud outlives each test, so items that earlier tests left or changed are cleared
        // before seeding.
        feed.items.clear()
        feed.add("password_breaking", "security:bruteforce", 1, "aa:bb:cc:00:10:02", "Laptop", 1, "Password attack on {name}", "Password breaking", "Someone tried many passwords on {name}.")
        feed.add("device_new", "device:joined", 0, "aa:bb:cc:00:10:04", "Tablet", 2, "New device {name}", "New device", "{name} joined your network.")
        feed.add("endpoint_security", "security:malware", 1, "aa:bb:cc:00:10:03", "Phone", 3, "Malware on {name}", "Endpoint security", "An infected app was found on {name}.")
        // This item is forty days old. It is not listed by the page, and it is the only item left
        // after delete-all, whose dismiss_all covers 30 days.
        feed.add("password_breaking", "security:bruteforce", 0, "aa:bb:cc:00:10:03", "Phone", 40, "Password attack on {name}", "Password breaking", "Someone tried many passwords on {name}.")
    }

    @After
    fun tearDown() {
        AppHost.close()
        // openFeed sets the plan on the shared home, so the plan goes back to Premium for the next
        // test.
        AppHost.cloud.home.plan = "Premium"
    }

    /** The paired phone's main screen of the plan, on the feed page its bottom navigation opens. */
    private fun openFeed(plan: String): Pair<MainActivity, View> {
        // The plan is set before pairing and launch because the splash screen fetches the plan
        // before it hands over.
        AppHost.cloud.home.plan = plan
        AppHost.pair()
        val main = AppHost.launch() as MainActivity
        // Setting selectedItemId behaves as a tap would, so the main screen shows FeedFragment.
        // single() fails unless exactly one such fragment exists.
        main.findViewById<BottomNavigationView>(R.id.main_activity_bottom_nav_view)!!.selectedItemId = R.id.bottom_nav_action_feed
        val page = main.supportFragmentManager.fragments.filterIsInstance<FeedFragment>().single().requireView()
        // The page loads again once the session is Authenticated: let that load end first.
        AppHost.await { AppHost.sessionState() == SamWebSocket.SamState.Authenticated }
        // The wait ends when the list has data and the progress bar is gone, so the reload after
        // authentication has finished.
        AppHost.await { rv(page).dataset.isNotEmpty() && page.findViewById<View>(R.id.progressBar)!!.visibility == View.GONE }
        return main to page
    }

    private fun rv(page: View) = page.findViewById<FeedRV>(R.id.rv_feed)!!

    private fun titles(page: View) = rv(page).dataset.map { it.title }

    /**
     * findViewByPosition returns only rows that are laid out, so the position must be on screen or
     * the !! throws.
     */
    private fun row(page: View, position: Int) = rv(page).recyclerView.layoutManager!!.findViewByPosition(position)!!

    @Test
    fun itemsShownPerCategoryFilterAndReadMoreOpensTheLink() {
        val (main, page) = openFeed("Premium")
        // The items appear in their seeded order with {name} filled in, and the forty-day item is
        // absent.
        assertEquals(listOf("Password attack on Laptop", "New device Tablet", "Malware on Phone"), titles(page))

        page.findViewById<RadioButton>(R.id.rb_password_breaking)!!.performClick()
        // A filter click shows the progress bar at once, before the filtered load returns.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.progressBar)!!.visibility)
        // A refresh of the page already under way may end first: wait for the filtered list itself.
        AppHost.await { titles(page) == listOf("Password attack on Laptop") && page.findViewById<View>(R.id.progressBar)!!.visibility == View.GONE }

        page.findViewById<RadioButton>(R.id.rb_web_traffic)!!.performClick()
        // No seeded item belongs to web traffic, so the list empties and the no-alerts layout
        // shows.
        AppHost.await { titles(page).isEmpty() && page.findViewById<View>(R.id.progressBar)!!.visibility == View.GONE }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.layout_no_alerts)!!.visibility)

        page.findViewById<RadioButton>(R.id.rb_endpoint_security)!!.performClick()
        AppHost.await { titles(page) == listOf("Malware on Phone") }
        // Read more starts an ACTION_VIEW intent whose URL is the base URL without its leading @,
        // followed by /help/ and the item's type.
        row(page, 0).findViewById<TextView>(R.id.tv_read_more)!!.performClick()
        val link = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://" + AppHost.cloud.baseUrl.removePrefix("@") + "/help/endpoint_security", link.dataString)
    }

    @Test
    fun swipeDismissesTheItemOnTheStandIn() {
        val (_, page) = openFeed("Cyber")
        val list = rv(page).recyclerView
        // The swipe runs at the first row's vertical centre, capped at mid-list so the touch stays
        // inside the list.
        val y = minOf(row(page, 0).let { it.top + it.height / 2f }, list.height / 2f)
        val start = SystemClock.uptimeMillis()
        // The finger moves right to left from 95% to 2% of the width. The first point is DOWN, the
        // last is UP and the rest are MOVE, each 20 ms after the one before.
        val xs = listOf(0.95f, 0.9f, 0.8f, 0.6f, 0.4f, 0.2f, 0.02f).map { it * list.width }
        xs.forEachIndexed { i, x ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == xs.lastIndex) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20L, action, x, y, 0))
        }
        // Two seconds of main-looper time let the swipe animation end and the dismiss call go out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The check is made on the cloud's side: the swiped Laptop item must be gone there, not
        // only from the list.
        AppHost.await { feed.items.none { it.deviceName == "Laptop" } }
        assertEquals(listOf("New device Tablet", "Malware on Phone"), titles(page))
    }

    @Test
    fun deleteAllAfterConfirmEmptiesTheFeed() {
        val (_, page) = openFeed("Premium")
        page.findViewById<View>(R.id.ivHeaderActionIcon)!!.performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        // The positive button of the confirm dialog sends the delete-all.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.await { page.findViewById<View>(R.id.layout_no_alerts)!!.visibility == View.VISIBLE }
        assertEquals(emptyList<String>(), titles(page))
        // dismiss_all covers the last 30 days
        assertEquals(listOf(40L), feed.items.map { Duration.between(it.time, java.time.Instant.now()).toDays() })
    }

    @Test
    fun infoDialogOpensWithItsMorphAndCloses() {
        val (main, page) = openFeed("Premium")
        // The second header icon starts InfoDialogActivity. Robolectric does not open it, so the
        // test opens it from the recorded intent.
        page.findViewById<View>(R.id.ivHeaderActionIconTwo)!!.performClick()
        val dialog = AppHost.open(InfoDialogActivity::class.java, shadowOf(main).nextStartedActivity)
        assertEquals(main.getString(R.string.label_notifications_info), dialog.findViewById<TextView>(R.id.tvDialogTitle)!!.text)
        assertEquals("MorphViewToDialogTransition", dialog.window.sharedElementEnterTransition.javaClass.simpleName)
        dialog.findViewById<View>(R.id.btnOk)!!.performClick()
        assertTrue(dialog.isFinishing)
        // OK finishes the dialog with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).resultCode)

        // the network map's zones open it from their info icon
        ZoneView2(main).apply { setZone(main.getString(R.string.home), "Home") }.findViewWithTag<View>("info_Home")!!.performClick()
        // The zone view's info icon, found by its tag info_Home, starts the same dialog with the
        // Home zone's text.
        val zoneInfo = AppHost.open(InfoDialogActivity::class.java, shadowOf(main).nextStartedActivity)
        assertEquals(main.getString(R.string.text_home_zone_info), zoneInfo.findViewById<TextView>(R.id.tvMessage)!!.text)
        // Back also finishes the dialog.
        zoneInfo.onBackPressed()
        assertTrue(zoneInfo.isFinishing)
    }

    @Test
    fun webPageViewerLoadsTheUrlOfItsIntent() {
        val url = "https://" + AppHost.cloud.baseUrl.removePrefix("@") + "/help/guide.pdf"
        // The viewer takes the page to load from the url extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), WebviewActivity::class.java).putExtra("url", url)
        val viewer = AppHost.open(WebviewActivity::class.java, intent)
        // The WebView shadow records the last URL the viewer asked it to load.
        assertEquals(url, shadowOf(viewer.findViewById<WebView>(R.id.webview)!!).lastLoadedUrl)
    }
}
