package com.syrovik.samapp.core.data

/**
 * A named off-time rule of a child: internet access is off from [start] to [end] on each of [days]
 * (0 = Monday … 6 = Sunday); the rule's limits carry [tag] on the content categories of [categoryId].
 */
data class ContentCategoryBundle(
    val tag: String,
    val start: DigitalClockTime,
    val end: DigitalClockTime,
    val days: List<Int>,
    val categoryId: Int,
) {
    /** Ends before it starts, e.g. 22:00–06:00; an end of 00:00 closes its own day. */
    val isCrossDay: Boolean get() = end < start && !end.isMidnight
}
