/*
 * Builds a FeedResponse from the translated response, passing the counts through unchanged and
 * mapping each raw item to FeedRaw.
 */
package com.syrovik.samtools.network.raw_enteties.feed

import com.syrovik.samtools.network.entities.ResponseBodyForLists

internal fun TranslatedFeedResponse.toFeedResponse(): FeedResponse{
    return FeedResponse(
        eventCount = eventCount,
        categoryCount = categoryCount,
        categoryCountPerDate = categoryCountPerDate,
        results = ResponseBodyForLists<FeedRaw>().apply {
            // Inside apply, plain names mean the new list object, so the this@toFeedResponse label
            // reads the source; with no results block, count, next and previous all become 0.
            count = this@toFeedResponse.results?.count?:0
            next = this@toFeedResponse.results?.next?:0
            previous = this@toFeedResponse.results?.previous?:0
            // With no results block or no item list, this stays null rather than empty.
            results = this@toFeedResponse.results?.results?.map { it.toFeedRaw() }
        }

    )
}
