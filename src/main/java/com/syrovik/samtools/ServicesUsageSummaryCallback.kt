/*
 * Bridges a SamListener of ServicesUsageSummary to a suspended coroutine whose result is this
 * package's Result type, not kotlin.Result.
 */
package com.syrovik.samtools

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.network.raw_enteties.service_id.ServicesUsageSummary
import kotlinx.coroutines.CancellableContinuation

class ServicesUsageSummaryCallback<T>(private val continuation: CancellableContinuation<Result<ServicesUsageSummary>>): SamListener<ServicesUsageSummary> {
    /**
     * onResult calls this, and it passes the summary, the error and the stored continuation to
     * resume.
     */
    fun resumeWithSummary(result: ServicesUsageSummary, error: SamError){
        resume(continuation, result, error)
    }

    override fun onResult(result: ServicesUsageSummary, error: SamError) {
        resumeWithSummary(result, error)
    }
}
