/*
 * Turns a list of feed orderings into one query fragment, mapping each ordering to a field name
 * where a leading minus marks descending order.
 */
package app.feed.mapper

import ordering.FeedOrdering

internal class FeedOrderingServerMapper {
    private fun toQueryValue(feedOrdering: FeedOrdering): String {
        return when (feedOrdering) {
            FeedOrdering.TIMESTAMP_DESCENDING -> "-timestamp"
            FeedOrdering.TIMESTAMP_ASCENDING -> "timestamp"
            FeedOrdering.SEVERITY_ASCENDING -> "severity"
            FeedOrdering.SEVERITY_DESCENDING -> "-severity"
        }
    }

    /**
     * Each value is followed by "&", and the last "&" is removed, e.g. [TIMESTAMP_DESCENDING,
     * SEVERITY_ASCENDING] gives "-timestamp&severity"; an empty list gives "".
     */
    fun joinOrderings(feedOrderingList: List<FeedOrdering>): String {
        val builder = StringBuilder()
        feedOrderingList
            .forEach {
                builder.append(this.toQueryValue(it))
                builder.append("&")
            }

        if (builder.isNotEmpty()) {
            builder.deleteCharAt(builder.lastIndex)
        }
        // return value is discarded
        builder.trim()
        return builder.toString()
    }
}
