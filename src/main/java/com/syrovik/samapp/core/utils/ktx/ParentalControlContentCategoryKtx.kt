/*
 * Extension helpers that edit and query parental-control content categories through their offTime
 * lists of time limits, each of which carries a tag. An edit to one category returns a copy with a
 * rebuilt offTime, and each list form applies that edit to every category. Tag queries collect the
 * matching time limits from all categories into a TagTimeLimitGroup, and the start, end and
 * presence helpers read from that group.
 */
package com.syrovik.samapp.core.utils.ktx

import com.syrovik.samapp.core.data.repos.TagTimeLimitGroup
import com.syrovik.samtools.network.entities.ParentalControlContentCategory
import com.syrovik.samtools.network.entities.TimeLimitObject

/**
 * toMutableList builds a new list, so the receiver's offTime is not touched, and the limit is
 * appended even if an equal one is already there.
 */
fun ParentalControlContentCategory.addTimeLimit(timeLimitObject: TimeLimitObject) =
    copy(_offTime = this.offTime.toMutableList().apply {
        add(timeLimitObject)
    })

fun ParentalControlContentCategory.addTimeLimits(timeLimitList: List<TimeLimitObject>) =
    copy(_offTime = this.offTime.toMutableList().apply {
        addAll(timeLimitList)
    })

fun ParentalControlContentCategory.setCategoryTagEnabled(
    tag: String,
    enable: Boolean
) = copy(_offTime = this.offTime.updateEnabledByTag(tag, enable))

fun List<ParentalControlContentCategory>.setCategoryListTagEnabled(
    tag: String,
    enable: Boolean
) = map { category ->
    category.setCategoryTagEnabled(tag, enable)
}

fun List<ParentalControlContentCategory>.filterByCategoryId(categoryId: Int) =
    filter { it.categoryId == categoryId }

fun List<ParentalControlContentCategory>.filterByTag(tag: String) = filter {
    it.offTime.any { timeLimitObject -> timeLimitObject.tag == tag }
}

/**
 * Using a set means a tag found in several categories appears only once, and limits with a null
 * tag are skipped.
 */
fun List<ParentalControlContentCategory>.getTagNames(): Set<String> {
    val tagNames = mutableSetOf<String>()
    forEach { category ->
        category.offTime.forEach { timeLimitObject ->
            timeLimitObject.tag?.let { tagNames.add(it) }
        }
    }
    return tagNames
}

/**
 * Returns only the first category for that day, or null when none matches.
 */
fun List<ParentalControlContentCategory>.findByDay(day: Int) =
    firstOrNull { it.day == day }

fun List<ParentalControlContentCategory>.getDays(tag: String) =
    filterByTag(tag).map { it.day }.toSet()

fun List<ParentalControlContentCategory>.getTagStart(tag: String) =
    getTagTimeLimitGroup(tag).start

fun List<ParentalControlContentCategory>.getTagEnd(tag: String) =
    getTagTimeLimitGroup(tag).end

/**
 * The limits are pooled into a set, so equal limits found in several categories count only once.
 */
fun List<ParentalControlContentCategory>.getTagTimeLimitGroup(tag: String): TagTimeLimitGroup {
    val tagTimeLimits = mutableSetOf<TimeLimitObject>()
    forEach { category ->
        category.offTime.filterByTag(tag).forEach { timeLimit ->
            tagTimeLimits.add(timeLimit)
        }
    }
    return TagTimeLimitGroup(tag, tagTimeLimits)
}

fun List<ParentalControlContentCategory>.hasTagTimeLimits(tag: String): Boolean {
    return getTagTimeLimitGroup(tag).hasTimeLimits()
}

/**
 * Ids are keys in an insertion-ordered map, so an entry from list replaces the receiver's entry
 * with the same id but keeps its position, and categories with a null id are dropped from both
 * lists. Example: receiver ids 1 and 2 with list ids 2 and 3 give id 1 from the receiver, then ids
 * 2 and 3 from list.
 */
fun List<ParentalControlContentCategory>.mergeById(list: List<ParentalControlContentCategory>): List<ParentalControlContentCategory> {
    val mutableList = this.toMutableList()
    val map = mutableMapOf<Int, ParentalControlContentCategory>()
    mutableList.forEach { contentCategory ->
        contentCategory.id?.let { map[it] = contentCategory }
    }
    list.forEach { contentCategory ->
        contentCategory.id?.let { map[it] = contentCategory }
    }
    return map.values.toList()
}

fun ParentalControlContentCategory.removeCategoryTag(tag: String) =
    copy(_offTime = this.offTime.excludeByTag(tag))

fun List<ParentalControlContentCategory>.removeCategoryListTag(tag: String) =
    map { category ->
        category.removeCategoryTag(tag)
    }

/**
 * Returns 0 when no category holds the tag.
 */
fun List<ParentalControlContentCategory>.getCategoryId(tag: String): Int =
    filterByTag(tag).firstOrNull()?.categoryId ?: 0

/** The categories without [prevTag]'s limits, ready to take its new form; fails when no category holds the tag. */
fun validatePrevTag(categories: List<ParentalControlContentCategory>, prevTag: String): List<ParentalControlContentCategory> {
    check(categories.hasTagTimeLimits(prevTag)) { "no rule is tagged $prevTag" }
    return categories.removeCategoryListTag(prevTag)
}
