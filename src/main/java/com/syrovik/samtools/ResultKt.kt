/*
 * Small helpers around Result: extensions wrap a value or SamError into Success or Failure. map
 * and flatMap transform only a Success and pass a Failure's error through. onSuccess and onFailure
 * run a side effect and hand back the same Result for chaining.
 */
package com.syrovik.samtools

import com.syrovik.samtools.Objects.SamError
import kotlinx.coroutines.CancellableContinuation

internal fun <T> SamError.failure(): Result.Failure<T> {
    return Result.Failure(this)
}

internal fun <T> T.success(): Result.Success<T> {
    return Result.Success(this)
}

internal fun <T> successResult(value: T): Result<T> = value.success()

internal fun <T> failureResult(error: SamError): Result<T> = error.failure()

/** Resumes a suspended call with a listener's value, or with its error when it has one. */
internal fun <T> resume(cont: CancellableContinuation<Result<T>>, value: T, error: SamError) =
    SamCoroutineWrapper.deliverResult(cont, value, error)

internal inline fun <T, R> Result<T>.flatMap(transform: (T) -> Result<R>): Result<R> {
    return when(this) {
        is Result.Success -> {
            transform(this.value)
        }
        is Result.Failure -> {
            // A new Failure is built so the same error carries the result type R instead of T.
            this.error.failure()
        }
    }
}

internal inline fun <T, R> Result<T>.map(transform: (T) -> R): Result<R> {
    return when(this) {
        is Result.Success -> {
            // The transform's plain return value is wrapped as a Success; unlike flatMap, it
            // cannot turn into a Failure.
            transform(this.value).success()
        }
        is Result.Failure -> {
            this.error.failure()
        }
    }
}

inline fun <T> Result<T>.onFailure(action: (SamError) -> Unit): Result<T> {
    if (this is Result.Failure) {
        action(this.error)
    }

    return this
}

inline fun <T> Result<T>.onSuccess(action: (T) -> Unit): Result<T> {
    if (this is Result.Success) {
        action(this.value)
    }

    return this
}
