/*
 * Holds a daily window as "HH:mm" start and end strings read from JSON by Gson. Hour and minute
 * getters parse them, yielding -1 on failure, which isOffTimeValid checks. Millisecond getters
 * place both times on today's date, pushing the end a day later when the window crosses midnight.
 */
package com.syrovik.samtools.network.entities

import com.google.gson.annotations.SerializedName
import java.util.Calendar

data class TimeLimitObject @JvmOverloads constructor(
    @SerializedName("start_time")
    @JvmField
    var startOffTime: String,
    @SerializedName("end_time")
    @JvmField
    var endOffTime: String,
    @SerializedName("tag")
    val tag: String? = null,
    @SerializedName("isEnabled")
    val isEnabled: Boolean = true
) {
    /**
     * With empty times, every hour and minute getter returns -1.
     */
    constructor() : this("", "")

    var crossDay = false

    private fun getIntFromString(time: String?, position: Int): Int {
        var minute = -1
        try {
            // Null, a missing part or a non-number all fall through to -1.
            minute = time!!.split(":").toTypedArray()[position].toInt()
        } catch (e: Exception) {
        }
        return minute
    }

    private fun getTimeInMillisFromString(
        time: String,
        isEndTime: Boolean = false
    ): Long {
        val timeValues = time.split(":")
        val c = Calendar.getInstance()
        c.set(Calendar.HOUR_OF_DAY, timeValues[0].toInt())
        c.set(Calendar.MINUTE, timeValues[1].toInt())
        // An end of 00:00 means the coming midnight, not this morning's.
        if (isEndTime && time == "00:00") {
            c.add(Calendar.DAY_OF_MONTH, 1)
        }
        return c.timeInMillis
    }

    fun isEndAtMidnight(): Boolean = endOffTime == "00:00"

    fun isStartAtMidnight(): Boolean = startOffTime == "00:00"

    val endHour: Int
        get() = getIntFromString(endOffTime, 0)

    val endMinute: Int
        get() = getIntFromString(endOffTime, 1)

    val startHour: Int
        get() = getIntFromString(startOffTime, 0)

    val startMinute: Int
        get() = getIntFromString(startOffTime, 1)

    fun getStartTimeInMilliseconds(): Long = getTimeInMillisFromString(startOffTime)

    fun getEndTimeInMilliseconds(): Long {
        val endTime = getTimeInMillisFromString(endOffTime, true)
        // Example: 22:00 to 06:00 gives an end before the start, so 24 hours are added.
        return if (endTime < getStartTimeInMilliseconds() || crossDay) {
            endTime + 24 * 60 * 60 * 1000
        } else endTime
    }

    /**
     * Only the hour parts are checked; a bad minute still counts as valid.
     */
    val isOffTimeValid: Boolean
        get() = startHour > -1 && endHour > -1

    fun isEndTimePassed(): Boolean = getEndTimeInMilliseconds() < Calendar.getInstance().timeInMillis
}
