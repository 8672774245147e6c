/*
 * Drives the router settings calls of the SDK over an authenticated socket session and checks each
 * change against AppHost.cloud.router. Before each test the phone is paired, `watch` is registered
 * on the proxy connection, and the test waits until `watch` has seen the Authenticated state.
 * After each test the listener is removed and the SDK is disconnected. Wi-Fi, SSID-list,
 * port-forwarding and PPP calls go through SamCoroutineWrapper via `value`, so a failed call shows
 * its error description. Mesh calls use the socket client's listener API through a local helper
 * that waits for the callback.
 */
package com.syrovik.samtools

import android.content.Context
import android.net.DhcpInfo
import android.net.wifi.WifiManager
import com.syrovik.samapp.AppHost
import com.syrovik.samapp.core.utils.ktx.findFirstSsid
import com.syrovik.samtools.Objects.Enums.WifiChannelType_24_GHz
import com.syrovik.samtools.Objects.Enums.WifiChannelType_5_GHz
import com.syrovik.samtools.Objects.Enums.WifiEncryptionType
import com.syrovik.samtools.Objects.PortForwardingRule
import com.syrovik.samtools.Objects.PortForwardingRule.ProtocolType
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.Objects.WifiData
import com.syrovik.samtools.WebSocket.SamWebSocket
import com.syrovik.samtools.WebSocket.SessionController
import com.syrovik.samtools.WebSocket.response.mesh.Mesh
import com.syrovik.samtools.WebSocket.response.mesh.MeshClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/** J22: the router's Wi-Fi, SSID list, port forwarding, PPP credentials and mesh, through the SDK against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class RouterSettingsTest {
    private val router get() = AppHost.cloud.router
    private val sam = SamCoroutineWrapper

    /**
     * This flag is true only while the latest state seen is Authenticated; any other state sets it
     * back to false.
     */
    private var authenticated = false
    private val watch = SessionController.StateListener { state, _ -> authenticated = state == SessionController.State.Authenticated }

    @Before
    fun pairAndConnect() {
        AppHost.pointAtCloud()
        AppHost.pair()
        SamWebSocket.getInstance().softSwitch.proxyConnection.addListener(watch)
        Sam.getInstance().connect()
        // Every test starts only after the session has authenticated, so settings calls are not
        // sent before the session is ready.
        AppHost.await { authenticated }
    }

    @After
    fun disconnect() {
        // The listener is removed before disconnecting, so the state changes caused by disconnect
        // are not recorded by this test's `watch`.
        SamWebSocket.getInstance().softSwitch.proxyConnection.removeListener(watch)
        Sam.getInstance().disconnect()
    }

    /**
     * Unlike a plain cast, a Failure here fails the test with the SDK's error description in the
     * message.
     */
    private fun <T> ok(result: Result<T>): T = when (result) {
        is Result.Success -> result.value
        is Result.Failure -> throw AssertionError("failed: " + result.error.description)
    }

    /**
     * Pumps the suspend call through AppHost.pump, then unwraps it with `ok`.
     */
    private fun <T> value(call: suspend () -> Result<T>): T = ok(AppHost.pump(call))

    @Test
    fun wifiSettingsAreReadAndChanged() {
        // The router's single SSID is compared with the 2.4 GHz field of the reply.
        assertEquals(router.ssid, value { sam.getWifiSsid() }.ssid_24g)
        assertTrue(value { sam.setWifiSsid(WifiData.SSID().apply { ssid_24g = "Attic" }) })
        assertEquals("Attic", router.ssid)

        val encryption = value { sam.getWifiPassword() }
        assertEquals(router.password, encryption.pwd24G)
        assertEquals(WifiEncryptionType.WPA2, encryption.encryptionType5G)
        // The object read back is edited and sent as is, so its 5 GHz fields go out with the
        // values that were read.
        encryption.pwd24G = "long-new-secret"
        encryption.encryptionType24G = WifiEncryptionType.WPA_WPA2
        assertTrue(value { sam.setWifiPassword(encryption) })
        // After WPA_WPA2 is chosen, the router record holds encryption 4 together with the new
        // password.
        assertEquals("long-new-secret" to 4, router.password to router.encryption)

        assertEquals(WifiChannelType_24_GHz.Auto, value { sam.getWifiChannel() }.channel_24)
        // The 5 GHz channel is built from its raw string "44"; the router stores both channels as
        // strings.
        val channel = WifiData.Channel().apply { channel_24 = WifiChannelType_24_GHz.Ch6; channel_5 = WifiChannelType_5_GHz.valueOfRaw("44") }
        assertTrue(value { sam.setWifiChannel(channel) })
        assertEquals("6" to "44", router.channel24 to router.channel5)

        // Radio states are compared as a pair, 2.4 GHz first.
        assertEquals(router.radio24 to router.radio5, value { sam.getWifiState() }.let { it.state24G to it.state5G })
        assertTrue(value { sam.setWifiState(WifiData.State(true, false)) })
        assertEquals(true to false, router.radio24 to router.radio5)

        // setWifiCreds sends the SSID and the password in one call, reusing the encryption object
        // with a new 2.4 GHz password.
        encryption.pwd24G = "creds-secret"
        assertTrue(value { sam.setWifiCreds(encryption, WifiData.SSID().apply { ssid_24g = "Cellar" }) })
        assertEquals("Cellar" to "creds-secret", router.ssid to router.password)
    }

    @Test
    fun ssidListShowsTheRoutersNetworkFirst() {
        val list = value { sam.getNetworkSsidList() }
        // findFirstSsid(false) picks the router's own network out of the list; the other networks
        // follow in the router's order.
        assertEquals(router.ssid, list.findFirstSsid(false))
        assertEquals(router.otherNetworks.map { it.ssid }, list.otherSsids.map { it.ssid })
        router.radio24 = false
        router.radio5 = false
        // With both radios off, the router's own network is no longer listed, so findFirstSsid
        // returns null.
        assertEquals(null, value { sam.getNetworkSsidList() }.findFirstSsid(false))
    }

    @Test
    fun portForwardingRulesAreListedAddedAndDeleted() {
        // The MAC of an existing rule is used, so the first query already has rules to compare.
        val mac = router.rules.first().mac
        assertEquals(router.rules.filter { it.mac == mac }.map { it.externalPort }, value { sam.queryPfRules(mac) }!!.map { it.externalPort })
        val ssh = PortForwardingRule("ssh", 22, 2222, ProtocolType.UDP)
        value { sam.setPfRules(mac, listOf(ssh)) }
        // The rule's third argument is stored as externalPort 2222, and UDP is stored as the
        // lowercase string "udp".
        assertTrue(router.rules.any { it.mac == mac && it.externalPort == 2222 && it.protocol == "udp" })
        // Reading the rule back maps "udp" to ProtocolType.UDP again.
        assertEquals(ProtocolType.UDP, value { sam.queryPfRules(mac) }!!.single { it.name == "ssh" }.ruleProtocol)
        value { sam.deletePfRules(mac, listOf(ssh)) }
        // After deletion, no rule on any MAC uses external port 2222.
        assertFalse(router.rules.any { it.externalPort == 2222 })
    }

    /** PPP reads go over the active (cloud) session; the setters only over the router's LAN session, whose
     * certificate check refuses every certificate here (see the report on issue 17), so they report no LAN. */
    @Test
    fun pppCredentialsAreReadAndSetOnlyOverTheLan() {
        assertEquals(router.pppUser, value { sam.getPppUser() })
        assertEquals(router.pppPassword, value { sam.getPppPassword() })
        val wifi = RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setDhcpInfo(DhcpInfo().apply { gateway = 0x0100007f }) // the LAN gateway: 127.0.0.1
        // The current user is kept so the test can show that the refused call left it unchanged.
        val user = router.pppUser
        // With a gateway address now known, the setter tries the LAN session and fails with
        // NoLanConnection.
        val refused = AppHost.pump { sam.setPppCredentials("new-user", "new-pass") }
        assertEquals(SamError.NoLanConnection().description, (refused as Result.Failure).error.description)
        assertEquals(user, router.pppUser)
    }

    @Test
    fun meshNodesAreListedAddedRenamedAndRemoved() {
        val mesh = SamWebSocket.getInstance().client
        // Turns one SamListener callback into a return value: it starts the call, waits until the
        // callback stores a value and error, checks that the error is none, then returns the
        // value.
        fun <T> call(start: (SamListener<T>) -> Unit): T {
            var answer: Pair<T, SamError>? = null
            start(SamListener { v, e -> answer = v to e })
            AppHost.await { answer != null }
            assertEquals(SamError.none(), answer!!.second)
            return answer!!.first
        }
        // single() requires the router to start with exactly one mesh node.
        val first = call<List<Mesh>> { mesh.getMeshList(it) }.single()
        assertEquals(router.meshes.single().name, first.name)
        // Clients are requested by the node's serial, and their MACs must match the router's
        // client list in order.
        assertEquals(router.meshes.single().clients, call<List<MeshClient>> { mesh.getMeshClients(first.serial!!, it) }.map { it.mac })
        assertTrue(call { mesh.addMesh("MX-0042", it) })
        assertTrue(call { mesh.setMeshName("MX-0042", "Attic", it) })
        assertEquals("Attic", router.meshes.single { it.serial == "MX-0042" }.name)
        assertTrue(call { mesh.removeMesh(first.serial!!, it) })
        // After the original node is removed, only the added node's serial remains.
        assertEquals(listOf("MX-0042"), router.meshes.map { it.serial })
    }
}
