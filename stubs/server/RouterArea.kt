/*
 * Answers one REST GET for the network list and the router's JSON-RPC methods, all from the
 * mutable fields and lists seeded from the cloud's home and network devices. Setters run through
 * done(), which returns an empty object, while the mesh changes return a success status. Bad or
 * missing parameters throw RpcError -32602, an unknown mesh throws 404 and a duplicate mesh throws
 * 409. rpc is not synchronized, so the fields are volatile and the lists copy-on-write.
 * Port-forwarding protocols are sent back as their index in protocols.
 */
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the home router's own settings, part of [CloudStandIn]: its Wi-Fi (one SSID, password
 * and encryption for both bands, a channel and a radio state per band), the port-forwarding rules of
 * its devices, its PPP credentials, the mesh access points with their clients, and the networks it
 * lists over REST (GET device/mobile/info/ssids). The JSON-RPC methods of the router session read and
 * change them.
 */
class RouterArea(private val cloud: CloudStandIn) : CloudStandIn.Area {
    /** A port-forwarding rule of one device; the protocol as the app sends it ("tcp", "udp", "icmp"). */
    data class Rule(val mac: String, val name: String, val internalPort: Int, val externalPort: Int, val protocol: String)

    /** A mesh access point and the MACs of the home network's devices connected to it. */
    class MeshNode(val serial: String, @Volatile var name: String, val clients: MutableList<String> = CopyOnWriteArrayList())

    /** A network the router sees besides its own. */
    class Network(val ssid: String, val enabled: Boolean)

    @Volatile var ssid = "Home-" + cloud.home.samId.takeLast(4)
    @Volatile var password = "wifi-" + cloud.home.consumerKey.take(8)
    /** The encryption as the router numbers it (0 none, 1 WEP, 2 WPA, 3 WPA2, 4 WPA/WPA2). */
    @Volatile var encryption = 3
    @Volatile var channel24 = "0"
    @Volatile var channel5 = "36"
    @Volatile var radio24 = true
    @Volatile var radio5 = true
    @Volatile var pppUser = "ppp-" + cloud.home.samId
    @Volatile var pppPassword = "ppp-" + cloud.home.consumerKey.takeLast(8)
    val rules = CopyOnWriteArrayList(cloud.network.devices.values.filter { it.type == 40001 }.map { Rule(it.mac, "camera", 554, 8554, "tcp") })
    val meshes = CopyOnWriteArrayList(listOf(MeshNode("MX-0001", "Living room", CopyOnWriteArrayList(cloud.network.devices.keys.take(2)))))
    val otherNetworks = CopyOnWriteArrayList(listOf(Network("Neighbour", true), Network("Guest-" + cloud.home.samId.takeLast(4), false)))

    override fun rest(call: CloudStandIn.RestCall): MockResponse? =
        if (call.method == "GET" && call.path == "device/mobile/info/ssids") json(
            "ssids" to listOf(mapOf("ssid" to ssid, "enabled" to (radio24 || radio5), "is_preferred" to true)),
            "other_ssids" to otherNetworks.map { mapOf("ssid" to it.ssid, "enabled" to it.enabled, "is_preferred" to false) }
        ) else null

    override fun rpc(method: String, params: JsonArray): JsonElement? {
        val p = params.firstOrNull()?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        return when (method) {
            "get_ssid" -> obj("ssid" to ssid)
            "set_ssid" -> done { ssid = p.need("ssid") }
            "get_wifi_pwd" -> obj("encryption_type" to encryption, "password" to password).let { obj("wifi_24" to it, "wifi_5" to it) }
            "set_wifi_pwd" -> done { setPassword(p) }
            "set_wifi_creds" -> done { val name = p.need("ssid"); setPassword(p); ssid = name }
            "get_wifi_channel" -> obj("channel_24" to channel24, "channel_5" to channel5)
            "set_wifi_channel" -> done { p.str("channel_24")?.let { channel24 = it }; p.str("channel_5")?.let { channel5 = it } }
            "get_router_settings" -> obj("state_24" to radio24, "state_5" to radio5)
            "set_router_settings" -> done { radio24 = p.flag("state_24"); radio5 = p.flag("state_5") }
            "query_port_forwarding" -> p.need("mac").let { mac ->
                obj("rules" to rules.filter { it.mac == mac }.map {
                    mapOf("name" to it.name, "internal_port" to it.internalPort, "external_port" to it.externalPort,
                        "protocol" to protocols.indexOf(it.protocol))
                })
            }
            "add_port_forwarding" -> done { rules.addAll(params.map { rule(it.asJsonObject) }.filter { it !in rules }) }
            "delete_port_forwarding" -> done { params.map { rule(it.asJsonObject) }.forEach { rules.remove(it) } }
            "get_ppp_user" -> obj("user" to pppUser)
            "get_ppp_pass" -> obj("password" to pppPassword)
            "set_ppp_user" -> done { pppUser = p.need("user") }
            "set_ppp_pass" -> done { pppPassword = p.need("password") }
            "set_ppp_creds" -> done { val user = p.need("user"); pppPassword = p.need("password"); pppUser = user }
            "get_mesh_list" -> gson.toJsonTree(meshes.map { mapOf("serial" to it.serial, "name" to it.name) })
            "get_mesh_clients" -> gson.toJsonTree(mesh(p).clients.mapNotNull { cloud.network.devices[it] }.map { mapOf("mac" to it.mac, "name" to it.name) })
            "add_mesh" -> p.need("serial").let { serial ->
                if (meshes.any { it.serial == serial }) throw CloudStandIn.RpcError(409, "mesh $serial already added")
                meshes.add(MeshNode(serial, "Mesh $serial"))
                success
            }
            "remove_mesh" -> mesh(p).let { meshes.remove(it); success }
            "set_mesh_name" -> mesh(p).let { it.name = p.need("name"); success }
            else -> null
        }
    }

    private val protocols = listOf("tcp", "udp", "icmp")
    private val success get() = obj("status" to "success")

    private fun done(change: () -> Unit): JsonElement {
        change()
        return JsonObject()
    }

    private fun setPassword(p: JsonObject) {
        val type = p.get("encryption_type")?.takeIf { it.isJsonPrimitive }?.asInt
            ?: throw CloudStandIn.RpcError(-32602, "encryption_type missing")
        if (type !in 0..4) throw CloudStandIn.RpcError(-32602, "unknown encryption type $type")
        password = p.need("password")
        encryption = type
    }

    private fun rule(item: JsonObject): Rule {
        val protocol = item.need("protocol")
        if (protocol !in protocols) throw CloudStandIn.RpcError(-32602, "unknown protocol $protocol")
        return Rule(item.need("mac"), item.str("name") ?: "", item.port("internal_port"), item.port("external_port"), protocol)
    }

    private fun mesh(p: JsonObject): MeshNode = p.need("serial").let { serial ->
        meshes.firstOrNull { it.serial == serial } ?: throw CloudStandIn.RpcError(404, "no mesh $serial")
    }

    private fun JsonObject.need(key: String): String = str(key) ?: throw CloudStandIn.RpcError(-32602, "$key missing")

    private fun JsonObject.flag(key: String): Boolean =
        get(key)?.takeIf { it.isJsonPrimitive }?.asBoolean ?: throw CloudStandIn.RpcError(-32602, "$key missing")

    private fun JsonObject.port(key: String): Int =
        get(key)?.takeIf { it.isJsonPrimitive }?.asInt?.takeIf { it in 1..65535 }
            ?: throw CloudStandIn.RpcError(-32602, "$key not a port")
}
