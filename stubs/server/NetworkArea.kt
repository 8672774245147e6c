package server

import com.google.firebase.messaging.PushTransport
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

/**
 * Stand-in for the cloud's home-network part (the provider's server can't be had): the devices of
 * the home with their zones, types, protection, endpoint apps and traffic, the device types, the
 * tracked devices and push state, the agent's status and platform, the service usage and the
 * vulnerability scans. The REST calls and the session methods read and change this state, and a
 * change of a device or of the internet state is pushed as events 0-3, 6 and 9.
 */
class NetworkArea(private val cloud: CloudStandIn) : CloudStandIn.Area {
    /** A device of the home network. */
    inner class Device(
        val mac: String, var name: String, var type: Int, var zone: String, val ipv4: String,
        online: Boolean = true, val hostname: String = name.lowercase().replace(' ', '-'), val connType: Int = 1
    ) {
        val deviceId = nextDeviceId.incrementAndGet()
        var online = online
        var cyberProtection = true
        var lastSeenDaysAgo = 0

        /** The endpoint app of this device: its configuration, the code it pairs with, and whether it has. */
        var childApp: ChildApp? = null

        /** Traffic in bytes per second, sent with event 9. */
        var download = 0L
        var upload = 0L

        /** What a scan of this device finds (finding types). */
        val vulnerabilities = mutableListOf<String>()
    }

    class ChildApp(var antiVirus: Boolean, var parentalControl: Boolean, var plan: String?) {
        val uuid = UUID.randomUUID().toString()
        var code: String? = null
        var paired = false
    }

    class DeviceType(val id: Int, val name: String)

    /** Usage of a service by a device, some days ago. */
    class Usage(val mac: String, val group: String, val service: String, val minutes: Int, val daysAgo: Int)

    private val nextDeviceId = AtomicInteger(100)
    val devices: MutableMap<String, Device> = java.util.Collections.synchronizedMap(LinkedHashMap())
    val zones = mutableListOf("Home", "Guest", "IoT", "Blocked")
    val deviceTypes = mutableListOf(
        DeviceType(10000, "Mobile"), DeviceType(20000, "Computer"), DeviceType(21000, "Laptop"),
        DeviceType(30000, "Tablet"), DeviceType(40000, "IoT"), DeviceType(40001, "Camera"),
        DeviceType(40005, "Streamer"), DeviceType(40008, "Printer")
    )

    /** Tracked devices: MAC to the cloud id of the tracking entry. */
    val tracked: MutableMap<String, String> = java.util.Collections.synchronizedMap(LinkedHashMap())

    /** Push state by the phone's installation id; a phone the cloud has not heard of gets it on. */
    val pushEnabled: MutableMap<String, Boolean> = java.util.Collections.synchronizedMap(HashMap())
    var agentOnline = true
    var platform = "VR-3040"
    var internetConnected = true
        private set
    var publicIp = "81.82.83.84"
    val usage = mutableListOf<Usage>()
    private val scans = mutableListOf<JsonObject>()

    init {
        add(Device("aa:bb:cc:00:00:01", "Living room TV", 40005, "Home", "192.168.1.10"))
        add(Device("aa:bb:cc:00:00:02", "Emma's phone", 10000, "Home", "192.168.1.11"))
        add(Device("aa:bb:cc:00:00:03", "Garden camera", 40001, "IoT", "192.168.1.12", online = false))
    }

    fun add(device: Device) = device.also { devices[it.mac] = it }

    /** A device joins the network: event 0 for a device never seen, 1 for a known one. */
    fun connect(device: Device) {
        val known = devices.containsKey(device.mac)
        add(device).online = true
        device.lastSeenDaysAgo = 0
        cloud.notify(if (known) 1 else 0, "mac" to device.mac)
    }

    /** A device leaves the network: event 2. */
    fun disconnect(mac: String) {
        devices[mac]?.online = false
        cloud.notify(2, "mac" to mac)
    }

    /** The router's internet state changes: event 6. */
    fun setInternet(connected: Boolean) {
        internetConnected = connected
        cloud.notify(6, "isConnected" to connected, "publicIp" to publicIp.takeIf { connected })
    }

    /** The traffic of the online devices: event 9. */
    fun reportBandwidth() = cloud.notify(9, "entries" to online().map {
        mapOf("mac" to it.mac, "download" to it.download.toString(), "upload" to it.upload.toString())
    })

    private fun online() = synchronized(devices) { devices.values.filter { it.online } }

    /**
     * The endpoint app on the child's device enters a code: the device it was made for is paired, the
     * code is spent, and each phone of the home gets the pairing push (type 3). False for an unknown code.
     */
    fun useCode(code: String): Boolean {
        val device = synchronized(devices) { devices.values.firstOrNull { it.childApp?.code == code } } ?: return false
        val app = device.childApp!!.apply { paired = true; this.code = null }
        changed(device)
        val message = gson.toJson(obj("coupled" to true, "device_id" to app.uuid, "sam_id" to cloud.home.samId))
        cloud.home.pushTokens.toList().forEach { PushTransport.send(it, mapOf("type" to "3", "message" to message)) }
        return true
    }

    /** A device changed: event 3 with the device as the agent reports it. */
    private fun changed(device: Device) = cloud.notify(3, *agentDevice(device).entrySet().map { it.key to it.value }.toTypedArray())

    /** A device as the agent's session reports it (query_device, event 3). */
    private fun agentDevice(d: Device) = obj(
        "mac" to d.mac, "zone" to d.zone, "conn_type" to d.connType, "pc" to if (d.childApp?.parentalControl == true) "1" else "0",
        "ipv4" to if (d.online) d.ipv4 else "", "device_id" to d.deviceId.toString(), "hname" to d.hostname,
        "dname" to d.name, "sig_str" to if (d.online) 7 else 0, "policy_state" to if (d.cyberProtection) 1 else 0,
        "is_tracked" to if (d.mac in tracked) 1 else 0, "device_type" to d.type
    )

    /** A device as the cloud's catalogue reports it (registered_devices, update_device_type). */
    private fun registered(d: Device) = obj(
        "mac" to d.mac, "device_id" to d.deviceId, "device_type" to d.type, "device_type_id" to d.type,
        "device_type_name" to deviceTypes.firstOrNull { it.id == d.type }?.name, "dname" to d.name,
        "name_to_display" to d.name, "hname" to d.hostname, "ipv4" to d.ipv4, "conn_type" to d.connType,
        "zone" to d.zone, "is_online" to d.online, "policy_state" to if (d.cyberProtection) 1 else 0,
        "is_tracked" to if (d.mac in tracked) 1 else 0, "pc" to if (d.childApp?.parentalControl == true) 1 else 0,
        "anti_virus" to (d.childApp?.antiVirus ?: false), "parental_control" to d.childApp?.parentalControl,
        "endpoint_installed" to (d.childApp?.paired ?: false), "ep_capabilities" to capabilities(d.type),
        "last_seen" to System.currentTimeMillis() / 1000.0 - d.lastSeenDaysAgo * 86400,
        "sig_str" to if (d.online) 7 else 0
    )

    /** What the endpoint app can do on a device of this type, paired or not: a computer's anti-virus, a phone's or tablet's mobile security. */
    private fun capabilities(type: Int) = when (type / 10000) {
        2 -> listOf("Anti Virus")
        1, 3 -> listOf("Mobile Security")
        else -> emptyList()
    }

    private fun childStatus(d: Device, app: ChildApp) = obj(
        "uuid" to app.uuid, "mac" to d.mac, "is_paired" to app.paired, "is_blocked" to app.parentalControl,
        "properties" to obj("plan_name" to (app.plan ?: ""), "plan_type" to app.plan)
    )

    override fun rest(call: CloudStandIn.RestCall): MockResponse? {
        val body = call.body?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val path = call.path
        val device = (body.str("mac") ?: path.substringAfterLast('/')).let { devices[it] }
        return when ("${call.method} $path") {
            "GET device_catalogue/mobile/types" -> json(JsonArray().apply {
                deviceTypes.forEach { add(obj("icon_id" to it.id, "name" to it.name, "device_type_id" to it.id, "icon_url" to null)) }
            })
            "GET device_catalogue/mobile/zones" -> json("zones" to zones)
            "POST registered_devices" -> {
                val macs = body.getAsJsonArray("mac_list")?.map { it.asString }.orEmpty()
                val days = body.get("age_in_days")?.takeIf { !it.isJsonNull }?.asInt
                val found = synchronized(devices) { devices.values.toList() }
                    .filter { (macs.isEmpty() || it.mac in macs) && (days == null || it.lastSeenDaysAgo <= days) }
                json("registered_devices" to JsonArray().apply { found.forEach { add(registered(it)) } })
            }
            "PATCH update_dname" -> device?.let {
                it.name = body.str("dname") ?: return refuse(400, "no name")
                changed(it)
                json("message" to "display name updated")
            } ?: unknownDevice()
            "PATCH update_cyber_protection" -> device?.let {
                it.cyberProtection = body.get("cyber_protection").asBoolean
                changed(it)
                json("message" to "cyber protection updated")
            } ?: unknownDevice()
            "POST update_zone" -> device?.let {
                it.zone = body.str("zone")?.takeIf { zone -> zone in zones } ?: return refuse(400, "no such zone")
                changed(it)
                json("message" to "zone updated")
            } ?: unknownDevice()
            "PATCH device_catalogue/mobile/update_device_type" -> device?.let {
                it.type = body.get("device_type").asInt.takeIf { type -> deviceTypes.any { t -> t.id == type } }
                    ?: return refuse(400, "no such device type")
                changed(it)
                json(registered(it))
            } ?: unknownDevice()
            "GET device/mobile/info/status" -> json("is_online" to agentOnline, "version" to cloud.home.agentVersion)
            "GET mobile/tracked_devices" -> json("items" to tracked.map { (mac, id) -> mapOf("id" to id, "mac" to mac) })
            "POST mobile/tracked_devices" -> body.str("id")?.let { mac ->
                if (body.str("network_id") != cloud.home.samId) return refuse(403, "not this home's network")
                devices[mac] ?: return unknownDevice()
                tracked.getOrPut(mac) { UUID.randomUUID().toString() }
                json("id" to tracked[mac], "mac" to mac)
            } ?: refuse(400, "no device")
            "GET router/services_summary" -> servicesSummary(call)
            "POST device/create_child_device" -> device?.let {
                val config = body.getAsJsonObject("configuration") ?: JsonObject()
                val app = it.childApp ?: ChildApp(false, false, null).also { app -> it.childApp = app }
                app.antiVirus = config.get("anti_virus")?.asBoolean ?: false
                app.parentalControl = config.get("parental_control")?.asBoolean ?: false
                app.plan = config.str("pairing_plan")
                app.code = (100000 + Random.nextInt(900000)).toString()
                json("verification_code" to app.code)
            } ?: unknownDevice()
            "POST vat/scan" -> {
                val macs = body.getAsJsonArray("devices")?.map { it.asString }.orEmpty()
                val scanned = macs.mapNotNull { devices[it] }.ifEmpty { return refuse(400, "no known device to scan") }
                val scan = obj("id" to scans.size + 1L, "status" to "completed", "scanned_devices" to scanned.map { d ->
                    mapOf("mac" to d.mac, "ip" to d.ipv4, "findings" to d.vulnerabilities.map { mapOf("type" to it, "is_read" to false) })
                })
                synchronized(scans) { scans.add(scan) }
                json(scan)
            }
            "GET vat/scan/latest" -> scans.lastOrNull()?.let { json(it) } ?: refuse(404, "no scan yet")
            "PATCH vat/finding" -> markFinding(body)
            else -> when {
                // the mobile/push/child_app paths come before the push state of a phone
                path.startsWith("mobile/push/child_app/") -> childApp(call, path.removePrefix("mobile/push/child_app/"), body)
                path.startsWith("mobile/push/") -> pushState(call, path.removePrefix("mobile/push/"))
                call.method == "DELETE" && path.startsWith("delete_device/") -> {
                    val id = path.removePrefix("delete_device/")
                    val gone = synchronized(devices) { devices.values.firstOrNull { it.deviceId.toString() == id } }
                        ?: return unknownDevice()
                    if (gone.online) return refuse(409, "the device is online")
                    devices.remove(gone.mac)
                    MockResponse().setResponseCode(204)
                }
                call.method == "DELETE" && path.startsWith("mobile/tracked_devices/") -> {
                    val key = path.removePrefix("mobile/tracked_devices/")
                    val entry = tracked.entries.firstOrNull { it.key == key || it.value == key } ?: return refuse(404, "not tracked")
                    tracked.remove(entry.key)
                    MockResponse().setResponseCode(204)
                }
                else -> null
            }
        }
    }

    /** mobile/push/child_app/{mac} (GET: status, PATCH: configuration) and {uuid}/destroy_child (DELETE). */
    private fun childApp(call: CloudStandIn.RestCall, rest: String, body: JsonObject): MockResponse {
        if (call.method == "DELETE" && rest.endsWith("/destroy_child")) {
            val uuid = rest.removeSuffix("/destroy_child")
            val owner = synchronized(devices) { devices.values.firstOrNull { it.childApp?.uuid == uuid } }
                ?: return refuse(404, "no such endpoint app")
            owner.childApp = null
            changed(owner)
            return MockResponse().setResponseCode(204)
        }
        val device = devices[rest] ?: return unknownDevice()
        val app = device.childApp ?: return refuse(404, "no endpoint app on this device")
        return when (call.method) {
            "GET" -> json(childStatus(device, app))
            "PATCH" -> {
                val config = body.getAsJsonObject("configuration") ?: return refuse(400, "no configuration")
                app.antiVirus = config.get("anti_virus")?.asBoolean ?: app.antiVirus
                app.parentalControl = config.get("parental_control")?.asBoolean ?: app.parentalControl
                app.plan = config.str("pairing_plan") ?: app.plan
                changed(device)
                json(childStatus(device, app))
            }
            else -> refuse(405, "method not allowed")
        }
    }

    /** mobile/push/{device_id} (GET) and mobile/push/{device_id}/{enable|disable} (PATCH). */
    private fun pushState(call: CloudStandIn.RestCall, rest: String): MockResponse? {
        val parts = rest.split('/')
        return when {
            call.method == "GET" && parts.size == 1 -> json("is_enabled" to (pushEnabled[parts[0]] ?: true))
            call.method == "PATCH" && parts.size == 2 && parts[1] in listOf("enable", "disable") -> {
                pushEnabled[parts[0]] = parts[1] == "enable"
                json("is_enabled" to pushEnabled[parts[0]])
            }
            else -> null
        }
    }

    /** The usage of the last days, of one device or all, per service, less the services under the threshold. */
    private fun servicesSummary(call: CloudStandIn.RestCall): MockResponse {
        val days = call.query("last_n_days")?.toIntOrNull() ?: return refuse(400, "last_n_days is required")
        val mac = call.query("device_mac")
        val threshold = call.query("threshold")?.toIntOrNull() ?: 0
        val groups = synchronized(usage) { usage.toList() }
            .filter { it.daysAgo < days && (mac == null || it.mac == mac) }
            .groupBy { it.group }
            .map { (group, items) ->
                val services = items.groupBy { it.service }.map { (service, u) -> service to u.sumOf { it.minutes } }
                    .filter { it.second >= threshold }
                    .map { (service, minutes) -> mapOf("name" to service, "display_name" to service, "usage_minutes" to minutes) }
                mapOf("name" to group, "display_name" to group, "services" to services)
            }
            .filter { (it["services"] as List<*>).isNotEmpty() }
        return json("services_summary_by_group" to groups)
    }

    /** Marks the findings of one type of a device in the latest scan read or unread. */
    private fun markFinding(body: JsonObject): MockResponse {
        val scan = scans.lastOrNull() ?: return refuse(404, "no scan yet")
        val device = scan.getAsJsonArray("scanned_devices").map { it.asJsonObject }
            .firstOrNull { it.str("mac") == body.str("mac") } ?: return refuse(404, "device not in the scan")
        val findings = device.getAsJsonArray("findings").map { it.asJsonObject }.filter { it.str("type") == body.str("type") }
        if (findings.isEmpty()) return refuse(404, "no such finding")
        findings.forEach { it.addProperty("is_read", body.get("is_read").asBoolean) }
        return json()
    }

    override fun rpc(method: String, params: JsonArray): JsonElement? = when (method) {
        "query_device" -> JsonArray().apply { params.mapNotNull { devices[it.asString] }.forEach { add(agentDevice(it)) } }
        "list_devices" -> gson.toJsonTree(online().map { it.mac })
        "platform" -> obj("name" to platform)
        // the state itself comes as event 6
        "check_connectivity" -> JsonObject().also { setInternet(internetConnected) }
        else -> null
    }

    private fun unknownDevice() = refuse(404, "no such device")

    private fun refuse(code: Int, detail: String) = json("detail" to detail).setResponseCode(code)
}
