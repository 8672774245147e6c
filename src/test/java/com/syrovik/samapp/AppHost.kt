package com.syrovik.samapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syrovik.samapp.ui.activities.splash.SplashActivity
import com.syrovik.samtools.Misc.SharedPreferenceUtils
import com.syrovik.samtools.Sam
import com.syrovik.samtools.WebSocket.SamWebSocket
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.CloudStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import java.io.File
import java.io.FileOutputStream

/** Runs the app under Robolectric as a user starts it, against the stand-in cloud. */
object AppHost {
    val cloud: CloudStandIn by lazy { CloudStandIn().start() }

    /** Points the app's base-URL setting at the stand-in (the developer console writes the same setting). */
    fun pointAtCloud() = SharedPreferenceUtils.setBaseUrl(cloud.baseUrl)

    /** Pumps the main looper, where socket replies and coroutines land, until the condition holds. */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }

    /** Runs a suspend call of the app off the main thread, pumping the main looper, where the REST
     * and socket callbacks land, until it returns. */
    fun <T> pump(call: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { call() }
        await { result.isCompleted }
        return runBlocking { result.await() }
    }

    /** Pairs the phone as registration does: the PIN of an SMS the router sent, validated through Sam. */
    fun pair() {
        cloud.home.smsPin = "424242"
        var done = false
        Sam.getInstance().validate("", "424242") { _, _ -> done = true }
        await { done }
    }

    private val screens = mutableListOf<ActivityController<out Activity>>()

    /** Opens an activity as Android does for an intent; it stays open until the test's [close]. */
    fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).also { screens.add(it) }.setup().get()

    /** Ends a test as Android ends the app: its screens close, newest first, so their listeners go; the
     * session ends and the phone is unpaired; the calls still under way (OkHttp names a thread after the
     * call it runs, the socket's replies come on its reading thread) land now, not in the next test's set-up. */
    fun close() {
        screens.asReversed().forEach { it.close() }
        screens.clear()
        Sam.getInstance().disconnect()
        Sam.getInstance().unPair()
        await { Thread.getAllStackTraces().keys.none { it.name.startsWith("OkHttp http") || it.name == "ReadingThread" } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts the launcher activity and follows the activities it starts; returns the last one.
     * The splash screen always hands over, after fetching the plan; the others do at once or not. */
    fun launch(): Activity {
        // Android creates the manifest's providers before the first activity; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        var activity: Activity = open(SplashActivity::class.java)
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity is SplashActivity) await { activity.isFinishing }
            val next = shadowOf(activity).nextStartedActivity ?: return activity
            activity = open(Class.forName(next.component!!.className) as Class<Activity>, next)
        }
    }

    fun sessionState(): SamWebSocket.SamState? = SamManager.getInstance().state

    /** The view and all views under it. */
    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The texts of the views laid out with a size on the activity's screen, a scroll view's rows below the fold included. */
    fun shown(activity: Activity): List<String> = views(activity.window.decorView)
        .filter { it is TextView && it.isShown && it.width > 0 && it.height > 0 && it.text.isNotBlank() }
        .map { (it as TextView).text.toString() }

    /** The texts shown on the activity's screen, in view order: views drawn within the screen (not on
     * a pager's other pages, nor clipped away). */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
            if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** Draws the activity's screen into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
