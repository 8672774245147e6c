/*
 * Parses feed timestamps in UTC, with or without a fractional-seconds part.
 */
package com.syrovik.samtools.network.raw_enteties.feed

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

internal const val FEED_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"

internal fun parseFeedTimestamp(stringTimestamp: String): Date? {

    return SimpleDateFormat(FEED_DATE_FORMAT).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }.let {
        // The first attempt returns null on fractions, e.g. ":05.123Z". The retry drops everything
        // after the first dot and re-adds Z, giving ":05Z".
        it.parse(stringTimestamp, ParsePosition(0))
                ?: it.parse(
                        // remove millis
                        stringTimestamp.split(Regex("\\."))[0] + "Z", ParsePosition(0)
                )
    }
}
