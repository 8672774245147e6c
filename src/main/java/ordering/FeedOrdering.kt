package ordering

/** The orders the feed can be sorted in. */
enum class FeedOrdering {
    TIMESTAMP_ASCENDING,
    TIMESTAMP_DESCENDING,
    SEVERITY_ASCENDING,
    SEVERITY_DESCENDING
}
