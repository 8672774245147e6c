package com.syrovik.samtools

import com.syrovik.samtools.Objects.SamError

/**
 * In this package this name shadows kotlin.Result. Being sealed, when over Failure and Success is
 * exhaustive.
 */
sealed class Result<T> {
    class Failure<T>(val error: SamError) : Result<T>()
    class Success<T>(val value: T) : Result<T>()
}
