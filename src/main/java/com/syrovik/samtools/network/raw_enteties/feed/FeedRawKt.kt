/*
 * Converts a raw feed item as read from the network into the FeedRaw model, renaming author to
 * publisher.
 */
package com.syrovik.samtools.network.raw_enteties.feed

/**
 * A null isRead becomes false, and null dates or location fields become empty strings;
 * internalCategoryId always starts as null.
 */
internal fun RawFeedItem.toFeedRaw(): FeedRaw {
    return FeedRaw(
        id = id,
        title = title,
        subtitle = subtitle,
        isRead = isRead ?: false,
        link = link,
        publisher = author,
        type = type,
        rank = rank,
        internalCategoryId = null,
        details = FeedRaw.FeedRawDetails(
            dateStart = dateStart ?: "",
            dateEnd = dateEnd ?: "",
            city = city ?: "",
            country = country ?: "",
            region = region ?: ""
        )
    )
}
