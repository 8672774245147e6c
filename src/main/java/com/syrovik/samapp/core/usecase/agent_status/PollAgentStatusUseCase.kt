/*
 * Polls the agent status in a callback flow, sending one value per request and pausing
 * intervalMillis after each one, success or failure, until the channel is closed for sending.
 */
package com.syrovik.samapp.core.usecase.agent_status

import com.syrovik.samtools.Result
import com.syrovik.samtools.SamCoroutineWrapper
import com.syrovik.samtools.network.raw_enteties.device.SamAgentStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class PollAgentStatusUseCase(private val sam: SamCoroutineWrapper) {
    companion object {
        /**
         * Thirty seconds in milliseconds; execute has no default, so this applies only when passed
         * in as intervalMillis.
         */
        const val DEFAULT_POLLING_INTERVAL = 30000L
    }

    // Emits null whenever a status request fails, then waits for the next poll.
    fun execute(intervalMillis: Long): Flow<SamAgentStatus?> = callbackFlow {
        while (!isClosedForSend) {
            when (val result = sam.getSamAgentStatus()) {
                is Result.Success -> send(result.value)
                is Result.Failure -> {
                    result.error
                    send(null)
                }
            }
            delay(intervalMillis)
        }
    }
}
