/*
 * Keeps the scanned devices count in preferences and mirrors it in a state flow exposed as
 * countFlow. The flow is seeded on first access from getInteger, and a null from that read stays
 * null rather than becoming zero. saveCount writes first, turns an exception into a failure
 * result, and updates the flow only after a successful write.
 */
package com.syrovik.samapp.core.data.repos.network_scan

import com.syrovik.samapp.core.utils.PreferenceUtils
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.exceptionResult
import com.syrovik.samapp.core.utils.success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object ScannedDevicesCountRepository {

    private const val KEY_SCANNED_DEVICES_COUNT = "KEY_SCANNED_DEVICES_COUNT"

    /**
     * Nullable so that a stored count of zero stays distinct from a null read.
     */
    private val cachedCount: MutableStateFlow<Int?> by lazy {
        MutableStateFlow(readStoredCount())
    }

    private fun readStoredCount(): Int? =
        PreferenceUtils.getInteger(KEY_SCANNED_DEVICES_COUNT)

    val countFlow: StateFlow<Int?> get() = cachedCount.asStateFlow()

    /**
     * Saves the scanned devices count and updates the cached value on success.
     */
    fun saveCount(count: Int): Result<Int> {
        val result = storeCount(count)
        if (result is Result.Success) {
            cachedCount.value = result.value
        }
        return result
    }

    private fun storeCount(count: Int): Result<Int> =
        try {
            PreferenceUtils.putInt(KEY_SCANNED_DEVICES_COUNT, count)
            count.success()
        } catch (e: Exception) {
            e.exceptionResult()
        }
}
