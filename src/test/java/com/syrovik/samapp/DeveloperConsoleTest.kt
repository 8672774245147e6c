package com.syrovik.samapp

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Switch
import androidx.appcompat.app.AlertDialog
import be.telenet.safespot.R
import com.syrovik.samapp.RxEventBus.Events.Connection
import com.syrovik.samapp.core.ui.developer_console.DeveloperConsoleActivity
import com.syrovik.samtools.Sam
import com.syrovik.samtools.WebSocket.SamWebSocket.SamState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import java.security.Permission

/** The developer console, started by intent as Android would (nothing in the app starts it). */
object Console {
    /** The console ends the process right after it restarts the app; here the exit of its timer
     * thread is refused, and the test's process goes on as the next start. */
    private class NoExitFromTimer : SecurityManager() {
        @Volatile var exitAsked = false
        override fun checkPermission(perm: Permission) {}
        override fun checkPermission(perm: Permission, context: Any?) {}
        override fun checkExit(status: Int) {
            if (!Thread.currentThread().name.startsWith("Timer-")) return
            exitAsked = true
            throw SecurityException("the test process stays")
        }
    }

    private fun editText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
        else -> null
    }

    /** Saves a free-text host, the SAM id, the consumer key and the English switch in the console;
     * returns the intent of the restart it asks for. */
    fun save(host: String, samId: String, consumerKey: String, english: Boolean = false): Intent {
        val noExit = NoExitFromTimer().also { System.setSecurityManager(it) }
        try {
            val console = AppHost.open(DeveloperConsoleActivity::class.java, Intent())
            val environments = (ShadowDialog.getLatestDialog() as AlertDialog).listView
            shadowOf(environments).performItemClick(environments.count - 1)
            val freeText = ShadowDialog.getLatestDialog() as AlertDialog
            editText(freeText.window!!.decorView)!!.setText(host)
            freeText.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            console.findViewById<EditText>(R.id.etDirectSamId).setText(samId)
            console.findViewById<EditText>(R.id.etConsumerKey).setText(consumerKey)
            console.findViewById<Switch>(R.id.developerConsoleSwitch).isChecked = english
            console.findViewById<View>(R.id.developerConsoleSave).performClick()
            AppHost.await { noExit.exitAsked }
            return shadowOf(console).nextStartedActivity
        } finally {
            System.setSecurityManager(null)
        }
    }
}

/** J16: the console points the app at a server and stores the phone's credentials for it. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DeveloperConsoleTest {
    private val home get() = AppHost.cloud.home

    @After
    fun tearDown() {
        AppHost.close()
    }

    @Test
    fun savedCredentialsAndHostAreAuthenticatedByTheCloudAfterTheRestart() {
        val restart = Console.save(AppHost.cloud.baseUrl, home.samId, home.consumerKey)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertTrue(Sam.getInstance().isPaired)
        assertTrue(AppHost.launch() is MainActivity)
        AppHost.await { AppHost.sessionState() == SamState.Authenticated }
    }

    @Test
    fun wrongConsumerKeyIsRefusedAndTheSessionSaysSo() {
        val states = mutableListOf<SamState?>()
        SamManager.getInstance().eventBus.subscribe(this, Connection::class.java) { states.add(it.state) }
        Console.save(AppHost.cloud.baseUrl, home.samId, "not-the-key")
        AppHost.launch()
        AppHost.await { SamState.WrongPwd in states }
        assertTrue(SamState.Authenticated !in states)
    }
}
