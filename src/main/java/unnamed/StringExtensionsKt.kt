/*
 * String helpers for capitalising, character-class checks and null-tolerant comparison.
 */
package unnamed

import java.util.Locale
import java.util.regex.Pattern

import kotlin.text.CharCategory

fun String.capitalizeFirst(locale: Locale): String = when {
    isEmpty() -> ""
    // Uppercasing with a locale can yield several characters, for example 'ß' becomes "SS".
    first().isLowerCase() -> first().toString().uppercase(locale) + substring(1)
    else -> first().toString() + substring(1)
}

// True if any character is in a Unicode punctuation (P*) or symbol (S*) category.
fun String.containsPunctuation(): Boolean =
    toCharArray().any { ch ->
        val code = ch.category.code
        code.startsWith("P") || code.startsWith("S")
    }

fun compareNullable(a: String?, b: String?): Int =
    when {
        a != null && b != null -> a.compareTo(b)
        a == null && b == null -> 0
        // Nulls sort after non-null strings: compareNullable(null, "a") returns 1.
        a == null && b != null -> 1
        else -> -1
    }

fun String.containsDigit(): Boolean = contains("\\d".toRegex())

/**
 * Covers ASCII letters only, so 'é' does not count as lowercase.
 */
fun String.containsLowercase(): Boolean = contains("[a-z]".toRegex())

fun String.containsUppercase(): Boolean = contains("[A-Z]".toRegex())

fun String.containsUnsafeChars(): Boolean {
    // The pattern is recompiled on every call.
    val pattern = Pattern.compile("[=\"<>#%{}|\\\\^~\\[\\];]")
    val matcher = pattern.matcher(this)
    return matcher.find()
}
