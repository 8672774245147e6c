package errors

import com.syrovik.samtools.Objects.SamError

/**
 * A caught Throwable as the failure of an app Result; the Throwable stays reachable.
 */
class ThrowableDetail(val error: Throwable) : ErrorDetail {
    override val code: Int get() = SamError.UNKNOWN
    override val description: String get() = error.message ?: error.toString()
}
