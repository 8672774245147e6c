@file:JvmName("SamResultKt")

package com.syrovik.samapp.core.utils

import com.syrovik.samtools.Objects.SamError
import errors.ErrorDetail
import errors.SamErrorDetail
import errors.ThrowableDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.map

/**
 * The SamError is wrapped in a SamErrorDetail so it fits the shared ErrorDetail failure type.
 */
fun <T> SamError.errorResult(): SamResult.Failure<T> = SamErrorDetail(error = this).fromFailure()

fun <T> ErrorDetail.fromFailure(): SamResult.Failure<T> = SamResult.Failure(error = this)

/**
 * The Throwable itself is kept inside ThrowableDetail, so callers can still reach it.
 */
fun <T> Throwable.exceptionResult(): SamResult.Failure<T> = ThrowableDetail(error = this).fromFailure()

/**
 * The flow is cold, so a Failure throws only when the flow is collected, not when asFlow is
 * called. The thrown plain Exception keeps only error.message(); the ErrorDetail type and any
 * wrapped Throwable are lost.
 */
fun <T> SamResult<T>.asFlow(): Flow<T> {
    return when (this) {
        is SamResult.Failure -> flow { throw Exception(error.message()) }

        is SamResult.Success -> flow { emit(value) }
    }
}

/**
 * Transform a [com.syrovik.samtools.Result] to [SamResult].
 *
 * @param T The type of the successful value of this result.
 * @return The corresponding [SamResult] with the same value and/or error.
 */
fun <T> com.syrovik.samtools.Result<T>.fromSamToolsResult(): SamResult<T> = when (this) {
    is com.syrovik.samtools.Result.Success -> value.success()
    is com.syrovik.samtools.Result.Failure -> error.errorResult()
}

/**
 * T is unbounded, so a null receiver becomes a Success holding null rather than a Failure.
 */
fun <T> T.success(): SamResult.Success<T> = SamResult.Success(this)

/**
 * Combines this result with data from [other] result with action [action].
 *
 * If both operations succeed, we get the combined data as Success. If at least one of them failed,
 * the encountered error is returned as Failure.
 *
 * @param T The type of the successful value of this result.
 * @param O The type of the successful value of [other] result.
 * @param R The type of the resulting successful value.
 * @param other The other result to combine with.
 * @param action The transformation to apply to the data from both results and return the result.
 */
inline fun <T, O, R> SamResult<T>.zipWith(
    other: SamResult<O>,
    action: (value: T, other: O) -> R
): SamResult<R> {
    // This result is checked first, so when both fail, this result's error wins and other's error
    // is dropped. Action runs only when both succeed.
    return when (this) {
        is SamResult.Failure -> SamResult.Failure(error)
        is SamResult.Success -> when (other) {
            is SamResult.Failure -> SamResult.Failure(other.error)
            is SamResult.Success -> action(value, other.value).success()
        }
    }
}

/**
 * Combines this result with data from [other] result with action [action].
 *
 * If both operations succeed, we get the combined data as Success. If at least one of them failed,
 * the encountered error is returned as Failure. If the action throws an exception, Failure is
 * returned with an exception result.
 *
 * @param T The type of the successful value of this result.
 * @param O The type of the successful value of [other] result.
 * @param R The type of the resulting successful value.
 * @param other The other result to combine with.
 * @param action The transformation to apply to the data from both results and return the result.
 */
inline fun <T, O, R> SamResult<T>.zipWithCatching(
    other: SamResult<O>,
    action: (value: T, other: O) -> R
): SamResult<R> {
    // Only Exception is caught; Errors thrown by action propagate to the caller.
    return when (this) {
        is SamResult.Failure -> SamResult.Failure(error)
        is SamResult.Success -> when (other) {
            is SamResult.Failure -> SamResult.Failure(other.error)
            is SamResult.Success -> try {
                action(value, other.value).success()
            } catch (e: Exception) {
                e.exceptionResult()
            }
        }
    }
}

/**
 * Returns the result of the given [transform] function applied to the encapsulated
 * value if this instance represents success or the original encapsulated error
 * if it is failure.
 */
inline fun <T, R> SamResult<T>.flatMap(transform: (value: T) -> SamResult<R>): SamResult<R> = when (this) {
    is SamResult.Success -> transform(value)
    is SamResult.Failure -> error.fromFailure()
}

/**
 * Returns the result of the given [transform] function applied to the encapsulated
 * value if this instance represents success or the original encapsulated error
 * if it is failure.
 *
 * This function catches any [Exception] thrown by [transform] function and encapsulates it
 * as a failure.
 */
inline fun <T, R> SamResult<T>.flatMapCatching(transform: (value: T) -> SamResult<R>): SamResult<R> = when (this) {
    is SamResult.Success -> try {
        // Exceptions thrown by transform become ThrowableDetail failures. A Failure returned by
        // transform passes through unchanged.
        transform(value)
    } catch (e: Exception) {
        e.exceptionResult()
    }
    is SamResult.Failure -> error.fromFailure()
}

/**
 * Returns the encapsulated result of the given [transform] function applied to the encapsulated
 * value if this instance represents success or the original encapsulated error
 * if it is failure.
 *
 * @param T The type of the successful value of this result.
 * @param R The type of the resulting successful data.
 * @param transform The function to apply on the successful data.
 */
inline fun <T, R> SamResult<T>.map(transform: (value: T) -> R): SamResult<R> = when (this) {
    is SamResult.Success -> transform(value).success()
    is SamResult.Failure -> error.fromFailure()
}

/**
 * Returns the encapsulated result of the given [transform] function applied to the encapsulated
 * value if this instance represents success or the original encapsulated error
 * if it is failure.
 *
 * This function catches any [Exception] thrown by [transform] function and returns failure.
 */
inline fun <T, R> SamResult<T>.mapCatching(transform: (value: T) -> R): SamResult<R> = when (this) {
    is SamResult.Success -> try {
        // Only Exception is caught; Errors thrown by transform propagate.
        transform(value).success()
    } catch (e: Exception) {
        e.exceptionResult()
    }
    is SamResult.Failure -> error.fromFailure()
}

/**
 * Executes [action] and returns the current [SamResult].
 *
 * @param action callback to execute.
 */
inline fun <T> SamResult<T>.alsoRun(action: () -> Unit): SamResult<T> = this.also { action.invoke() }

/**
 * Executes the given action if the result is a failure.
 *
 * @param action The action that executes when result is a failure.
 */
inline fun <T> SamResult<T>.onFailure(action: (error: ErrorDetail) -> Unit): SamResult<T> {
    // The same instance is returned in both cases, so calls can be chained.
    if (this is SamResult.Failure) action(error)
    return this
}

/**
 * Handles failure case of the current result and returns either self or the handled transformed result.
 *
 * @param transform callback to execute failure cases.
 * @return [SamResult] _self_ if the current result is _success_, _handled_ otherwise.
 */
inline fun <T> SamResult<T>.recover(transform: (errorHandler: ErrorDetail) -> SamResult<T>): SamResult<T> = when (this) {
    is SamResult.Success -> this
    is SamResult.Failure -> transform(error)
}

/**
 * Handles failure case of the current result and returns either self or the handled transformed result.
 * Catches exceptions if thrown.
 * May throw fatal exceptions.
 *
 * @return [SamResult] _self_ if the current result is _success_, _handled_ otherwise.
 */
inline fun <T> SamResult<T>.recoverCatching(transform: (errorHandler: ErrorDetail) -> SamResult<T>): SamResult<T> = when (this) {
    is SamResult.Success -> this
    is SamResult.Failure -> try {
        // An Exception thrown by the handler replaces the original error with a ThrowableDetail
        // failure.
        transform(error)
    } catch (e: Exception) {
        e.exceptionResult()
    }
}

/**
 * Handles failure case of the current result and returns either self or the handled value.
 *
 * @param transform callback to execute failure cases.
 * @return [SamResult] _self_ if the current result is _success_, _handled_ with value transform otherwise.
 */
inline fun <T> SamResult<T>.recoverValue(transform: (errorHandler: ErrorDetail) -> T): SamResult<T> = when (this) {
    is SamResult.Success -> this
    is SamResult.Failure -> transform(error).success()
}

/**
 * Handles failure case of the current result and returns either self or the handled value.
 * Catches exceptions if thrown.
 * May throw fatal exceptions.
 *
 * @return [SamResult] _self_ if the current result is _success_, _handled_ with value transform otherwise.
 */
inline fun <T> SamResult<T>.recoverValueCatching(transform: (errorHandler: ErrorDetail) -> T): SamResult<T> = when (this) {
    is SamResult.Success -> this
    is SamResult.Failure -> try {
        // An Exception thrown by the handler replaces the original error with a ThrowableDetail
        // failure.
        transform(error).success()
    } catch (e: Exception) {
        e.exceptionResult()
    }
}

/**
 * Executes the given action if the current result is a success and returns the current result.
 *
 * @param action The action that executes when result is a success.
 */
inline fun <T> SamResult<T>.onSuccess(action: (value: T) -> Unit): SamResult<T> {
    // The same instance is returned in both cases, so calls can be chained.
    if (this is SamResult.Success) action(value)
    return this
}

/**
 * Runs [action] and returns either a [SamResult] with the success value or a failure holding the thrown exception.
 *
 * @param action the expression to execute.
 */
inline fun <T> runCatching(action: () -> T): SamResult<T> = try {
    // CancellationException is an Exception, so coroutine cancellation inside action is also
    // turned into a Failure here. Throwables that are not Exceptions, such as Errors, still
    // propagate.
    action.invoke().success()
} catch (e: Exception) {
    e.exceptionResult()
}

/**
 * Transform an instance of [Flow] of type [T] to a [SamResult] of type [T].
 * If the [Flow] throws, the operation returns a [SamResult.Failure] of type [T]
 * holding the exception.
 *
 * @param T The data type of this result.
 * @return The result of the [Flow].
 */
suspend fun <T> Flow<T>.toSamResult(): SamResult<T> =
    this.map { it.success() as SamResult<T> }.catch { emit(it.exceptionResult()) }.last()

/**
 * This keeps this result's value and uses other only as a gate. If this is a Failure, it is
 * returned as is and other's error is ignored. The action runs only when both succeed.
 */
inline fun <T, R> SamResult<T>.with(
    other: SamResult<R>,
    action: () -> Unit = {}
): SamResult<T> {
    // A Failure in this result takes precedence over anything in other.
    return if (this is SamResult.Success && other is SamResult.Success) {
        action.invoke()
        this
    } else if (this is SamResult.Success && other is SamResult.Failure) {
        // Other's ErrorDetail is reused as the failure; only the success type changes to T.
        other.error.fromFailure()
    } else {
        this
    }
}

/**
 * This is the same as with, except that an Exception thrown by action turns the kept success into
 * a ThrowableDetail failure. When either input already failed, action is never run.
 */
inline fun <T, R> SamResult<T>.withCatching(
    other: SamResult<R>,
    action: () -> Unit = {}
): SamResult<T> {
    return if (this is SamResult.Success && other is SamResult.Success) {
        try {
            action.invoke()
            this
        } catch (e: Exception) {
            return e.exceptionResult()
        }
    } else if (this is SamResult.Success && other is SamResult.Failure) {
        other.error.fromFailure()
    } else {
        this
    }
}

/**
 * This result's error takes precedence: other's error is used only when this succeeded. The
 * action's own SamResult is returned unchanged, so it may itself be a Failure.
 */
inline fun <T, O, R> SamResult<T>.flatZipWith(
    other: SamResult<O>,
    action: (value1: T, value2: O) -> SamResult<R>
): SamResult<R> {
    return if (this is SamResult.Success && other is SamResult.Success) {
        action(value, other.value)
    } else if (this is SamResult.Success && other is SamResult.Failure) {
        other.error.fromFailure()
    } else {
        (this as SamResult.Failure).error.fromFailure()
    }
}
