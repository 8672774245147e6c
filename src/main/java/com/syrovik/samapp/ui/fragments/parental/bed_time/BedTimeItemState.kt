/*
 * Wraps one day's bed-time entry, plus optionally the next day's entry, so a row can show the
 * day's name and an off-time range that may run past midnight. The next day's item must be set
 * before buildTimeRange is called for the range to extend into that day.
 */
package com.syrovik.samapp.ui.fragments.parental.bed_time

import android.content.res.Resources
import com.syrovik.samtools.network.entities.ParentalControlContentCategory
import o6.DayUtils

class BedTimeItemState(val bedTimeItem: ParentalControlContentCategory) {
    private var tomorrowItem: ParentalControlContentCategory? = null
    private var timeRange: String = ""

    val bedTimeItemForTomorrow: ParentalControlContentCategory? get() = tomorrowItem

    fun setBedTimeItemForTomorrow(tomorrowBedTime: ParentalControlContentCategory?) {
        tomorrowItem = tomorrowBedTime
    }

    fun dayLabel(res: Resources): String {
        val labelRes = DayUtils.dayNameResId(bedTimeItem.day)
        // When DayUtils returns -1, the day has no name resource and the label is empty.
        return if (labelRes != -1) res.getString(labelRes) else ""
    }

    fun buildTimeRange(): String {
        // Gives an empty string when today has no off time ending at midnight. Otherwise it uses
        // today's start and end.
        return bedTimeItem.getEndAtMidnightOffTime()?.let { overnightTimes ->
            val start = overnightTimes.startOffTime
            var end = overnightTimes.endOffTime
            // An overnight range ends at the next day's end time when that day starts at midnight
            tomorrowItem?.getStartAtMidnightOffTime()?.let { tomorrowStart ->
                end = tomorrowStart.endOffTime
            }
            "$start - $end"
        } ?: ""
    }

    val isRegularDay: Boolean get() {
        return bedTimeItem.day != 4 &&
                bedTimeItem.day != 5
    }

    val isHoliday: Boolean get() {
        return DayUtils.isHoliday(bedTimeItem.day)
    }
}
