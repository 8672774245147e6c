/*
 * Wraps the SMS registration request in a flow that emits one Result, holding the returned string
 * or the error, and then completes.
 */
package com.syrovik.samtools

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import lorravio.trySend as safeTrySend

fun sendSmsRegistrationFlow(): Flow<Result<String>> {
    return callbackFlow {
        SamCoroutineWrapper.sam.sendSMSForRegistration { success, data, error ->
            val result = if (success) {
                successResult(data)
            } else {
                failureResult(error!!)
            }
            safeTrySend(result)
            // Closing after the single send ends awaitClose and completes the flow.
            channel.close()
        }
        awaitClose()
    }
}
