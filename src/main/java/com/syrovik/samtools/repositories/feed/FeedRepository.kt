/*
 * Declares the feed data contract: three refresh operations hand a Boolean result to a SamListener
 * callback, and fetchFeeds delivers a FeedResponse for the given query parameters.
 */
package com.syrovik.samtools.repositories.feed

import com.syrovik.samtools.Objects.feed.FeedQueryParams
import com.syrovik.samtools.SamCloud.FeedManager
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.raw_enteties.feed.FeedResponse

interface FeedRepository {
    fun refreshAll(listener: SamListener<Boolean>)
    fun refreshCategories(categories: List<FeedManager.FeedCategory>, listener: SamListener<Boolean>)
    fun refreshFeeds(feedIds: List<Long>, listener: SamListener<Boolean>)
    fun fetchFeeds(params: FeedQueryParams, listener: SamListener<FeedResponse>)
}
