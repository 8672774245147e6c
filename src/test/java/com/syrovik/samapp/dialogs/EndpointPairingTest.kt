/*
 * Walks through the endpoint-app pairing dialogs on ActivityDeviceNew: plan selection, then the
 * download-link step that shares the link through ACTION_SEND, then the code step, whose six
 * digits must equal the code the cloud issued. Using that code on the cloud marks the child app
 * paired, and the cloud's push, delivered to the token registered at launch, replaces the code
 * dialog with the last step. deviceScreen must run first, since it points AppHost at the cloud,
 * pairs, and waits for the push token and the device; tearDown clears the child app the flow
 * creates.
 */
package com.syrovik.samapp.dialogs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.safespot.model.SetupStep
import be.telenet.safespot.R
import com.google.firebase.iid.FirebaseInstanceId
import com.syrovik.samapp.AppHost
import com.syrovik.samapp.activities.ActivityDeviceNew
import com.syrovik.samapp.utils.DependencyProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/** J10: the endpoint-app pairing dialogs on the device screen, from plan to code, completed by the cloud's push. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class EndpointPairingTest {
    private val cloud get() = AppHost.cloud
    private val mac = "aa:bb:cc:00:00:02"

    @After
    fun tearDown() {
        AppHost.close()
        cloud.network.devices[mac]!!.childApp = null
    }

    /** The paired app started (its push token with the cloud), then the device screen as the network map opens it. */
    private fun deviceScreen(): ActivityDeviceNew {
        AppHost.pointAtCloud()
        AppHost.pair()
        val main = AppHost.launch()
        // Without the token registered, the cloud's pairing push would have no destination, so the
        // test waits for it first.
        AppHost.await { FirebaseInstanceId.getInstance().instanceId.result.token in cloud.home.pushTokens }
        AppHost.await { DependencyProvider.getDevicesRepository().findDeviceByMac(mac) != null }
        // Names the activity by class name and carries the device's MAC in the deviceMac extra.
        val intent = Intent().setClassName(main, ActivityDeviceNew::class.java.name).putExtra("deviceMac", mac)
        return AppHost.open(ActivityDeviceNew::class.java, intent)
    }

    /**
     * Idles the main looper so pending fragment transactions run, then returns the first fragment
     * of type T whose dialog is showing, or null if there is none.
     */
    private inline fun <reified T : DialogFragment> shown(activity: ActivityDeviceNew): T? {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }
    }

    private fun click(dialog: DialogFragment, id: Int) = dialog.requireView().findViewById<View>(id).performClick()

    /**
     * Joins the text of the six digit fields into one string for comparison with the cloud's code.
     */
    private fun digits(dialog: DialogFragment) = listOf(R.id.etDigit1, R.id.etDigit2, R.id.etDigit3, R.id.etDigit4, R.id.etDigit5, R.id.etDigit6)
        .joinToString("") { dialog.requireView().findViewById<TextView>(it).text }

    @Test
    fun endpointAppPairsThroughPlanLinkAndCode() {
        val activity = deviceScreen()
        // Opens the flow directly at the plan step.
        activity.moveToStep(SetupStep.PLAN_SELECT, true)
        val plan = shown<DevicePairingPlanSelectDialog>(activity)!!
        // Picks the security option, which the cloud later records as the Premium plan.
        click(plan, R.id.security_container)
        click(plan, R.id.btnNext)
        val link = shown<DevicePairingFirstStepDialog>(activity)!!
        click(link, R.id.btnNext)
        // The Next tap starts a share intent, which Robolectric records instead of showing a
        // chooser.
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(activity.getString(R.string.text_ep_app_download_link)))
        // Back from the share sheet, the underlined "share again" shares the link once more.
        shadowOf(activity).receiveResult(share, Activity.RESULT_OK, null)
        // Called only to idle the looper so the result reaches the dialog.
        shown<DevicePairingFirstStepDialog>(activity)
        assertEquals(View.VISIBLE, link.requireView().findViewById<View>(R.id.llRequestAgain).visibility)
        click(link, R.id.tvClickHere)
        assertEquals(Intent.ACTION_SEND, shadowOf(activity).nextStartedActivity.action)
        click(link, R.id.btnNext)
        val second = shown<DevicePairingSecondStepDialog>(activity)!!
        click(second, R.id.btnNext)
        // The cloud's code and the filled digit fields arrive separately, so the wait needs both.
        AppHost.await { cloud.network.devices[mac]!!.childApp?.code != null && digits(second).length == 6 }
        assertEquals(cloud.network.devices[mac]!!.childApp!!.code, digits(second))
        assertEquals("Premium", cloud.network.devices[mac]!!.childApp!!.plan)
        // Using the code returns true and makes the cloud send the pairing push; the last-step
        // dialog opening and the code dialog closing follow from that push.
        assertTrue(cloud.network.useCode(cloud.network.devices[mac]!!.childApp!!.code!!))
        AppHost.await { shown<DevicePairingLastStepDialog>(activity) != null }
        assertNull(shown<DevicePairingSecondStepDialog>(activity))
        assertTrue(cloud.network.devices[mac]!!.childApp!!.paired)
    }
}
