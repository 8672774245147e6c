/*
 * Adapts the push manager's track-status listener to a coroutine that expects a map from String
 * keys to TrackingState.
 */
package com.syrovik.samtools

import com.syrovik.samtools.Objects.Enums.TrackingState
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamCloud.PushManager
import kotlinx.coroutines.CancellableContinuation
import java.util.HashMap

class TrackStatusCallback(private val continuation: CancellableContinuation<Result<Map<String, TrackingState>>>):
    PushManager.Listeners.GetTrackStatus{
    override fun onGetTrackStatus(
        success: Boolean,
        list: HashMap<String, TrackingState>,
        error: SamError
    ) {
        // The HashMap fits the continuation's Map value type, so it goes to resume as is, along
        // with the error.
        resume(continuation, list, error)
    }
}
