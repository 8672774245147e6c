/*
 * Adapts a credentials listener to a suspended coroutine, resuming its continuation with either
 * the demo agent info or a failure.
 */
package com.syrovik.samtools

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.repositories.demo_agent.CredentialsSource
import kotlinx.coroutines.CancellableContinuation
import m7.DemoAgentInfo

class DemoAgentCallbackAdapter(private val continuation: CancellableContinuation<Result<DemoAgentInfo>>): CredentialsSource.CredentialsListener {
    /**
     * The throwable is discarded, so callers only see an unknown SamError, never the original
     * cause.
     */
    override fun onFailure(throwable: Throwable) {
        continuation.resume(failureResult(SamError.unknown()), null)
    }

    override fun onResult(response: DemoAgentInfo) {
        continuation.resume(successResult(response), null)
    }
}
