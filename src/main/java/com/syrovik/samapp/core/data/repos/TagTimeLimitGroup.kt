package com.syrovik.samapp.core.data.repos

import com.syrovik.samapp.core.data.DigitalClockTime
import com.syrovik.samapp.core.data.parse
import com.syrovik.samtools.network.entities.TimeLimitObject

/**
 * The distinct limits of one tag across a child's content categories. A range over midnight is held
 * as a head (start to 00:00) and a tail (00:00 to end): the group starts at the head and ends at the tail.
 */
class TagTimeLimitGroup(val tag: String, val timeLimits: Set<TimeLimitObject>) {

    private val head get() = timeLimits.firstOrNull { it.isEndAtMidnight() && !it.isStartAtMidnight() }
    private val tail get() = timeLimits.firstOrNull { it.isStartAtMidnight() && !it.isEndAtMidnight() }

    val start: DigitalClockTime
        get() = (head ?: tail ?: timeLimits.firstOrNull())?.startOffTime?.parse() ?: DigitalClockTime.MIDNIGHT

    val end: DigitalClockTime
        get() = (tail ?: head ?: timeLimits.firstOrNull())?.endOffTime?.parse() ?: DigitalClockTime.MIDNIGHT

    fun hasTimeLimits(): Boolean = timeLimits.isNotEmpty()
}
