/*
 * Bridges a SamListener of PlanInfo to a waiting coroutine: onResult calls resumeWithEntity, which
 * passes the plan, the error and the stored continuation to resume.
 */
package com.syrovik.samtools

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.network.entities.PlanInfo
import kotlinx.coroutines.CancellableContinuation

class EntityCallback<T>(private val continuation: CancellableContinuation<Result<PlanInfo>>) : SamListener<PlanInfo> {
    fun resumeWithEntity(result: PlanInfo, error: SamError){
        resume(continuation, result, error)
    }
    override fun onResult(result: PlanInfo, error: SamError) {
        resumeWithEntity(result, error)
    }
}
