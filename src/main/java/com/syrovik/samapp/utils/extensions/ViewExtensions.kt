/*
 * Turns ordinary taps into a multi-tap trigger. The full version keeps a click counter and the
 * last click time in the listener's closure. The short version passes a 500 ms window to it.
 */
package com.syrovik.samapp.utils.extensions

import android.os.SystemClock
import android.view.View
import timber.log.Timber

// Runs onAction once clickCount clicks arrive, each within clickDelta ms of the previous one.
fun View.setOnMultiClickListener(clickCount: Int, clickDelta: Long, onAction: () -> Unit) {
    require(clickCount > 0) { "clickCount should be greater than 0" }
    var currentClickCount = 0
    var lastClickTime = 0L
    setOnClickListener {
        Timber.d("clicks count: $currentClickCount")
        val clickTime = SystemClock.uptimeMillis()
        // Example with clickCount 3 and delta 500: taps at 1000, 1300 and 1700 ms count 1, 2 and
        // 3, and the third fires the action. A gap over 500 ms restarts the count at 1.
        currentClickCount = if (clickTime - lastClickTime <= clickDelta) {
            currentClickCount.plus(1)
        } else {
            1
        }
        lastClickTime = clickTime
        run {
            if (currentClickCount == clickCount) {
                onAction()
                // Reset so that a tap soon after firing starts a new run at 1.
                currentClickCount = 0
            }
        }
    }
}

fun View.setOnMultiClickListener(clickCount: Int, onAction: () -> Unit) {
    val defaultDelta = 500L
    setOnMultiClickListener(clickCount, defaultDelta, onAction)
}
