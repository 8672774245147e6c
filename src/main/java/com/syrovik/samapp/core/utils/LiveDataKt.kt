/*
 * Forwards each value of the source LiveData into a new LiveEvent mediator.
 */
package com.syrovik.samapp.core.utils

import androidx.lifecycle.LiveData

fun <T> LiveData<T>.toLiveEvent(): LiveData<T> {
    val result = LiveEvent<T>()
    result.addSource(this) {
        result.setValue(it)
    }
    return result
}
