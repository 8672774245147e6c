/*
 * Holds the zone names read through the SAM wrapper and exposes them, reordered by sortZones, as a
 * StateFlow that starts empty. Creating the repository starts a background fetch when the wrapper
 * reports a pairing, and later calls to fetchZones refresh the same flow. getCurrentZones gives a
 * copy of the latest value.
 */
package com.syrovik.samapp.core.data.repos

import app.di.LazyValue
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.fromSamToolsResult
import com.syrovik.samtools.SamCoroutineWrapper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ZonesRepository internal constructor(private val sam: SamCoroutineWrapper) {

    private val _zones = MutableStateFlow<List<String>>(emptyList())
    val zones: StateFlow<List<String>> = _zones

    suspend fun fetchZones(): Result<List<String>> {
        val zones = sam.getAllZones().fromSamToolsResult()
        // On failure the flow keeps its previous list. The returned result carries the unsorted
        // list while the flow holds the sorted one.
        if (zones is Result.Success) {
            _zones.value = sortZones(zones.value)
        }
        return zones
    }

    fun getCurrentZones(): MutableList<String> {
        // Returns a copy, so callers can edit it without changing the list held by the flow.
        return _zones.value.toMutableList()
    }

    init {
        // GlobalScope ties this fetch to no lifecycle, and its result is discarded. Until it
        // completes, zones emits the empty list.
        GlobalScope.launch {
            if (sam.isPaired()) {
                fetchZones()
            }
        }
    }

    // Moves the known zones to fixed positions; "Blocked" always goes last.
    private fun sortZones(list: List<String>): List<String> {
        // Only the first occurrence of each name moves. Slots fill in ascending order so later
        // inserts never shift earlier ones; a slot past the end becomes the end, e.g. [IoT, Blocked, Guest, Home, X] becomes [Home,
        // Guest, IoT, X, Blocked].
        val sortedList = list.toMutableList()
        if (sortedList.contains("Home")) {
            sortedList.removeAt(sortedList.indexOf("Home"))
            sortedList.add(0, "Home")
        }

        if (sortedList.contains("Guest")) {
            sortedList.removeAt(sortedList.indexOf("Guest"))
            // minOf keeps the index valid. For [Guest], the list is empty after the removal, so
            // Guest goes in at index 0.
            sortedList.add(minOf(1, sortedList.size), "Guest")
        } else if (sortedList.contains("Restricted")) {
            sortedList.removeAt(sortedList.indexOf("Restricted"))
            sortedList.add(minOf(1, sortedList.size), "Restricted")
        }

        if (sortedList.contains("IoT")) {
            sortedList.removeAt(sortedList.indexOf("IoT"))
            sortedList.add(minOf(2, sortedList.size), "IoT")
        }

        if (sortedList.contains("Telenet")) {
            sortedList.removeAt(sortedList.indexOf("Telenet"))
            sortedList.add(minOf(3, sortedList.size), "Telenet")
        }

        if (sortedList.contains("Blocked")) {
            sortedList.removeAt(sortedList.indexOf("Blocked"))
            sortedList.add("Blocked")
        }

        return sortedList
    }


    companion object {
        private val singletonHolder: LazyValue<ZonesRepository> = LazyValue()

        @JvmStatic
        fun getInstance(sam: SamCoroutineWrapper): ZonesRepository {
            return singletonHolder.getOrCreate { ZonesRepository(sam) }
        }
    }

}
