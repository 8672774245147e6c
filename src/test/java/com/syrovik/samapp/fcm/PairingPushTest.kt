/*
 * Tests the push handler. After the app registers its Firebase token with the cloud, a subscriber
 * on SamManager's event bus collects PairingInfo events. The test asks Sam for a child-app code,
 * sends a push of another type through PushTransport, then uses the code on the cloud. It expects
 * exactly one PairingInfo, whose device id is the child app's uuid.
 */
package com.syrovik.samapp.fcm

import app.model.PairingInfo
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.PushTransport
import com.syrovik.samapp.AppHost
import com.syrovik.samapp.SamManager
import com.syrovik.samtools.Sam
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** J5: the pairing push, sent by the cloud when the endpoint app uses its code, reaches the app's push handler. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PairingPushTest {
    private val cloud get() = AppHost.cloud

    @After
    fun tearDown() {
        AppHost.close()
        cloud.network.devices["aa:bb:cc:00:00:02"]!!.childApp = null
    }

    @Test
    fun pairingPushPostsPairingInfoAndOtherTypesAreDropped() {
        AppHost.pointAtCloud()
        AppHost.pair()
        AppHost.launch()
        val token = FirebaseInstanceId.getInstance().instanceId.result.token
        AppHost.await { token in cloud.home.pushTokens }
        val received = mutableListOf<PairingInfo>()
        // Subscribes with the test as owner, so unregister(this) at the end removes it.
        SamManager.getInstance().eventBus.subscribe(this, PairingInfo::class.java) { received.add(it) }

        var code: String? = null
        // Requests a code for the phone's MAC; the callback's second argument is the code, and the
        // cloud creates the child app it belongs to.
        Sam.getInstance().getChildAppVerificationCode("aa:bb:cc:00:00:02", true, true, "en") { _, c, _ -> code = c }
        AppHost.await { code != null }
        val app = cloud.network.devices["aa:bb:cc:00:00:02"]!!.childApp!!

        // A message of another type, delivered first, is dropped by the handler.
        assertTrue(PushTransport.send(token, mapOf("type" to "1", "message" to "{\"coupled\":true,\"device_id\":\"x\"}")))
        // Using the code makes the cloud push the pairing message; single() below fails if the
        // earlier type-1 message had also produced an event.
        assertTrue(cloud.network.useCode(code!!))
        AppHost.await { received.isNotEmpty() }
        assertTrue(received.single().coupled && app.paired)
        assertEquals(app.uuid, received.single().deviceId)
        SamManager.getInstance().eventBus.unregister(this)
    }
}
