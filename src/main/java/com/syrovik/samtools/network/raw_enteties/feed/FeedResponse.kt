/*
 * Describes the top-level feed response as Gson reads it: event totals, category totals, per-date
 * category counts and a list body of FeedRaw items.
 */
package com.syrovik.samtools.network.raw_enteties.feed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.syrovik.samtools.network.entities.ResponseBodyForLists

/**
 * Every field defaults to null, so a missing JSON key leaves its field null. JvmOverloads lets
 * Java callers leave out trailing arguments.
 */
data class FeedResponse @JvmOverloads constructor(
        @Expose
        @SerializedName("event_count")
        val eventCount: EventCount? = null,
        @Expose
        @SerializedName("category_count")
        val categoryCount: CategoryCount? = null,
        @Expose
        @SerializedName("category_count_per_date")
        val categoryCountPerDate: List<CategoryCountPerDate>? = null,
        @Expose
        @SerializedName("results")
        val results: ResponseBodyForLists<FeedRaw>? = null
)
