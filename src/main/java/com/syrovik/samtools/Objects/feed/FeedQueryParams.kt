/*
 * Bundles the options of a feed query. The only required input is the Builder's category list, and
 * every other option stays null until its setter runs. Each setter stores its value and returns
 * the builder, so calls chain, as in Builder(cats).days(7).page(0).build(). build copies the
 * builder's current values into a new FeedQueryParams, and it can be called again after more
 * setters have run.
 */
package com.syrovik.samtools.Objects.feed

import com.syrovik.samtools.SamCloud.FeedManager
import ordering.FeedOrdering

/**
 * Which alerts to fetch: categories, period, page, order, device or user, and language.
 */
class FeedQueryParams private constructor(
    val categories: List<FeedManager.FeedCategory>,
    val lastDays: Int?,
    val pageSize: Int?,
    val dismissed: Boolean?,
    val feedOrdering: List<FeedOrdering>?,
    val mac: String?,
    val pageIndex: Int?,
    val userId: Int?,
    val language: String?
) {
    class Builder(private val categories: List<FeedManager.FeedCategory>) {
        private var lastDays: Int? = null
        private var pageSize: Int? = null
        private var dismissed: Boolean? = null
        private var feedOrdering: List<FeedOrdering>? = null
        private var mac: String? = null
        private var pageIndex: Int? = null
        private var userId: Int? = null
        private var language: String? = null

        fun days(days: Int) = apply { lastDays = days }
        fun pageSize(size: Int) = apply { pageSize = size }
        fun includeDismissed(include: Boolean) = apply { dismissed = include }
        fun orderBy(orderings: List<FeedOrdering>) = apply { feedOrdering = orderings }
        fun mac(mac: String) = apply { this.mac = mac }
        fun page(page: Int) = apply { pageIndex = page }
        fun user(userId: Int) = apply { this.userId = userId }
        /**
         * This is the one setter that takes null, so it can clear a language that was set earlier.
         */
        fun language(language: String?) = apply { this.language = language }

        fun build() = FeedQueryParams(categories, lastDays, pageSize, dismissed, feedOrdering, mac, pageIndex, userId, language)
    }
}
