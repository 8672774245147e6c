package com.syrovik.samapp.ui.fragments.parental.dailylimit

/** A daily limit as hours and minutes; 0:00 means no limit is set. */
data class TimeOfDay(val hours: Int, val minutes: Int) {
    val isUnlimited: Boolean get() = hours == 0 && minutes == 0

    companion object {
        fun fromMinutes(totalMinutes: Int) = TimeOfDay(totalMinutes / 60, totalMinutes % 60)
    }
}

/** One day's row of the daily limits: [id] is the day (0 = Monday), [usageId] the cloud's item, -1 when none. */
data class DailyLimitItem(val id: Int, val timeOfDay: TimeOfDay, val enabled: Boolean, val usageId: Long) {
    companion object {
        fun defaultFor(day: Int) = DailyLimitItem(day, TimeOfDay(0, 0), true, -1)
    }
}

/**
 * Minutes since midnight, e.g. 7:30 gives 7 * 60 + 30 = 450.
 */
fun TimeOfDay.toTotalMinutes(): Int = hours * 60 + minutes
