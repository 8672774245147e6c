package com.syrovik.samapp.ui.fragments.parental.dailylimit

/**
 * Minutes since midnight, e.g. 7:30 gives 7 * 60 + 30 = 450.
 */
fun TimeOfDay.toTotalMinutes(): Int = hours * 60 + minutes
