/*
 * Holds one date's per-category counts from a feed response. Both the date and the category map
 * are converted from raw strings into typed values lazily, on first access, and then kept.
 */
package com.syrovik.samtools.network.raw_enteties.feed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.syrovik.samtools.SamCloud.FeedManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

data class CategoryCountPerDate(
        @Expose
        @SerializedName("date")
        private val dateStr: String,
        private val categoryCount: Map<String, Int>? = null
) {
    /**
     * Parsed once, as midnight UTC of the given day. SimpleDateFormat.parse throws ParseException
     * if dateStr does not match DATE_FORMAT.
     */
    val date: Date by lazy {
        SimpleDateFormat(DATE_FORMAT).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.parse(dateStr)
    }

    val categoryCountMap: Map<FeedManager.FeedCategory, Int> by lazy {
        // valueOf throws on any key that is not a FeedCategory name; a null map yields an empty
        // one.
        categoryCount?.entries?.associate { (k, v) ->
            FeedManager.FeedCategory.valueOf(k) to v
        } ?: emptyMap()
    }

    /**
     * Any category missing from the map counts as 0, and so does every category when the raw map
     * is null.
     */
    fun categoryCountFor(feedCategory: FeedManager.FeedCategory) =
            categoryCountMap[feedCategory] ?: 0

    companion object {
        const val DATE_FORMAT = "yyyy-MM-dd"
    }
}
