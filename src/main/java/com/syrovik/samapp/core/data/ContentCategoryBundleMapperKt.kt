/*
 * Turns a ContentCategoryBundle back into per-day content categories. Each affected day's existing
 * category is looked up, or created as an off-time category, and the bundle's time block is added
 * to it. A single-day bundle adds the same block to every listed day. A cross-day bundle splits
 * into a head from start to midnight on the start days and a tail from midnight to end on the
 * following days. Failures are returned as an exception result instead of being thrown.
 */
package com.syrovik.samapp.core.data

import com.syrovik.samapp.core.data.repos.parental.content_category.ContentCategoryRepository
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.exceptionResult
import com.syrovik.samapp.core.utils.ktx.addTimeLimit
import com.syrovik.samapp.core.utils.ktx.addTimeLimits
import com.syrovik.samapp.core.utils.ktx.findByDay
import com.syrovik.samapp.core.utils.success
import com.syrovik.samtools.network.entities.ParentalControlContentCategory
import com.syrovik.samtools.network.entities.TimeLimitObject

/**
 * maps this bundle onto the given [userContentCategories]; a cross-day bundle is split at midnight.
 */
fun ContentCategoryBundle.toSamResult(
    userContentCategories: List<ParentalControlContentCategory>,
    isEnabled: Boolean,
): Result<List<ParentalControlContentCategory>> {
    return if (isCrossDay) {
        toCrossDaySamResult(userContentCategories, isEnabled)
    } else {
        toSingleDaySamResult(
            userContentCategories,
            TimeLimitObject(start.toFormattedString(), end.toFormattedString(), tag, isEnabled),
        )
    }
}

private fun ContentCategoryBundle.toCrossDaySamResult(
    existingContentCategories: List<ParentalControlContentCategory>,
    isEnabled: Boolean,
): Result<List<ParentalControlContentCategory>> {
    return try {
        val daysAfter = getDaysAfter()
        // Start days and following days are merged, so for days [5,6] with days after [6,0] the
        // affected days are 5, 6 and 0.
        val affectedDaysMappedToCategories = mapDaysToCategories((days + daysAfter).distinct(), existingContentCategories)

        val midnight = DigitalClockTime.MIDNIGHT
        val timeLimitObjectHead = TimeLimitObject(start.toFormattedString(), midnight.toFormattedString(), tag, isEnabled)
        val timeLimitObjectTail = TimeLimitObject(midnight.toFormattedString(), end.toFormattedString(), tag, isEnabled)

        // A day can receive both blocks: in that example day 5 gets only the head, day 6 gets the
        // head and the tail, and day 0 gets only the tail.
        affectedDaysMappedToCategories.map { (day, category) ->
            val blocksToSet: MutableList<TimeLimitObject> = mutableListOf()
            if (days.contains(day)) {
                blocksToSet += timeLimitObjectHead
            }
            if (daysAfter.contains(day)) {
                blocksToSet += timeLimitObjectTail
            }

            category.addTimeLimits(blocksToSet)
        }.success()
    } catch (exception: Exception) {
        exception.exceptionResult()
    }
}

/**
 * defining the result for this mapping assuming the received [this] is single-day (not cross-day).
 */
private fun ContentCategoryBundle.toSingleDaySamResult(
    existingContentCategories: List<ParentalControlContentCategory>,
    timeLimitObject: TimeLimitObject,
): Result<List<ParentalControlContentCategory>> {
    return try {
        val affectedDaysMappedToCategories: Map<Int, ParentalControlContentCategory> =
            mapDaysToCategories(
                daysToFetch = days,
                existingContentCategories = existingContentCategories,
            )

        affectedDaysMappedToCategories.values.map { category ->
            category.addTimeLimit(timeLimitObject)
        }.success()
    } catch (exception: Exception) {
        exception.exceptionResult()
    }
}

private fun mapDaysToCategories(
    daysToFetch: List<Int>,
    existingContentCategories: List<ParentalControlContentCategory>,
): Map<Int, ParentalControlContentCategory> {
    // associate keeps one entry per day, so duplicate days collapse into one entry and each
    // category is updated once, in first-seen order.
    return daysToFetch.associate { day ->
        day to existingContentCategories.findCategoryOrDefault(day)
    }
}

private fun List<ParentalControlContentCategory>.findCategoryOrDefault(day: Int): ParentalControlContentCategory {
    // A day with no stored category gets a fresh one under the off-time category id, so every
    // requested day yields a result.
    return findByDay(day) ?: ParentalControlContentCategory.create(day, ContentCategoryRepository.CATEGORY_ID_OFF_TIME)
}

/** only relevant for cross-days. cannot be defined for week's end if it's not a [ContentCategoryBundle.isCrossDay] scenario. */
private fun ContentCategoryBundle.getDaysAfter(): List<Int> {
    // This function is called only from toCrossDaySamResult, whose catch turns this exception into
    // an exception result.
    if (! isCrossDay) throw IllegalStateException("trying to get days after for cross day scenario but ${ContentCategoryBundle::class.java.simpleName} is not cross day")
    // The day after each start day, with the last day of the week wrapping to the first and
    // insertion order kept. For example, [5,6] gives [6,0].
    return days.map { currentDay -> if (currentDay == 6) 0 else currentDay + 1 }.distinct()
}
