/*
 * Routes each REST call under parental by the path segments that follow the first one. Catalogue
 * reads for services, categories and presets are answered directly. Everything else goes through a
 * user looked up by id in the synchronized users map. Per-user rules are upserted: rule() and the
 * services and usage loops reuse the entry for a given key and day, or create one with the next
 * counter id. Lists are wrapped as count, next, previous and results, with next and previous
 * always null. Errors come back as a detail object with the given status, and unhandled paths or
 * methods give null.
 */
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.time.LocalDate

/**
 * Stand-in for the cloud's parental control (part of [CloudStandIn]): the home's parental users
 * (name, avatar, settings), their devices (MAC and block flag), their content categories (blocked
 * or allowed per day, daily limit and off-time ranges per day), the services blocked per day and
 * the daily limits (content-usage items), over the cloud's catalogues of categories, services and
 * presets; the REST calls under /v3/parental/. Days are 0 (Monday) to 6.
 */
class ParentalArea(private val cloud: CloudStandIn) : CloudStandIn.Area {
    class Device(val mac: String, var blocked: Boolean)

    /** A content category on one day; master policy 1 blocks it, 2 allows it. Off time: start to end, "HH:mm". */
    class CategoryRule(
        val id: Int, val category: Int, val day: Int, var masterPolicy: Int = 2, var usageLimit: Int = -1,
        var used: Int = 0, var offTime: List<Pair<String, String>> = emptyList()
    )

    class ServiceRule(val service: String, val day: Int, var masterPolicy: Int = 1)
    class UsageItem(val id: Long, val day: Int, var totalAllowed: Int)

    class User(val id: Int, var name: String) {
        var avatar = -1
        var pcEnabled = true
        var offTimeEnabled = true
        var usageLimitEnabled = true
        var safeSearch = false
        var defaultUser: Boolean? = null
        val devices = mutableListOf<Device>()
        val categories = mutableListOf<CategoryRule>()
        val services = mutableListOf<ServiceRule>()
        val usage = mutableListOf<UsageItem>()

        /** Paused: the user has devices and all of them are blocked. */
        val paused get() = devices.isNotEmpty() && devices.all { it.blocked }
    }

    class Category(val id: Int, val name: String, val names: Map<String, String>)
    class Preset(val id: Int, val name: String, val categories: List<Int>)

    val categories = listOf(
        Category(1, "adult", mapOf("en" to "Adult content", "nl" to "Volwassen inhoud")),
        Category(2, "gambling", mapOf("en" to "Gambling", "nl" to "Gokken")),
        Category(3, "violence", mapOf("en" to "Violence", "nl" to "Geweld")),
        Category(4, "social", mapOf("en" to "Social networks", "nl" to "Sociale netwerken")),
        Category(5, "games", mapOf("en" to "Games", "nl" to "Spelletjes")),
        Category(6, "streaming", mapOf("en" to "Streaming", "nl" to "Streaming")),
        Category(7, "chat", mapOf("en" to "Chat", "nl" to "Chatten")),
    )
    val presets = listOf(
        Preset(1, "0-6", listOf(1, 2, 3, 4, 5, 6, 7)),
        Preset(2, "7-12", listOf(1, 2, 3, 4, 7)),
        Preset(3, "13-16", listOf(1, 2, 3)),
        Preset(4, "16+", listOf(1, 2)),
    )
    val services = mutableListOf("YouTube", "TikTok", "Instagram", "Snapchat", "Fortnite", "Netflix")

    val users = mutableMapOf<Int, User>()
    private var nextUser = 1
    private var nextRule = 1
    private var nextUsage = 1L

    @Synchronized
    override fun rest(call: CloudStandIn.RestCall): MockResponse? {
        val s = call.request.requestUrl?.pathSegments?.drop(1) ?: return null
        if (s.firstOrNull() != "parental") return null
        val language = call.request.getHeader("Accept-Language")?.take(2)
        val body = call.body?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        when (s.getOrNull(1)) {
            "services" -> return list(services.mapIndexed { i, name -> obj("id" to i + 1, "name" to name) })
            "categories" -> return list(categories.map { it.json(language) })
            "presets" -> return list(presets.map { it.json() })
            "presets-and-categories" -> return json("results" to obj(
                "presets" to JsonArray().apply { presets.forEach { add(it.json()) } },
                "categories" to JsonArray().apply { categories.forEach { add(it.json(language)) } }))
            "users" -> {}
            else -> return null
        }
        if (s.size == 2) return when (call.method) {
            "GET" -> list((if (call.query("ordering") == "name") users.values.sortedBy { it.name } else users.values.sortedBy { it.id }).map { it.json() })
            "POST" -> {
                val name = body.str("name")?.takeIf { it.isNotBlank() } ?: return refuse(400, "name: this field may not be blank")
                val user = User(nextUser++, name).also { users[it.id] = it }
                user.update(body)
                json(user.json()).setResponseCode(201)
            }
            else -> null
        }
        val user = s[2].toIntOrNull()?.let { users[it] } ?: return refuse(404, "user not found")
        val rest = s.drop(3)
        return when (rest.firstOrNull()) {
            null -> when (call.method) {
                "GET" -> json(user.json())
                "PATCH" -> { user.update(body); json(user.json()) }
                "DELETE" -> { users.remove(user.id); MockResponse().setResponseCode(204) }
                else -> null
            }
            "devices" -> devices(call.method, user, rest.getOrNull(1), body)
            "content-category" -> when {
                rest.size == 1 && call.method == "GET" -> {
                    val category = call.query("category")?.toIntOrNull()
                    categoryList(user, user.categories.filter { category == null || it.category == category })
                }
                rest.size == 1 && call.method == "POST" -> setCategories(user, body)
                rest.getOrNull(1) == "apply-by-days" && call.method == "POST" -> categoriesByDays(user, body)
                rest.getOrNull(1) == "weekly-blocked" && call.method == "GET" ->
                    list(weeklyBlocked(user).map { gson.toJsonTree(it) })
                else -> null
            }
            "content-service" -> when {
                rest.size == 1 && call.method == "GET" -> serviceList(user)
                rest.getOrNull(1) == "apply-by-days" && call.method == "POST" -> {
                    val names = body.strings("services")
                    val days = body.ints("days")
                    names.firstOrNull { it !in services }?.let { return refuse(400, "unknown service $it") }
                    if (days.isEmpty() || days.any { it !in 0..6 }) return refuse(400, "days must be 0 to 6")
                    val policy = if (body.get("should_block")?.asBoolean == false) 2 else 1
                    for (name in names) for (day in days) {
                        (user.services.firstOrNull { it.service == name && it.day == day }
                            ?: ServiceRule(name, day).also { user.services.add(it) }).masterPolicy = policy
                    }
                    serviceList(user)
                }
                rest.getOrNull(1) == "delete" && call.method == "DELETE" -> {
                    val name = call.query("service")
                    if (!user.services.removeIf { it.service == name }) refuse(404, "no rule for service $name")
                    else MockResponse().setResponseCode(204)
                }
                else -> null
            }
            "mobile-policy" -> {
                val today = LocalDate.now().dayOfWeek.value - 1
                json("results" to obj("paused" to user.paused, "blocked_categories" to
                        user.categories.filter { it.day == today && it.masterPolicy == 1 }.map { it.category }.distinct().sorted()))
            }
            "content-usage" -> usage(call, user, rest.getOrNull(1), body)
            else -> null
        }
    }

    private fun devices(method: String, user: User, mac: String?, body: JsonObject): MockResponse? {
        if (mac == null) {
            if (method != "POST") return null
            val list = body.getAsJsonArray("device_list")?.map { it.asJsonObject } ?: return refuse(400, "device_list is required")
            val given = list.map { Device(it.str("mac") ?: return refuse(400, "mac is required"), it.get("block_device")?.asBoolean ?: false) }
            // A device belongs to one user at a time.
            users.values.forEach { u -> u.devices.removeIf { d -> given.any { it.mac.equals(d.mac, true) } } }
            user.devices.clear()
            user.devices.addAll(given)
            return list(user.devices.map { it.json() })
        }
        val device = user.devices.firstOrNull { it.mac.equals(mac, true) } ?: return refuse(404, "device not found")
        return when (method) {
            "PATCH" -> { body.get("block_device")?.let { device.blocked = it.asBoolean }; json(device.json()) }
            "DELETE" -> { user.devices.remove(device); list(users.values.sortedBy { it.name }.map { it.json() }) }
            else -> null
        }
    }

    private fun usage(call: CloudStandIn.RestCall, user: User, item: String?, body: JsonObject): MockResponse? {
        when {
            item == null && call.method == "GET" -> return list(user.usage.map { it.json() })
            item == null && call.method == "POST" -> {
                val params = body.getAsJsonArray("items")?.map { it.asJsonObject } ?: return refuse(400, "items is required")
                if (params.any { (it.get("day")?.asInt ?: -1) !in 0..6 }) return refuse(400, "day must be 0 to 6")
                val items = params.map { p ->
                    val day = p.get("day").asInt
                    (user.usage.firstOrNull { it.day == day } ?: UsageItem(nextUsage++, day, 0).also { user.usage.add(it) })
                        .apply { totalAllowed = p.get("total_allowed_usage")?.asInt ?: 0 }
                }
                return list(items.map { it.json() }).setResponseCode(201)
            }
            item == "delete" && call.method == "DELETE" -> {
                val id = call.query("id")?.toLongOrNull()
                return if (user.usage.removeIf { it.id == id }) MockResponse().setResponseCode(204) else refuse(404, "item not found")
            }
            call.method == "PATCH" -> {
                val usage = user.usage.firstOrNull { it.id == item?.toLongOrNull() } ?: return refuse(404, "item not found")
                usage.totalAllowed = body.get("total_allowed_usage")?.asInt ?: return refuse(400, "total_allowed_usage is required")
                return json(usage.json())
            }
        }
        return null
    }

    /** Sets whole entries (policy, daily limit, off time), each found by its category and day. */
    private fun setCategories(user: User, body: JsonObject): MockResponse {
        val items = body.getAsJsonArray("content_category_list")?.map { it.asJsonObject } ?: return refuse(400, "content_category_list is required")
        for (item in items) {
            val category = item.get("category")?.takeUnless { it.isJsonNull }?.asInt ?: -1
            val day = item.get("day")?.asInt ?: -1
            if (category != 0 && categories.none { it.id == category }) return refuse(400, "unknown category $category")
            if (day !in 0..6) return refuse(400, "day must be 0 to 6")
        }
        for (item in items) {
            rule(user, item.get("category").asInt, item.get("day").asInt).apply {
                item.get("master_policy")?.asInt?.let { masterPolicy = it }
                item.get("usage_limit")?.asInt?.let { usageLimit = it }
                item.getAsJsonArray("off_time")?.let { ranges ->
                    offTime = ranges.map { it.asJsonObject.let { r -> (r.str("start_time") ?: "") to (r.str("end_time") ?: "") } }
                }
            }
        }
        return categoryList(user, user.categories)
    }

    /** Blocks or allows categories on a list of days; or sets (or, without start and end, clears) their off time on the days of a mode. */
    private fun categoriesByDays(user: User, body: JsonObject): MockResponse {
        val mode = body.str("mode")
        if (mode != null) {
            val days = when (mode) { "WEEK_DAYS" -> 0..3; "WEEKEND" -> 4..6; else -> 0..6 }
            val start = body.str("start")
            val end = body.str("end")
            val ids = body.ints("categories")
            ids.firstOrNull { id -> id != 0 && categories.none { it.id == id } }?.let { return refuse(400, "unknown category $it") }
            for (id in ids) for (day in days) {
                rule(user, id, day).offTime = if (start != null && end != null) listOf(start to end) else emptyList()
            }
        } else {
            val days = body.ints("days")
            val list = body.getAsJsonArray("content_category_list")?.map { it.asJsonObject } ?: emptyList()
            if (days.any { it !in 0..6 }) return refuse(400, "days must be 0 to 6")
            list.firstOrNull { item -> categories.none { it.id == item.get("category")?.asInt } }?.let {
                return refuse(400, "unknown category ${it.get("category")}")
            }
            for (item in list) for (day in days) {
                rule(user, item.get("category").asInt, day).masterPolicy = if (item.get("should_block")?.asBoolean == true) 1 else 2
            }
        }
        return categoryList(user, user.categories)
    }

    /** The categories blocked on all seven days. */
    fun weeklyBlocked(user: User): List<Int> =
        user.categories.groupBy { it.category }.filter { (_, rules) -> rules.count { it.masterPolicy == 1 } == 7 }.keys.sorted()

    private fun rule(user: User, category: Int, day: Int): CategoryRule =
        user.categories.firstOrNull { it.category == category && it.day == day }
            ?: CategoryRule(nextRule++, category, day).also { user.categories.add(it) }

    private fun categoryList(user: User, rules: List<CategoryRule>) = list(rules.sortedWith(compareBy({ it.category }, { it.day })).map { r ->
        obj("id" to r.id, "category" to r.category, "day" to r.day, "master_policy" to r.masterPolicy,
            "usage_limit" to r.usageLimit, "used_counter" to r.used,
            "all_daily_limit_used" to (r.usageLimit >= 0 && r.used >= r.usageLimit && user.usageLimitEnabled),
            "name" to (categories.firstOrNull { it.id == r.category }?.name ?: ""),
            "off_time" to r.offTime.map { (start, end) -> mapOf("start_time" to start, "end_time" to end) })
    })

    private fun serviceList(user: User) = list(user.services.sortedWith(compareBy({ it.service }, { it.day })).map {
        obj("service" to it.service, "day" to it.day, "master_policy" to it.masterPolicy, "off_time" to JsonArray())
    })

    private fun User.update(body: JsonObject) {
        body.str("name")?.takeIf { it.isNotBlank() }?.let { name = it }
        body.get("avatar")?.let { avatar = it.asInt }
        body.get("PC_enabled")?.let { pcEnabled = it.asBoolean }
        body.get("off_time_enabled")?.let { offTimeEnabled = it.asBoolean }
        body.get("usage_limit_enabled")?.let { usageLimitEnabled = it.asBoolean }
        body.get("safe_search")?.let { safeSearch = it.asBoolean }
        body.get("default_user")?.let { defaultUser = it.asBoolean }
    }

    private fun User.json() = obj(
        "id" to id, "name" to name, "avatar" to avatar, "PC_enabled" to pcEnabled, "off_time_enabled" to offTimeEnabled,
        "usage_limit_enabled" to usageLimitEnabled, "safe_search" to safeSearch, "default_user" to defaultUser,
        "devices" to JsonArray().apply { devices.forEach { add(it.json()) } })

    private fun Device.json() = obj("mac" to mac, "block_device" to blocked)
    private fun UsageItem.json() = obj("id" to id, "day" to day, "total_allowed_usage" to totalAllowed)
    private fun Category.json(language: String?) = obj("id" to id, "name" to name, "display_name" to (names[language] ?: names["en"]))
    private fun Preset.json() = obj("id" to id, "name" to name, "categories" to categories)

    private fun list(items: List<JsonElement>) =
        json("count" to items.size, "next" to null, "previous" to null, "results" to JsonArray().apply { items.forEach { add(it) } })

    private fun refuse(code: Int, detail: String) = json("detail" to detail).setResponseCode(code)

    private fun JsonObject.ints(key: String) = getAsJsonArray(key)?.map { it.asInt } ?: emptyList()
    private fun JsonObject.strings(key: String) = getAsJsonArray(key)?.map { it.asString } ?: emptyList()
}
