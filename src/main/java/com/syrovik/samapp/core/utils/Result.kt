package com.syrovik.samapp.core.utils

import errors.AppError

/**
 * Holds either a value or an AppError; the sealed hierarchy lets "when" cover both cases without
 * else.
 */
sealed class Result<T> {
    class Success<T>(val value: T) : Result<T>()
    class Failure<T>(val error: AppError) : Result<T>()
}
