/*
 * Wraps one content category's per-day parental-control entries and answers questions about its
 * first time-off window. Whether the category is allowed is worked out once in init by
 * TimeLimitPolicies.hasNonMasterPolicy, and masterPolicy is derived from that result. The day 0
 * entry serves weekday mode and the day 4 entry the other mode. Each getter looks the entry up by
 * its day value and returns null or an empty string when the entry is missing or has no off-time
 * windows.
 */
package com.syrovik.samapp.ui.fragments.parental.timelimits

import com.syrovik.samtools.network.entities.ParentalControlContentCategory
import com.syrovik.samtools.network.entities.TimeLimitObject

class TimeLimitCategory(
    private val categoryName: String,
    private val categoryId: Int,
    private val contentCategory: List<ParentalControlContentCategory>
) {
    private var allowed: Boolean = false
    private var masterPolicy: Int = 0

    init {
        // For example, seven entries that all have masterPolicy 1 give allowed false and so
        // masterPolicy 1, while any list with fewer than seven entries gives allowed true.
        allowed = TimeLimitPolicies.hasNonMasterPolicy(this.contentCategory)
        updateMasterPolicy(allowed)
    }

    /**
     * A linear scan that returns the first entry whose day matches, so any later entries for the
     * same day are ignored.
     */
    private fun findCategoryByDay(day: Int): ParentalControlContentCategory? {
        for (category in contentCategory) {
            if (category.day == day) {
                return category
            }
        }
        return null
    }

    // 1 when the category is not allowed, 0 otherwise
    private fun updateMasterPolicy(allowed: Boolean) {
        this.masterPolicy = if (!allowed) 1 else 0
    }

    fun getCategoryId(): Int {
        return categoryId
    }

    fun getCategoryName(): String {
        return categoryName
    }

    fun getFirstOffTime(): TimeLimitObject? {
        val firstDay = findCategoryByDay(0)
        // Only the first TimeLimitObject of the day is used, and any further windows are ignored.
        return if (firstDay != null && firstDay.offTime != null && firstDay.offTime.size > 0) {
            firstDay.offTime[0]
        } else {
            null
        }
    }

    fun getFirstOffTimeRange(): String {
        val firstDay = findCategoryByDay(0)
        return if (firstDay != null && firstDay.offTime != null && firstDay.offTime.size > 0) {
            // Joins the first window's start and end with a hyphen. When there is no window, the
            // result is an empty string rather than null.
            firstDay.offTime[0].startOffTime + "-" + firstDay.offTime[0].endOffTime
        } else {
            ""
        }
    }

    fun getFifthOffTime(): TimeLimitObject? {
        // Looks up the entry with day value 4, where the first-day getters use day 0.
        val fifthDay = findCategoryByDay(4)
        return if (fifthDay != null && fifthDay.offTime != null && fifthDay.offTime.size > 0) {
            fifthDay.offTime[0]
        } else {
            null
        }
    }

    fun getFifthOffTimeRange(): String {
        val fifthDay = findCategoryByDay(4)
        return if (fifthDay != null && fifthDay.offTime != null && fifthDay.offTime.size > 0) {
            fifthDay.offTime[0].startOffTime + "-" + fifthDay.offTime[0].endOffTime
        } else {
            ""
        }
    }

    fun isAllowed(): Boolean {
        return allowed
    }

    /**
     * True only if the entry for the chosen day (0 in weekday mode, 4 otherwise) exists and has at
     * least one off-time window.
     */
    fun hasOffTime(weekdaysMode: Boolean): Boolean {
        return if (weekdaysMode) {
            getFirstOffTime() != null
        } else {
            getFifthOffTime() != null
        }
    }

    /**
     * Replaces the value computed in init.
     */
    fun setAllowed(e: Boolean) {
        this.allowed = e
    }

}
