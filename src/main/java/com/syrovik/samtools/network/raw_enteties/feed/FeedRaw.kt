package com.syrovik.samtools.network.raw_enteties.feed

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * One alert of the feed as the server sends it: the event, its texts (and their translation), the
 * device it concerns, its time and its buttons.
 */
data class FeedRaw(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("event") val event: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("timestamp") val timestamp: String? = null,
    @SerializedName("device_id") val deviceId: String? = null,
    @SerializedName("device_name") val deviceNameFallback: String? = null,
    @SerializedName("severity") val severity: Int = 0,
    @SerializedName("version") val version: String? = null,
    @SerializedName("url") val url: String = "",
    @SerializedName("feed_buttons") val feedButtons: List<FeedButton> = emptyList(),
    @SerializedName("translation") val translation: FeedRawDetails? = null,
    @SerializedName("is_read") val isRead: Boolean = false,
    @SerializedName("link") val link: String? = null,
    @SerializedName("publisher") val publisher: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("rank") val rank: Int? = null,
    @SerializedName("internal_category_id") val internalCategoryId: Int? = null,
    @SerializedName("details") val details: FeedRawDetails? = null
) {
    /** Set from timestamp by parseDate. */
    @Transient
    var date: Date? = null

    fun parseDate() {
        date = timestamp?.let { parseFeedTimestamp(it) }
    }

    class FeedButton(@SerializedName("url") private val url: String) {
        fun buttonUrl() = url
    }

    /**
     * The texts of an alert (title, label, detail) in the user's language, and where it happened.
     */
    data class FeedRawDetails @JvmOverloads constructor(
        @SerializedName("title") val title: String = "",
        @SerializedName("device_id") val deviceId: String = "",
        @SerializedName("label") val label: String = "",
        @SerializedName("detail") val detail: String = "",
        @SerializedName("date_start") val dateStart: String = "",
        @SerializedName("date_end") val dateEnd: String = "",
        @SerializedName("city") val city: String = "",
        @SerializedName("country") val country: String = "",
        @SerializedName("region") val region: String = ""
    )
}
