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
fun <T> SamError.errorResult(): Result.Failure<T> = SamErrorDetail(error = this).fromFailure()

fun <T> ErrorDetail.fromFailure(): Result.Failure<T> = Result.Failure(error = this)

/**
 * The Throwable itself is kept inside ThrowableDetail, so callers can still reach it.
 */
fun <T> Throwable.exceptionResult(): Result.Failure<T> = ThrowableDetail(error = this).fromFailure()

/**
 * The flow is cold, so a Failure throws only when the flow is collected, not when asFlow is
 * called. The thrown plain Exception keeps only error.message(); the ErrorDetail type and any
 * wrapped Throwable are lost.
 */
fun <T> Result<T>.asFlow(): Flow<T> {
    return when (this) {
        is Result.Failure -> flow { throw Exception(error.message()) }

        is Result.Success -> flow { emit(value) }
    }
}

/**
 * Transform a [com.syrovik.samtools.Result] to [Result].
 *
 * @param T The type of the successful value of this result.
 * @return The corresponding [Result] with the same value and/or error.
 */
fun <T> com.syrovik.samtools.Result<T>.fromSamToolsResult(): Result<T> = when (this) {
    is com.syrovik.samtools.Result.Success -> value.success()
    is com.syrovik.samtools.Result.Failure -> error.errorResult()
}

/**
 * T is unbounded, so a null receiver becomes a Success holding null rather than a Failure.
 */
fun <T> T.success(): Result.Success<T> = Result.Success(this)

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
inline fun <T, O, R> Result<T>.zipWith(
    other: Result<O>,
    action: (value: T, other: O) -> R
): Result<R> {
    // This result is checked first, so when both fail, this result's error wins and other's error
    // is dropped. Action runs only when both succeed.
    return when (this) {
        is Result.Failure -> Result.Failure(error)
        is Result.Success -> when (other) {
            is Result.Failure -> Result.Failure(other.error)
            is Result.Success -> action(value, other.value).success()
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
inline fun <T, O, R> Result<T>.zipWithCatching(
    other: Result<O>,
    action: (value: T, other: O) -> R
): Result<R> {
    // Only Exception is caught; Errors thrown by action propagate to the caller.
    return when (this) {
        is Result.Failure -> Result.Failure(error)
        is Result.Success -> when (other) {
            is Result.Failure -> Result.Failure(other.error)
            is Result.Success -> try {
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
inline fun <T, R> Result<T>.flatMap(transform: (value: T) -> Result<R>): Result<R> = when (this) {
    is Result.Success -> transform(value)
    is Result.Failure -> error.fromFailure()
}

/**
 * Returns the result of the given [transform] function applied to the encapsulated
 * value if this instance represents success or the original encapsulated error
 * if it is failure.
 *
 * This function catches any [Exception] thrown by [transform] function and encapsulates it
 * as a failure.
 */
inline fun <T, R> Result<T>.flatMapCatching(transform: (value: T) -> Result<R>): Result<R> = when (this) {
    is Result.Success -> try {
        // Exceptions thrown by transform become ThrowableDetail failures. A Failure returned by
        // transform passes through unchanged.
        transform(value)
    } catch (e: Exception) {
        e.exceptionResult()
    }
    is Result.Failure -> error.fromFailure()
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
inline fun <T, R> Result<T>.map(transform: (value: T) -> R): Result<R> = when (this) {
    is Result.Success -> transform(value).success()
    is Result.Failure -> error.fromFailure()
}

/**
 * Returns the encapsulated result of the given [transform] function applied to the encapsulated
 * value if this instance represents success or the original encapsulated error
 * if it is failure.
 *
 * This function catches any [Exception] thrown by [transform] function and returns failure.
 */
inline fun <T, R> Result<T>.mapCatching(transform: (value: T) -> R): Result<R> = when (this) {
    is Result.Success -> try {
        // Only Exception is caught; Errors thrown by transform propagate.
        transform(value).success()
    } catch (e: Exception) {
        e.exceptionResult()
    }
    is Result.Failure -> error.fromFailure()
}

/**
 * Executes [action] and returns the current [Result].
 *
 * @param action callback to execute.
 */
inline fun <T> Result<T>.alsoRun(action: () -> Unit): Result<T> = this.also { action.invoke() }

/**
 * Executes the given action if the result is a failure.
 *
 * @param action The action that executes when result is a failure.
 */
inline fun <T> Result<T>.onFailure(action: (error: ErrorDetail) -> Unit): Result<T> {
    // The same instance is returned in both cases, so calls can be chained.
    if (this is Result.Failure) action(error)
    return this
}

/**
 * Handles failure case of the current result and returns either self or the handled transformed result.
 *
 * @param transform callback to execute failure cases.
 * @return [Result] _self_ if the current result is _success_, _handled_ otherwise.
 */
inline fun <T> Result<T>.recover(transform: (errorHandler: ErrorDetail) -> Result<T>): Result<T> = when (this) {
    is Result.Success -> this
    is Result.Failure -> transform(error)
}

/**
 * Handles failure case of the current result and returns either self or the handled transformed result.
 * Catches exceptions if thrown.
 * May throw fatal exceptions.
 *
 * @return [Result] _self_ if the current result is _success_, _handled_ otherwise.
 */
inline fun <T> Result<T>.recoverCatching(transform: (errorHandler: ErrorDetail) -> Result<T>): Result<T> = when (this) {
    is Result.Success -> this
    is Result.Failure -> try {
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
 * @return [Result] _self_ if the current result is _success_, _handled_ with value transform otherwise.
 */
inline fun <T> Result<T>.recoverValue(transform: (errorHandler: ErrorDetail) -> T): Result<T> = when (this) {
    is Result.Success -> this
    is Result.Failure -> transform(error).success()
}

/**
 * Handles failure case of the current result and returns either self or the handled value.
 * Catches exceptions if thrown.
 * May throw fatal exceptions.
 *
 * @return [Result] _self_ if the current result is _success_, _handled_ with value transform otherwise.
 */
inline fun <T> Result<T>.recoverValueCatching(transform: (errorHandler: ErrorDetail) -> T): Result<T> = when (this) {
    is Result.Success -> this
    is Result.Failure -> try {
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
inline fun <T> Result<T>.onSuccess(action: (value: T) -> Unit): Result<T> {
    // The same instance is returned in both cases, so calls can be chained.
    if (this is Result.Success) action(value)
    return this
}

/**
 * Runs [action] and returns either a [Result] with the success value or a failure holding the thrown exception.
 *
 * @param action the expression to execute.
 */
inline fun <T> runCatching(action: () -> T): Result<T> = try {
    // CancellationException is an Exception, so coroutine cancellation inside action is also
    // turned into a Failure here. Throwables that are not Exceptions, such as Errors, still
    // propagate.
    action.invoke().success()
} catch (e: Exception) {
    e.exceptionResult()
}

/**
 * Transform an instance of [Flow] of type [T] to a [Result] of type [T].
 * If the [Flow] throws, the operation returns a [Result.Failure] of type [T]
 * holding the exception.
 *
 * @param T The data type of this result.
 * @return The result of the [Flow].
 */
suspend fun <T> Flow<T>.toSamResult(): Result<T> =
    this.map { it.success() as Result<T> }.catch { emit(it.exceptionResult()) }.last()

/**
 * This keeps this result's value and uses other only as a gate. If this is a Failure, it is
 * returned as is and other's error is ignored. The action runs only when both succeed.
 */
inline fun <T, R> Result<T>.with(
    other: Result<R>,
    action: () -> Unit = {}
): Result<T> {
    // A Failure in this result takes precedence over anything in other.
    return if (this is Result.Success && other is Result.Success) {
        action.invoke()
        this
    } else if (this is Result.Success && other is Result.Failure) {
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
inline fun <T, R> Result<T>.withCatching(
    other: Result<R>,
    action: () -> Unit = {}
): Result<T> {
    return if (this is Result.Success && other is Result.Success) {
        try {
            action.invoke()
            this
        } catch (e: Exception) {
            return e.exceptionResult()
        }
    } else if (this is Result.Success && other is Result.Failure) {
        other.error.fromFailure()
    } else {
        this
    }
}

/**
 * This result's error takes precedence: other's error is used only when this succeeded. The
 * action's own Result is returned unchanged, so it may itself be a Failure.
 */
inline fun <T, O, R> Result<T>.flatZipWith(
    other: Result<O>,
    action: (value1: T, value2: O) -> Result<R>
): Result<R> {
    return if (this is Result.Success && other is Result.Success) {
        action(value, other.value)
    } else if (this is Result.Success && other is Result.Failure) {
        other.error.fromFailure()
    } else {
        (this as Result.Failure).error.fromFailure()
    }
}
