/*
 * Builds one ContentCategoryBundle per tag from a day-indexed list of content categories. Helper
 * extensions supply the tag's start, end, category id and days, and the code decides whether the
 * range crosses midnight.
 */
package com.syrovik.samapp.core.data

import com.syrovik.samapp.core.utils.ktx.filterByTag
import com.syrovik.samapp.core.utils.ktx.getCategoryId
import com.syrovik.samapp.core.utils.ktx.getDays
import com.syrovik.samapp.core.utils.ktx.getTagEnd
import com.syrovik.samapp.core.utils.ktx.getTagNames
import com.syrovik.samapp.core.utils.ktx.getTagStart
import com.syrovik.samtools.network.entities.ParentalControlContentCategory

fun List<ParentalControlContentCategory>.toContentCategoryBundle(tag: String): ContentCategoryBundle {
    val start = getTagStart(tag)
    val end = getTagEnd(tag)
    // 22:00 to 06:00 counts as cross-day, while 22:00 to 00:00 does not, because an end at
    // midnight only closes the same day.
    val isCrossDay = end < start && ! end.isMidnight
    val dayNumbers = getDays(tag)
    // For cross-day ranges, the start days are those holding the head (start to midnight).
    val daysAfter = if (isCrossDay) filterByTag(tag).filter { it.hasHead(tag) }.map { it.day }.distinct() else dayNumbers.toList()
    return ContentCategoryBundle(
        tag = tag,
        start = start,
        end = end,
        days = daysAfter,
        categoryId = getCategoryId(tag),
    )
}

fun List<ParentalControlContentCategory>.toContentCategoryBundles(): List<ContentCategoryBundle> {
    // Tags are sorted, so the bundles always come out in the same order for the same input.
    return getTagNames().toList().sorted().map { toContentCategoryBundle(it) }
}

private fun ParentalControlContentCategory.hasHead(tag: String) =
    offTime.any { it.tag == tag && it.isEndAtMidnight() && !it.isStartAtMidnight() }
