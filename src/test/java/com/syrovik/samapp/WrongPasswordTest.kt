/*
 * Pairs the phone, has the cloud reset its credentials and drops the connection, so the next
 * launch logs in with refused credentials. It then checks that the phone ends up unpaired on
 * RegistrationActivity.
 */
package com.syrovik.samapp

import com.syrovik.samapp.Registration.RegistrationActivity
import com.syrovik.samtools.Sam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/** J3: refused credentials (WrongPwd) unpair the phone and return it to registration; a process of its own. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class WrongPasswordTest {
    @Test
    fun refusedCredentialsUnpairAndReturnToRegistration() {
        AppHost.pointAtCloud()
        AppHost.pair()
        AppHost.cloud.resetCredentials()
        Sam.getInstance().disconnect()
        // Launch either goes straight to registration or opens MainActivity, which then finishes
        // and starts registration; both branches produce the class name of the screen shown.
        val shown = AppHost.launch().let {
            if (it !is MainActivity) it.javaClass.name
            else { AppHost.await { it.isFinishing }; shadowOf(it).nextStartedActivity.component!!.className }
        }
        assertEquals(RegistrationActivity::class.java.name, shown)
        assertTrue(!Sam.getInstance().isPaired)
    }
}
