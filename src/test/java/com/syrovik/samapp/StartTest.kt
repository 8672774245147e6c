/*
 * Robolectric tests that drive the app from its launcher through AppHost against AppHost.cloud.
 * They cover four paths: an unpaired phone lands on registration; a PIN pairs it; a paired phone
 * reaches MainActivity and registers its Firebase token; and an outdated version or a foreign
 * router certificate raises a dialog. setUp points AppHost at the cloud before each test, and
 * tearDown closes the app and restores the home's minimum version, because the cloud's home data
 * lives on across tests. Most tests begin with AppHost.pair() or onPinPage() and poll with
 * AppHost.await, since sessions and network calls finish asynchronously.
 */
package com.syrovik.samapp

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import be.telenet.safespot.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.iid.FirebaseInstanceId
import com.syrovik.samapp.Registration.RegistrationActivity
import com.syrovik.samtools.Sam
import com.syrovik.samtools.WebSocket.SamWebSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J1-J4: the start, registration, the main screen and the push token, from the launcher activity. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class StartTest {
    /**
     * A getter, so each access reads the cloud AppHost holds at that moment.
     */
    private val home get() = AppHost.cloud.home

    @Before
    fun setUp() = AppHost.pointAtCloud()

    @After
    fun tearDown() {
        AppHost.close()
        // Undoes the 9.0.0 set by the outdated-app test, so later tests on the same cloud are not
        // asked to update.
        home.minAppVersion = "3.12.1"
    }

    private fun enterPin(activity: RegistrationActivity, pin: String) {
        // Field i gets character pin[i], so a PIN shorter than six characters throws before every
        // field is filled.
        listOf(R.id.etDigit1, R.id.etDigit2, R.id.etDigit3, R.id.etDigit4, R.id.etDigit5, R.id.etDigit6)
            .forEachIndexed { i, id -> activity.findViewById<EditText>(id)!!.setText(pin[i].toString()) }
    }

    /** The router's session is open and its SMS carried the stand-in's PIN: the LAN handshake itself
     * needs the real router's certificate, which the app checks as written, so the test begins here. */
    private fun onPinPage(): RegistrationActivity {
        val activity = AppHost.launch() as RegistrationActivity
        home.smsPin = "135790"
        // The session is set to Open directly instead of by a handshake, and page 2 of the pager
        // is where the PIN is entered.
        SamManager.getInstance().state = SamWebSocket.SamState.Open
        activity.findViewById<ViewPager>(R.id.registration_pager)!!.currentItem = 2
        return activity
    }

    @Test
    fun unpairedPhoneOpensRegistrationAtWelcome() {
        val activity = AppHost.launch()
        assertTrue(activity is RegistrationActivity)
        assertEquals(0, activity.findViewById<ViewPager>(R.id.registration_pager)!!.currentItem)
        activity.findViewById<View>(R.id.welcome_button)!!.performClick()
        assertEquals(1, activity.findViewById<ViewPager>(R.id.registration_pager)!!.currentItem)
    }

    @Test
    fun pinFromTheSmsPairsThePhoneAndOpensTheMainScreenOfItsPlan() {
        val activity = onPinPage()
        enterPin(activity, "135790")
        // A successful pairing finishes the registration screen; launching again then routes the
        // paired phone to MainActivity.
        AppHost.await { activity.isFinishing }
        assertTrue(Sam.getInstance().isPaired)
        val main = AppHost.launch()
        assertTrue(main is MainActivity)
        // Four pages under the home's plan, against three for Cyber in the test below.
        assertEquals(4, main.findViewById<ViewPager>(R.id.view_pager)!!.adapter!!.count)
    }

    @Test
    fun wrongPinShowsItsError() {
        val activity = onPinPage()
        enterPin(activity, "000000")
        AppHost.await { activity.findViewById<View>(R.id.tvError)!!.visibility == View.VISIBLE }
        assertTrue(!Sam.getInstance().isPaired)
    }

    @Test
    fun pairedPhoneOpensTheMainScreenAndSendsItsPushToken() {
        // The plan is set before pairing so the main screen builds its pages and menu for Cyber;
        // the last line puts Premium back for later tests.
        home.plan = "Cyber"
        AppHost.pair()
        val main = AppHost.launch() as MainActivity
        val pager = main.findViewById<ViewPager>(R.id.view_pager)!!
        assertEquals(3, pager.adapter!!.count)
        assertEquals(3, main.findViewById<BottomNavigationView>(R.id.main_activity_bottom_nav_view)!!.menu.size())
        AppHost.await { AppHost.sessionState() == SamWebSocket.SamState.Authenticated }
        val token = FirebaseInstanceId.getInstance().instanceId.result.token
        AppHost.await { token in home.pushTokens }
        // Back from a page other than the first returns to page 0; a second back on page 0 shows
        // the exit toast instead of closing.
        pager.currentItem = 2
        main.onBackPressed()
        assertEquals(0, pager.currentItem)
        main.onBackPressed()
        assertEquals(main.getString(R.string.click_again_to_exit), ShadowToast.getTextOfLatestToast())
        home.plan = "Premium"
    }

    @Test
    fun outdatedAppIsAskedToUpdate() {
        AppHost.pair()
        home.minAppVersion = "9.0.0"
        val main = AppHost.launch()
        // The update dialog appears only after the version check completes, hence the wait; the
        // launched screen is still MainActivity beneath it.
        AppHost.await { ShadowDialog.getLatestDialog() != null }
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).isShowing)
        assertTrue(main is MainActivity)
    }

    /** The SDK reports a router whose certificate is not the paired one (the LAN check itself needs the real router). */
    @Test
    fun wrongRouterCertificateAsksToPairAgain() {
        AppHost.pair()
        val main = AppHost.launch()
        // Calls the wrong-certificate callback directly; confirming its dialog unpairs the phone
        // and finishes the main screen.
        SamManager.getInstance().onWrongCert()
        AppHost.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.await { main.isFinishing }
        assertTrue(!Sam.getInstance().isPaired)
    }
}
