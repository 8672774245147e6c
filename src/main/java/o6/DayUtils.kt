package o6

import be.telenet.safespot.R

/** The days of the parental rules: 0 = Monday … 6 = Sunday. */
object DayUtils {
    private val names = intArrayOf(R.string.day_monday, R.string.day_tuesday, R.string.day_wednesday, R.string.day_thursday,
        R.string.day_friday, R.string.day_saturday, R.string.day_sunday)

    /** The day's name, or -1 for a number that is no day. */
    fun dayNameResId(day: Int): Int = names.getOrElse(day) { -1 }

    fun isHoliday(day: Int): Boolean = day == 5 || day == 6

    /** Today as a rule day. */
    fun today(): Int = (java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7
}
