/*
 * Bridges a Firebase instance-ID task to a suspended coroutine. When the task completes, the
 * listener resumes the held continuation either with the token as a success or with a Throwable
 * wrapped as a failure result.
 */
package com.syrovik.samapp.core.usecase.push

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.InstanceIdResult
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.exceptionResult
import com.syrovik.samapp.core.utils.success
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber

class PushTokenListener(private val continuation: CancellableContinuation<Result<String>>) : OnCompleteListener<InstanceIdResult> {
    override fun onComplete(task: Task<InstanceIdResult>) {
        // Reading result throws if the task failed or was cancelled. That exception is logged as a
        // warning and handled the same as a missing result.
        val instanceIdResult = try {
            task.result
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
        if (instanceIdResult == null) {
            continuation.resume(Throwable("onComplete: token retrieval is failed").exceptionResult(), null)
            return
        }
        // A non-null result alone does not settle the outcome, so the task's own success flag is
        // checked as well.
        if (task.isSuccessful) {
            val token = instanceIdResult.token
            Timber.tag("***push_token").i(token)
            Timber.d("onComplete: token - $token")
            continuation.resume(token.success(), null)
        }
        else {
            Timber.d("onComplete: token retrieval is failed")
            // The task's exception is preferred, and a generic Throwable is used only when it is
            // null.
            continuation.resume((task.exception ?: Throwable("onComplete: token retrieval is failed")).exceptionResult(), null)
        }
    }
}
