/*
 * Turns one internet-state callback into a flow that emits a single Result, holding the router or
 * the error, and then completes.
 */
package com.syrovik.samtools

import com.syrovik.samtools.Objects.Router
import com.syrovik.samtools.Objects.SamError
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import lorravio.trySend as safeTrySend

fun internetStateFlow(): Flow<Result<Router>> {
    return callbackFlow {
        SamCoroutineWrapper.sam.getInternetState { router, error ->
            val result = if (error == SamError.none()) {
                successResult(router)
            } else {
                failureResult(error!!)
            }
            safeTrySend(result)
            // Closing after the single send lets awaitClose return, so the flow completes instead
            // of staying open.
            channel.close()
        }
        awaitClose()
    }
}
