/*
 * Checks, without Android, how a ContentCategoryBundle is written into per-day
 * ParentalControlContentCategory entries by toSamResult and read back by toContentCategoryBundle.
 * A bundle holds a tag, a start and end clock time, and a list of days. It also checks
 * String.parse into DigitalClockTime. limitsByDay flattens a result into day → (start, end, tag)
 * triples so a whole mapping is compared in one assert.
 */
package com.syrovik.samapp.parental

import com.syrovik.samapp.core.data.ContentCategoryBundle
import com.syrovik.samapp.core.data.DigitalClockTime
import com.syrovik.samapp.core.data.parse
import com.syrovik.samapp.core.data.toContentCategoryBundle
import com.syrovik.samapp.core.data.toSamResult
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samtools.network.entities.ParentalControlContentCategory
import com.syrovik.samtools.network.entities.TimeLimitObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules under a child's off-time bundles: days, ranges over midnight, tags, and the clock times they are read from. */
class ContentCategoryBundleRulesTest {

    /**
     * The last argument is 0. The first test shows every mapped entry comes out with categoryId 0.
     */
    private fun bundle(tag: String, start: String, end: String, vararg days: Int) =
        ContentCategoryBundle(tag, start.parse(), end.parse(), days.toList(), 0)

    private fun List<ParentalControlContentCategory>.limitsByDay() =
        associate { c -> c.day to c.offTime.map { Triple(it.startOffTime, it.endOffTime, it.tag) } }

    /**
     * A Result that is not Success fails with ClassCastException here.
     */
    private fun Result<List<ParentalControlContentCategory>>.value() = (this as Result.Success).value

    @Test
    fun aRangeWithinTheDayLandsOnItsDaysOnlyKeepingExistingEntries() {
        // An existing entry with id 7 already holding an "early" range from 06:00 to 07:00; after
        // mapping it appears as day 0.
        val monday = ParentalControlContentCategory(7, listOf(TimeLimitObject("06:00", "07:00", "early")), 2, -1, 0, 0, false, 0, "")
        val mapped = bundle("school", "08:00", "12:00", 0, 2).toSamResult(listOf(monday), true).value()
        // The new range is appended after the existing one on day 0, day 2 gets an entry of its
        // own, and no other day appears.
        assertEquals(mapOf(0 to listOf(Triple("06:00", "07:00", "early"), Triple("08:00", "12:00", "school")),
            2 to listOf(Triple("08:00", "12:00", "school"))), mapped.limitsByDay())
        // The existing entry keeps its id 7, so it is updated rather than replaced.
        assertEquals(7, mapped.first { it.day == 0 }.id)
        assertTrue(mapped.all { it.categoryId == 0 })
    }

    @Test
    fun aRangeOverMidnightIsSplitIntoTheStartDayAndTheNextAndReadBackWhole() {
        // Days 0, 2 and 6 each get the 22:00–00:00 head, and the next day gets the 00:00–06:00
        // tail. Day 6's tail wraps to day 0, which ends up with head then tail, while days 1 and 3
        // hold only tails.
        val mapped = bundle("sleep", "22:00", "06:00", 0, 2, 6).toSamResult(emptyList(), true).value()
        val head = Triple("22:00", "00:00", "sleep")
        val tail = Triple("00:00", "06:00", "sleep")
        assertEquals(mapOf(0 to listOf(head, tail), 1 to listOf(tail), 2 to listOf(head), 3 to listOf(tail), 6 to listOf(head)),
            mapped.limitsByDay())

        // Reading back takes the days that hold a head and joins head and tail into one
        // 22:00–06:00 range marked as crossing midnight.
        val read = mapped.toContentCategoryBundle("sleep")
        assertEquals(listOf(0, 2, 6), read.days.sorted())
        assertEquals(listOf("22:00".parse(), "06:00".parse()), listOf(read.start, read.end))
        assertTrue(read.isCrossDay)
    }

    @Test
    fun bundlesAreReadByTheirTagOnly() {
        // The sleep bundle is written over the homework result, so day 4 holds ranges of both tags
        // and sleep's tail lands on day 5. Each tag still reads back with only its own days.
        val mapped = bundle("sleep", "21:00", "07:00", 4).toSamResult(
            bundle("homework", "16:00", "18:00", 4, 5).toSamResult(emptyList(), true).value(), true).value()
        val homework = mapped.toContentCategoryBundle("homework")
        assertEquals(listOf(4, 5), homework.days.sorted())
        assertEquals(listOf("16:00".parse(), "18:00".parse()), listOf(homework.start, homework.end))
        assertEquals(listOf(4), mapped.toContentCategoryBundle("sleep").days)
    }

    @Test
    fun clockTimesAreParsedWithinTheDay() {
        assertEquals(DigitalClockTime(7, 5), "7:05".parse())
        assertEquals(DigitalClockTime(23, 59), "23:59".parse())
        // Hour 24, minute 60, a one-digit minute and non-numeric text are each rejected with
        // IllegalStateException, while a one-digit hour is accepted.
        listOf("24:00", "12:60", "7:5", "noon", "").forEach { assertThrows(IllegalStateException::class.java) { it.parse() } }
        // An end of exactly 00:00 counts as the end of the same day, not as crossing midnight.
        assertFalse(bundle("late", "22:00", "00:00", 0).isCrossDay)
        assertTrue(bundle("night", "22:00", "06:00", 0).isCrossDay)
    }
}
