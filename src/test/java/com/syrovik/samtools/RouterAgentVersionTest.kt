package com.syrovik.samtools

import com.syrovik.samapp.AppHost
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.Objects.WifiData
import com.syrovik.samtools.WebSocket.SamWebSocket
import com.syrovik.samtools.WebSocket.SessionController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** J22: an agent older than 3.1.2 refuses the Wi-Fi radio state; a process of its own, as the SDK keeps the
 * agent version it first reads for the life of the process. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class RouterAgentVersionTest {
    @Test
    fun wifiStateIsRefusedForAnOlderAgent() {
        AppHost.cloud.home.agentVersion = "3.1.1"
        AppHost.pointAtCloud()
        AppHost.pair()
        var authenticated = false
        SamWebSocket.getInstance().softSwitch.proxyConnection.addListener { state, _ -> authenticated = state == SessionController.State.Authenticated }
        Sam.getInstance().connect()
        AppHost.await { authenticated }

        val refused = AppHost.pump { SamCoroutineWrapper.setWifiState(WifiData.State(false, false)) }
        assertEquals(SamError.versionIncompatibilty().description, (refused as Result.Failure).error.description)
        assertTrue(AppHost.cloud.router.radio24 && AppHost.cloud.router.radio5)
    }
}
