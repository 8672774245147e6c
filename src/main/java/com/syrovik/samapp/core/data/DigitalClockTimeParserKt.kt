/*
 * Parses HH:mm or H:mm text from 00:00 to 23:59 into a DigitalClockTime and throws
 * IllegalStateException on anything else; 7:05 gives hours 7 and minutes 5.
 */
package com.syrovik.samapp.core.data

fun String.parse(format: String = "^([0-9]|0[0-9]|1[0-9]|2[0-3]):[0-5][0-9]$"): DigitalClockTime {
    if (! matches(Regex(format))) throw IllegalStateException("Can convert strings to ${DigitalClockTime::class.java.simpleName} only from the format $format and not from $this")
    val (hours, minutes) = split(":")
    return DigitalClockTime(hours = hours.toInt(), minutes = minutes.toInt())
}
