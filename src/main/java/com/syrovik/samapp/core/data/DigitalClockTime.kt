/*
 * Holds a time of day as hours and minutes, compares times by minutes since midnight, and prints
 * them as zero-padded HH:mm text.
 */
package com.syrovik.samapp.core.data

data class DigitalClockTime(val hours: Int, val minutes: Int) : Comparable<DigitalClockTime> {

    companion object {
        val MIDNIGHT by lazy { DigitalClockTime(0, 0) }
    }

    override fun compareTo(other: DigitalClockTime): Int {
        return toMinutesOfDay().compareTo(other.toMinutesOfDay())
    }

    val isMidnight: Boolean
        get() = hours == 0 && minutes == 0

    fun toFormattedString(): String {
        // Hours 7 and minutes 5 print as 07:05.
        return "%02d:%02d".format(hours, minutes)
    }

    private fun toMinutesOfDay(): Int {
        return (hours * 60) + minutes
    }
}
