package server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

/**
 * Stand-in for the provider's cloud (no such server can be had here): one TLS server on
 * 127.0.0.1 on a free port, with the web-socket JSON-RPC endpoint /proxy/app and the REST API
 * under /v3/, over a small in-memory home network. The app reaches it through its base-URL
 * setting (KEY_BASE_URL = [baseUrl]).
 */
class CloudStandIn(val home: Home = Home()) {
    /** The home network the calls read and change. */
    class Home(
        val samId: String = "sam-" + UUID.randomUUID().toString().take(8),
        var consumerKey: String = UUID.randomUUID().toString(),
        val phoneNumber: String = "+32 470 00 00 00",
        var plan: String = "Premium",
        var agentVersion: String = "3.1.5",
        var minAppVersion: String = "3.12.1",
        val users: MutableMap<String, String> = mutableMapOf("parent@home.example" to "secret"),
        val pushTokens: MutableList<String> = mutableListOf(),
    ) {
        /** The PIN the last SMS carried, while a registration is open. */
        @Volatile
        var smsPin: String? = null
    }

    private val server = MockWebServer()
    private val validTokens = ConcurrentHashMap.newKeySet<String>()
    private val issuedTokens = ConcurrentHashMap.newKeySet<String>()
    private val refreshTokens = ConcurrentHashMap.newKeySet<String>()
    private val jwtClients = ConcurrentHashMap<String, String>()
    private val sockets = ConcurrentHashMap.newKeySet<WebSocket>()
    private val authenticatedSockets = ConcurrentHashMap.newKeySet<WebSocket>()
    private val areas = mutableListOf<Area>()

    /** Adds a part of the API; its calls are tried in the order the parts were added. */
    fun add(area: Area) = areas.add(area)
    val network = NetworkArea(this).also { add(it) }
    val parental = ParentalArea(this).also { add(it) }
    val feed = FeedArea(this).also { add(it) }
    val router = RouterArea(this).also { add(it) }

    /** Pushes an event (a notify without id, its fields beside "event") to every authenticated session. */
    fun notify(event: Int, vararg fields: Pair<String, Any?>) {
        val frame = gson.toJson(obj("jsonrpc" to "2.0", "method" to "notify", "params" to obj("event" to event, *fields)))
        authenticatedSockets.forEach { it.send(frame) }
    }

    /** The value of the app's KEY_BASE_URL that points it here. */
    val baseUrl: String get() = "@127.0.0.1:" + server.port

    fun start(): CloudStandIn {
        val certificate = HeldCertificate.Builder()
            .addSubjectAlternativeName("127.0.0.1")
            .addSubjectAlternativeName("localhost")
            .build()
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false)
        // The platform's trusted CAs are this stand-in's certificate, as a phone trusts the cloud's public CA.
        val trusted = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("cloud", certificate.certificate) }
        val trustStore = File.createTempFile("cloud-ca", ".p12").apply { deleteOnExit() }
        trustStore.outputStream().use { trusted.store(it, "cloud".toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", trustStore.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "cloud")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = route(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return this
    }

    fun shutdown() {
        sockets.forEach { it.close(1001, "stand-in stopping") }
        server.shutdown()
    }

    /** Ends every auth token handed out so far; the next call with one gets 401. */
    fun revokeTokens() = validTokens.clear()

    /** The router is paired afresh: a new consumer key, and no token or JWT client handed out so far works. */
    fun resetCredentials() {
        home.consumerKey = UUID.randomUUID().toString()
        listOf(validTokens, issuedTokens, refreshTokens).forEach { it.clear() }
        jwtClients.clear()
    }

    private fun route(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: ""
        if (path == "/proxy/app") return MockResponse().withWebSocketUpgrade(Session())
        val raw = request.body.readUtf8().takeIf { it.isNotEmpty() }?.let { JsonParser.parseString(it) }
        val body = raw?.takeIf { it.isJsonObject }?.asJsonObject
        val authorized = validTokens.has(request.getHeader("Authorization")?.removePrefix("Bearer "))
        return when {
            path == "/v3/users/login" -> login(body?.str("username"), body?.str("password"))
            path.startsWith("/v3/users/") && path.endsWith("/set_password") -> {
                val user = path.removePrefix("/v3/users/").removeSuffix("/set_password")
                if (user in home.users) home.users[user] = body?.str("password") ?: ""
                login(user, home.users[user])
            }
            path == "/v3/cognito/refresh" ->
                if (refreshTokens.has(body?.str("refresh_token"))) json("data" to obj("auth_token" to newToken()))
                else MockResponse().setResponseCode(401)
            path == "/v3/jwt/verify" -> verifyPin(request.requestUrl?.queryParameter("pincode"))
            path == "/v3/jwt/token" ->
                if (body?.str("client_id")?.let { jwtClients[it] } == body?.str("password")) json("token" to newToken())
                else MockResponse().setResponseCode(401)
            path == "/v3/jwt/refresh" ->
                if (issuedTokens.has(body?.str("token"))) json("token" to newToken()) else MockResponse().setResponseCode(401)
            path == "/v3/device/mobile/version/" ->
                json("force_update" to (compareVersions(body?.str("app_version") ?: "0", home.minAppVersion) < 0))
            !authorized -> MockResponse().setResponseCode(401)
            path == "/v3/device/mobile/plan" -> json("plan" to home.plan)
            path == "/v3/mobile/push/create" -> body?.str("device_token")?.let { home.pushTokens.add(it); json() }
                ?: MockResponse().setResponseCode(400)
            else -> RestCall(request.method ?: "GET", path.removePrefix("/v3/"), request, raw).let { call ->
                areas.firstNotNullOfOrNull { it.rest(call) } ?: MockResponse().setResponseCode(404)
            }
        }
    }

    private fun login(user: String?, password: String?): MockResponse =
        if (user != null && home.users[user] == password) {
            val refresh = UUID.randomUUID().toString().also { refreshTokens.add(it) }
            json("data" to obj("auth_token" to newToken(), "refresh_token" to refresh))
        } else MockResponse().setResponseCode(401)

    /** A right PIN ends the registration and hands out the JWT client and the agent's credentials. */
    private fun verifyPin(pin: String?): MockResponse {
        if (pin == null || pin != home.smsPin) return json("verify_result" to "False")
        home.smsPin = null
        val clientId = UUID.randomUUID().toString()
        val password = UUID.randomUUID().toString().also { jwtClients[clientId] = it }
        return json(
            "verify_result" to "True", "client_id" to clientId, "jwt_password" to password,
            "consumer_key" to home.samId, "consumer_secret" to home.consumerKey
        )
    }

    /** A JWT carrying the home's SAM id; the stand-in keeps it among the valid tokens. */
    private fun newToken(): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val header = enc.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray())
        val claims = gson.toJson(mapOf("custom:sam_id" to home.samId, "jti" to UUID.randomUUID().toString()))
        return ("$header." + enc.encodeToString(claims.toByteArray()) + ".c3RhbmQtaW4").also { validTokens.add(it); issuedTokens.add(it) }
    }

    /** One app session on /proxy/app: JSON-RPC requests answered by id, events pushed as notify. */
    private inner class Session : WebSocketListener() {
        private var authenticated = false

        override fun onOpen(webSocket: WebSocket, response: Response) {
            sockets.add(webSocket)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            sockets.remove(webSocket)
            authenticatedSockets.remove(webSocket)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JsonParser.parseString(text).asJsonObject
            val id = message.get("id")
            val params = message.get("params")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
            when (message.str("method")) {
                "app_login" -> {
                    val login = params.firstOrNull()?.asJsonObject
                    authenticated = when {
                        validTokens.has(login?.str("token")) -> true
                        login?.str("sam_id") != home.samId -> return webSocket.error(id, 2006, "wrong sam id")
                        login.str("consumer_key") != home.consumerKey -> return webSocket.error(id, 2007, "wrong consumer key")
                        else -> true
                    }
                    authenticatedSockets.add(webSocket)
                    webSocket.result(id, JsonObject())
                }
                "version" -> if (!authenticated) webSocket.error(id, 2001, "logged out") else {
                    val (major, minor, patch) = home.agentVersion.split(".").map { it.toInt() }
                    webSocket.result(id, obj("major" to major, "minor" to minor, "patch" to patch))
                }
                "app_register_begin" -> {
                    webSocket.result(id, JsonObject())
                    home.smsPin = (100000 + Random.nextInt(900000)).toString()
                    webSocket.send(gson.toJson(obj("jsonrpc" to "2.0", "method" to "notify", "params" to obj(
                        "event" to 11, "status" to "success", "phoneNumber" to home.phoneNumber,
                        "token" to UUID.randomUUID().toString(), "controllerUrl" to baseUrl
                    ))))
                }
                else -> if (!authenticated) webSocket.error(id, 2001, "logged out") else try {
                    val method = message.str("method") ?: ""
                    areas.firstNotNullOfOrNull { it.rpc(method, params) }?.let { webSocket.result(id, it) }
                        ?: webSocket.error(id, -32601, "method not found")
                } catch (e: RpcError) {
                    webSocket.error(id, e.code, e.message ?: "")
                }
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            sockets.remove(webSocket)
            authenticatedSockets.remove(webSocket)
        }

        private fun WebSocket.result(id: JsonElement?, result: JsonElement) {
            send(gson.toJson(obj("jsonrpc" to "2.0", "id" to id, "result" to result)))
        }

        private fun WebSocket.error(id: JsonElement?, code: Int, message: String) {
            send(gson.toJson(obj("jsonrpc" to "2.0", "id" to id, "error" to obj("code" to code, "message" to message))))
        }
    }

    private fun Set<String>.has(value: String?) = value != null && value in this

    private fun compareVersions(a: String, b: String): Int {
        val x = a.split(".").map { it.toIntOrNull() ?: 0 }
        val y = b.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    /** An authorized REST call under /v3/: its method, its path after /v3/, the request and its JSON body. */
    class RestCall(val method: String, val path: String, val request: RecordedRequest, val body: JsonElement?) {
        fun query(name: String): String? = request.requestUrl?.queryParameter(name)
    }

    /** One part of the API: its own state in the home network and the calls that read and change it. */
    interface Area {
        /** The answer to an authorized REST call, or null when the call is not this part's. */
        fun rest(call: RestCall): MockResponse? = null

        /** The result of a JSON-RPC method of an authenticated session, or null when the method is not this
         * part's; throws [RpcError] to answer with an error. */
        fun rpc(method: String, params: JsonArray): JsonElement? = null
    }

    /** A JSON-RPC error answer. */
    class RpcError(val code: Int, message: String) : Exception(message)

    companion object {
        /** Runs the stand-in until the process ends; prints the base URL to point the app at. */
        @JvmStatic
        fun main(args: Array<String>) {
            val standIn = CloudStandIn().start()
            println("KEY_BASE_URL=" + standIn.baseUrl)
            println("sam id " + standIn.home.samId + ", consumer key " + standIn.home.consumerKey)
            Thread.currentThread().join()
        }
    }
}

internal val gson = Gson()

/** A JSON reply with the given fields. */
internal fun json(vararg fields: Pair<String, Any?>): MockResponse = json(obj(*fields))

internal fun json(body: JsonElement): MockResponse =
    MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

internal fun obj(vararg fields: Pair<String, Any?>): JsonObject =
    JsonObject().apply { fields.forEach { (k, v) -> add(k, gson.toJsonTree(v)) } }

internal fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
