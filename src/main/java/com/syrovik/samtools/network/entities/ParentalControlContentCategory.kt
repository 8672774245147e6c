/*
 * A per-day parental control policy for one content category, mapped from JSON with Gson, holding
 * a master policy code, a usage limit and a list of off-time windows. A null window list from JSON
 * reads as empty through the offTime property, and every edit method copies that list, changes the
 * copy and assigns it back through the same property. The midnight helpers find, adjust or drop
 * windows that touch 00:00, so a block crossing midnight can be kept as two windows on adjacent
 * days. toRequest copies six fields into the request form, leaving out the counters, the
 * daily-limit flag and the name.
 */
package com.syrovik.samtools.network.entities

import com.google.gson.annotations.SerializedName
import com.syrovik.samtools.network.entities.requests.ParentalControlContentCategoryForRequests

data class ParentalControlContentCategory(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("off_time") var _offTime: List<TimeLimitObject>? = null,
    @SerializedName("master_policy") val masterPolicy: Int = 0,
    @SerializedName("usage_limit") val usage_limit: Int,
    @Suppress("unused")
    @SerializedName("used_counter") val used_counter: Int,
    @SerializedName("day") val day: Int,
    @SerializedName("all_daily_limit_used") val all_daily_limit_used: Boolean,
    @SerializedName("category") val categoryId: Int?,
    @SerializedName("name") val name: String?
) {
    companion object {
        /**
         * Builds a blank entry for a day and category: no id, no windows, master policy 0, usage
         * limit -1 and an empty name.
         */
        fun create(day: Int, category: Int): ParentalControlContentCategory {
            return ParentalControlContentCategory(
                null,
                emptyList(),
                0,
                -1,
                0,
                day,
                false,
                category,
                ""
            )
        }

        /**
         * Reads offTime rather than _offTime, so a null list is sent as an empty list.
         */
        fun toRequest(contentItem: ParentalControlContentCategory): ParentalControlContentCategoryForRequests {
            return ParentalControlContentCategoryForRequests(
                contentItem.id,
                contentItem.offTime,
                contentItem.masterPolicy,
                contentItem.usage_limit,
                contentItem.day,
                contentItem.categoryId
            )
        }
    }

    /**
     * shouldBlock maps to master policy 1, otherwise 2; isEnabled is false only for 1, so a
     * blocked entry reads as disabled.
     */
    constructor(categoryId: Int, day: Int, shouldBlock: Boolean) : this(
        null,
        emptyList(),
        if (shouldBlock)
            1
        else
            2,
        0,
        0,
        day,
        false,
        categoryId,
        null
    )

    /**
     * Callers never need a null check, because a null backing field is read as an empty list.
     */
    var offTime: List<TimeLimitObject>
        get() {
            return _offTime ?: emptyList()
        }
        set(value) {
            _offTime = value
        }

    /**
     * media item name according to priority:
     * 1. name
     * 2. categoryId as String
     * 3. empty string
     */
    fun getItemName(): String {
        return if (!name.isNullOrEmpty())
            name
        else if (categoryId != null)
            categoryId.toString()
        else ""
    }

    fun isEnabled(): Boolean {
        return masterPolicy != 1
    }

    fun getLatestOffTime(): TimeLimitObject? {
        var latest: TimeLimitObject? = null
        offTime.forEach { child ->
            if (latest == null || latest!!.getEndTimeInMilliseconds() < child.getEndTimeInMilliseconds()) {
                latest = child
            }
        }
        return latest
    }

    fun getEndAtMidnightOffTime(): TimeLimitObject? {
        var endAtMidnightOffTime: TimeLimitObject? = null

        if (offTime.isNotEmpty()) {
            // Returns the first window that ends at midnight, or null if none does.
            for (timeLimit in offTime) {
                if (timeLimit.isEndAtMidnight()) {
                    endAtMidnightOffTime = timeLimit
                    break
                }
            }
        }

        return endAtMidnightOffTime
    }

    fun getStartAtMidnightOffTime(): TimeLimitObject? {
        var startAtMidnightOffTime: TimeLimitObject? = null

        for (timeLimit in offTime){
            if (timeLimit.isStartAtMidnight()) {
                startAtMidnightOffTime = timeLimit
                break
            }
        }

        return startAtMidnightOffTime
    }

    /**
     * Sets [startTime] as the start of every off time that ends at midnight; if there is none,
     * adds a new off time from [startTime] to "00:00".
     */
    fun updateOrCreateEndAtMidnightOffTime(startTime: String) {
        val mutableList = offTime.toMutableList()
        var updated = false
        // toMutableList copies only the references, so the windows themselves are changed in place
        // and any holder of the old list sees the new start.
        for (timeLimit in mutableList) {
            if (timeLimit.isEndAtMidnight()) {
                updated = true
                timeLimit.startOffTime = startTime
            }
        }
        if (!updated) {
            // The new window is appended at the end of the list.
            val timeLimit = TimeLimitObject(startTime, "00:00")
            mutableList.add(timeLimit)
        }
        offTime = mutableList
    }

    /**
     * Sets [endTime] as the end of every off time that starts at midnight; if there is none,
     * adds a new off time from "00:00" to [endTime].
     */
    fun updateOrCreateStartAtMidnightOffTime(endTime: String) {
        val mutableList = offTime.toMutableList()
        var updated = false
        for (timeLimit in mutableList) {
            if (timeLimit.isStartAtMidnight()) {
                updated = true
                timeLimit.endOffTime = endTime
            }
        }
        if (!updated) {
            val timeLimit = TimeLimitObject("00:00", endTime)
            mutableList.add(timeLimit)
        }
        offTime = mutableList
    }

    /**
     * With firstDay true, windows that end at midnight are dropped; otherwise windows that start
     * at midnight are dropped. For [22:00–00:00, 08:00–09:00] with firstDay true, only 08:00–09:00
     * is kept.
     */
    fun removeCrossDayOffTime(firstDay: Boolean) {
        val mutableList: MutableList<TimeLimitObject> = mutableListOf()
        if (firstDay) {
            // The lambda parameter shadows the property, so offTime inside refers to the single
            // window being checked.
            offTime.forEach { offTime: TimeLimitObject ->
                if (!offTime.isEndAtMidnight()) {
                    mutableList.add(offTime)
                }
            }
        } else {
            offTime.forEach { offTime: TimeLimitObject ->
                if (!offTime.isStartAtMidnight()) {
                    mutableList.add(offTime)
                }
            }
        }
        offTime = mutableList
    }
}
