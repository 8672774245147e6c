/*
 * Runs the SDK against one CloudStandIn that is started once for the whole class and reached
 * through the base URL saved in setUp. `connect` saves credentials for the home, registers
 * listeners that append every session and SDK state to two lists, and opens the socket. The
 * class's own `await` then pumps the main looper until the awaited state appears. Other tests use
 * SamCoroutineWrapper calls through AppHost.pump, covering SMS registration, PIN pairing, login
 * with token refresh, the user plan and the app version check. tearDown disconnects after every
 * test.
 */
package com.syrovik.samtools

import android.os.Looper
import com.syrovik.samtools.Misc.SharedPreferenceUtils
import com.syrovik.samtools.Objects.BandwidthEntry
import com.syrovik.samtools.Objects.Credentials
import com.syrovik.samtools.Objects.Device
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.WebSocket.SamWebSocket
import com.syrovik.samtools.WebSocket.SessionController
import com.syrovik.samtools.login.LoginParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import com.syrovik.samapp.AppHost
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import server.CloudStandIn
import java.util.concurrent.CopyOnWriteArrayList

/** The SDK's session, pairing, login, version and plan calls against the stand-in cloud. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SamCloudTest {
    /**
     * Both lists are only ever appended by the listeners added in `connect`. Tests check whether a
     * state is present, or read the first entries.
     */
    private val samStates = CopyOnWriteArrayList<SamWebSocket.SamState>()
    private val sessionStates = CopyOnWriteArrayList<SessionController.State>()
    private val home get() = standIn.home

    @Before
    fun setUp() {
        SamTools.init(RuntimeEnvironment.getApplication())
        // The base URL is saved before Sam.getInstance(), so the SDK's first access already finds
        // the CloudStandIn address.
        SharedPreferenceUtils.setBaseUrl(standIn.baseUrl)
        Sam.getInstance()
        // Runs whatever was posted to the main looper while the SDK instance was being created.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() = Sam.getInstance().disconnect()

    /** Pumps the main looper, where socket replies are delivered, until the condition holds. */
    private fun await(condition: () -> Boolean) {
        // Gives up after 15 seconds; the final assertion then fails with "timed out" instead of
        // looping forever.
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep between pumps lets replies from other threads arrive before the
            // looper is idled again.
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }

    private fun connect(consumerKey: String) {
        // Credentials are saved before connect, so the session authenticates with this consumer
        // key.
        SharedPreferenceUtils.saveCredentials(Credentials(home.samId, consumerKey))
        // New listeners are added on every call and none are removed here, so after a second
        // connect each state is recorded once per listener.
        SamWebSocket.getInstance().softSwitch.proxyConnection.addListener { state, _ -> sessionStates.add(state) }
        Sam.getInstance().addListener(object : Sam.Listeners.Events {
            override fun connection(state: SamWebSocket.SamState, error: SamError?) { samStates.add(state) }
            override fun onWrongCert() {}
            override fun onDeviceChanged(device: Device?, error: SamError?) {}
            override fun onDeviceConnected(device: Device?, error: SamError?) {}
            override fun onDeviceDisconnected(s: String?, error: SamError?) {}
            override fun onRouterInternetConnectionChange(isConnected: Boolean?, error: SamError?) {}
            override fun onBandwidthDataArrived(data: ArrayList<BandwidthEntry>?, error: SamError?) {}
        })
        Sam.getInstance().connect()
    }

    @Test
    fun sessionOpensAuthenticatesAndRefusesWrongCredentials() {
        connect(home.consumerKey)
        await { SamWebSocket.SamState.Authenticated in samStates }
        // The session opens first and then authenticates; take(2) ignores any later states.
        assertEquals(listOf(SessionController.State.Open, SessionController.State.Authenticated), sessionStates.take(2))

        Sam.getInstance().disconnect()
        // The same samId with a different consumer key ends in WrongPwd instead of Authenticated.
        connect("not-the-key")
        await { SamWebSocket.SamState.WrongPwd in samStates }
    }

    @Test
    fun smsRegistrationRequestReachesTheAgent() {
        connect(home.consumerKey)
        await { SamWebSocket.SamState.Authenticated in samStates }
        // The call runs on the IO dispatcher while the test thread keeps pumping the main looper,
        // where the socket reply is delivered.
        val sms = GlobalScope.async(Dispatchers.IO) { SamCoroutineWrapper.sendSmsForRegistration() }
        await { sms.isCompleted }
        // The call has completed by now, so pump only collects its result: the home's phone
        // number.
        assertEquals(home.phoneNumber, (AppHost.pump { sms.await() } as Result.Success).value)
        // The request made the home record a PIN.
        assertNotNull(home.smsPin)
    }

    @Test
    fun rightPinPairsThePhone() {
        // The expected PIN is set on the home, so the test knows which code is right.
        home.smsPin = "482913"
        val result = AppHost.pump { SamCoroutineWrapper.loginWithPinCode("482913") }
        assertEquals(true, (result as Result.Success).value)
        assertEquals(home.samId, SharedPreferenceUtils.getCredentials()!!.samID)
        // Pairing stores both the home's samId and a non-empty authorization token.
        assertTrue(SharedPreferenceUtils.getString("KEY_AUTHORIZATION_TOKEN").isNotEmpty())
    }

    @Test
    fun wrongPinIsReported() {
        home.smsPin = "482913"
        val result = AppHost.pump { SamCoroutineWrapper.loginWithPinCode("111111") }
        // A wrong PIN returns wrongPincode as a Failure, and the phone stays unpaired.
        assertEquals(SamError.wrongPincode(), (result as Result.Failure).error)
        assertTrue(!Sam.getInstance().isPaired)
    }

    @Test
    fun loginRefreshesItsTokenOn401() {
        val tokens = AppHost.pump { SamCoroutineWrapper.login(LoginParams("parent@home.example", "secret")) }
        val first = (tokens as Result.Success).value.authToken
        assertEquals(home.samId, SharedPreferenceUtils.getCredentials()!!.samID)
        // Revoking the tokens makes the next call get a 401, yet the plan call still succeeds, and
        // the stored token changes.
        standIn.revokeTokens()
        val plan = AppHost.pump { SamCoroutineWrapper.getUserPlan() }
        assertEquals(home.plan, (plan as Result.Success).value.plan)
        assertNotEquals(first, SharedPreferenceUtils.getString("KEY_AUTHORIZATION_TOKEN"))
    }

    @Test
    fun planIsTheHomes() {
        AppHost.pump { SamCoroutineWrapper.login(LoginParams("parent@home.example", "secret")) }
        // The plan is changed on the server after login, so the reply reflects the server's
        // current value, not one cached at login.
        home.plan = "Parental"
        val plan = AppHost.pump { SamCoroutineWrapper.getUserPlan() }
        assertEquals("Parental", (plan as Result.Success).value.plan)
    }

    @Test
    fun appVersionCheck() {
        // Versions are compared part by part: 3.12.1 equals the minimum and is supported, while
        // 3.9.0 is older because 9 is less than 12, although "3.9" would sort after "3.1" as text.
        home.minAppVersion = "3.12.1"
        assertEquals(true, (AppHost.pump { SamCoroutineWrapper.checkAppVersionSupport("3.12.1") } as Result.Success).value)
        assertEquals(false, (AppHost.pump { SamCoroutineWrapper.checkAppVersionSupport("3.9.0") } as Result.Success).value)
    }

    companion object {
        /**
         * A single server serves every test in the class; it is started before the first test and
         * shut down after the last.
         */
        private lateinit var standIn: CloudStandIn

        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            standIn = CloudStandIn().start()
        }

        @AfterClass
        @JvmStatic
        fun stopStandIn() = standIn.shutdown()
    }
}
