package com.syrovik.samapp.core.data

import com.syrovik.samapp.core.utils.ktx.getCategoryId
import com.syrovik.samapp.core.utils.ktx.getDays
import com.syrovik.samapp.core.utils.ktx.getEndTime
import com.syrovik.samapp.core.utils.ktx.getStartTime
import com.syrovik.samapp.core.utils.ktx.getTags
import com.syrovik.samtools.network.entities.ParentalControlContentCategory

/**
 * A range counts as cross-day when it ends before it starts, e.g. 22:00–06:00. An end of 00:00
 * means the range runs to the end of its own day, so it is never cross-day.
 */
fun List<ParentalControlContentCategory>.toContentCategoryBundle(tag: String): ContentCategoryBundle {
    val start = getStartTime(tag)
    val end = getEndTime(tag)
    val isCrossDay = end < start && ! end.isMidnight
    val dayNumbers = getDays(tag)
    // For cross-day ranges, keep only the days whose next day is also present, e.g. {1,2,3} gives
    // [1,2].
    val daysAfter = if (isCrossDay) dayNumbers.filterDaysFollowedByNext() else dayNumbers.toList()
    return ContentCategoryBundle(
        tag = tag,
        start = start,
        end = end,
        days = daysAfter,
        categoryId = getCategoryId(tag),
    )
}

fun List<ParentalControlContentCategory>.toContentCategoryBundles(): List<ContentCategoryBundle> {
    // Tags are sorted so the bundles come out in a stable order.
    return getTags().toList().sorted().map { toContentCategoryBundle(it) }
}

/** keeps the days whose following day (Saturday wraps to Sunday) is also in the set */
private fun Set<Int>.filterDaysFollowedByNext(): List<Int> {
    return filter { dayNumber ->
        val isLastDayOfWeek = dayNumber == 6
        val followedByNext = if (isLastDayOfWeek) 0 else (dayNumber + 1)
        contains(followedByNext)
    }
}
