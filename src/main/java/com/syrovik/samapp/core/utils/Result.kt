package com.syrovik.samapp.core.utils

import errors.ErrorDetail

/**
 * Holds either a value or an ErrorDetail; the sealed hierarchy lets "when" cover both cases without
 * else.
 */
sealed class Result<T> {
    class Success<T>(val value: T) : Result<T>()
    class Failure<T>(val error: ErrorDetail) : Result<T>()
}
