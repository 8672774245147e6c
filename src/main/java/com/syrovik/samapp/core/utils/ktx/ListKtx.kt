/*
 * Splits a list at an index, such as 2 on [a, b, c] giving ([a, b], [c]).
 */
package com.syrovik.samapp.core.utils.ktx

fun <T> List<T>.splitByThreshold(index: Int): Pair<List<T>, List<T>> {
    val indexedList = withIndex()
    // An index of zero or below leaves this part empty.
    val firstPart = indexedList.filter { it.index < index }.map { it.value }
    val secondPart = indexedList.filter { it.index >= index }.map { it.value }
    return Pair(firstPart, secondPart)
}
