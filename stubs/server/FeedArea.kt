package server

import com.google.gson.JsonArray
import okhttp3.mockwebserver.MockResponse
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/**
 * The stand-in cloud's security feed (part of [CloudStandIn]): the home network's alerts, each with
 * its category, severity, device (MAC and name), date and texts, served under /v3/feed filtered by
 * category, days and device, ordered, paged and counted per category; dismissing removes them.
 */
class FeedArea(private val cloud: CloudStandIn) : CloudStandIn.Area {
    /** One alert; `{name}` in its texts stands for the device's name, which the app fills in. */
    class Item(
        val id: Long, val category: String, val event: String, val severity: Int, val mac: String,
        val deviceName: String, val time: Instant, val title: String, val label: String, val detail: String,
    )

    private val ids = AtomicLong()
    val items = CopyOnWriteArrayList<Item>()

    init {
        add("password_breaking", "security:bruteforce", 1, "aa:bb:cc:00:00:02", "Laptop", 1, "Password attack on {name}", "Password breaking", "Someone tried many passwords on {name}.")
        add("web_traffic_disruption", "security:malicious_site", 1, "aa:bb:cc:00:00:03", "Phone", 2, "Dangerous site blocked", "Web traffic", "{name} tried to open a phishing site.")
        add("device_new", "device:joined", 0, "aa:bb:cc:00:00:04", "Tablet", 3, "New device {name}", "New device", "{name} joined your network.")
        add("network_vulnerabilities", "security:open_port", 0, "aa:bb:cc:00:00:02", "Laptop", 4, "Open port on {name}", "Network vulnerability", "{name} accepts connections from outside.")
        add("endpoint_security", "security:malware", 1, "aa:bb:cc:00:00:03", "Phone", 5, "Malware on {name}", "Endpoint security", "An infected app was found on {name}.")
        add("password_breaking", "security:bruteforce", 0, "aa:bb:cc:00:00:03", "Phone", 40, "Password attack on {name}", "Password breaking", "Someone tried many passwords on {name}.")
    }

    /** Adds an alert dated the given number of days ago. */
    fun add(category: String, event: String, severity: Int, mac: String, deviceName: String, daysAgo: Long,
            title: String, label: String, detail: String): Item =
        Item(ids.incrementAndGet(), category, event, severity, mac, deviceName,
            Instant.now().minus(daysAgo, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS), title, label, detail)
            .also { items.add(it) }

    override fun rest(call: CloudStandIn.RestCall): MockResponse? = when {
        call.method == "GET" && call.path == "feed" -> feed(call)
        call.method == "PATCH" && call.path == "feed/dismiss_all" ->
            dismissed(items.filter { it in categories(call.query("categories")) && it in days(call.query("days")) })
        call.method == "PATCH" && call.path == "feed/dismiss_multi" -> {
            val ids = call.body?.asJsonObject?.get("id_list")?.takeIf { it.isJsonArray }?.asJsonArray
                ?: return MockResponse().setResponseCode(400)
            dismissed(items.filter { item -> ids.any { it.asLong == item.id } })
        }
        else -> null
    }

    private fun dismissed(gone: List<Item>): MockResponse {
        items.removeAll(gone.toSet())
        return json("dismissed" to gone.size)
    }

    /** An empty or absent category list matches every alert. */
    private fun categories(list: String?): (Item) -> Boolean {
        val wanted = list?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
        return { wanted.isEmpty() || it.category in wanted }
    }

    private fun days(days: String?): (Item) -> Boolean {
        val since = days?.toLongOrNull()?.let { Instant.now().minus(Duration.ofDays(it)) }
        return { since == null || !it.time.isBefore(since) }
    }

    private operator fun ((Item) -> Boolean).contains(item: Item) = this(item)

    private fun feed(call: CloudStandIn.RestCall): MockResponse {
        val mac = call.query("device_id")
        val matched = items.filter {
            it in categories(call.query("categories")) && it in days(call.query("days")) &&
                (mac == null || it.mac.equals(mac, ignoreCase = true))
        }.sortedWith(ordering(call.query("ordering")))
        val size = call.query("page_size")?.toIntOrNull()?.takeIf { it > 0 } ?: 10
        val page = call.query("page")?.toIntOrNull() ?: 1
        val pages = maxOf(1, (matched.size + size - 1) / size)
        if (page < 1 || page > pages) return json("detail" to "Invalid page.").setResponseCode(404)
        fun pageUrl(n: Int) = call.request.requestUrl!!.newBuilder().setQueryParameter("page", n.toString()).build().toString()
        val count = { key: String -> matched.count { COUNTED[it.category] == key } }
        return json(
            "event_count" to obj("total" to matched.size),
            "category_count" to obj(*COUNTED.values.map { it to count(it) }.toTypedArray()),
            "results" to obj(
                "count" to matched.size,
                "next" to if (page < pages) pageUrl(page + 1) else null,
                "previous" to if (page > 1) pageUrl(page - 1) else null,
                "results" to JsonArray().apply { matched.drop((page - 1) * size).take(size).forEach { add(json(it)) } },
            ),
        )
    }

    /** Comma-separated fields, each optionally led by "-" for descending; unknown fields are ignored; newest first by default. */
    private fun ordering(value: String?): Comparator<Item> {
        val fields = value?.split(",")?.map { it.trim() }?.filter { it.removePrefix("-") in setOf("timestamp", "severity") }
            ?.takeIf { it.isNotEmpty() } ?: listOf("-timestamp")
        return fields.map { field ->
            val ascending: Comparator<Item> =
                if (field.removePrefix("-") == "timestamp") compareBy { it.time } else compareBy { it.severity }
            if (field.startsWith("-")) ascending.reversed() else ascending
        }.reduce { a, b -> a.then(b) }
    }

    private fun json(item: Item) = obj(
        "id" to item.id, "event" to item.event, "severity" to item.severity, "timestamp" to item.time.toString(),
        "device_id" to item.mac, "device_name" to item.deviceName,
        "title" to item.title.replace("{name}", item.deviceName), "text" to item.detail.replace("{name}", item.deviceName),
        "url" to "https://" + cloud.baseUrl.removePrefix("@") + "/help/" + item.category,
        "translation" to obj("title" to item.title, "device_id" to "{name}", "label" to item.label, "detail" to item.detail),
    )

    private companion object {
        /** The categories the counts cover, with the count each falls under. */
        val COUNTED = mapOf(
            "password_breaking" to "password_alerts", "web_traffic_disruption" to "web_alerts",
            "endpoint_security" to "endpoint_security_alerts", "network_vulnerabilities" to "network_alerts",
        )
    }
}
