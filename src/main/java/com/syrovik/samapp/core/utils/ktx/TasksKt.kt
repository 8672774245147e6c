/*
 * Turns a Play services Task into a suspending call that waits for the completion listener and
 * resumes with a Result, so failures come back as values instead of thrown exceptions.
 */
package com.syrovik.samapp.core.utils.ktx

import com.google.android.gms.tasks.Task
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.exceptionResult
import com.syrovik.samapp.core.utils.success
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun <T> Task<T>.await(): Result<T> {
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener { task ->
            if (task.isSuccessful) {
                cont.resume(task.result.success())
            } else {
                // A failed task with a null exception gets a synthetic one naming the task.
                task.exception?.run {
                    cont.resume(exceptionResult())
                } ?: cont.resume(
                    Exception("Task: $task failed with null exception").exceptionResult(),
                )
            }
        }
    }
}
