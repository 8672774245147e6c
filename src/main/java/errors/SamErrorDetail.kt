package errors

import com.syrovik.samtools.Objects.SamError

/**
 * An SDK SamError as the failure of an app Result.
 */
class SamErrorDetail(val error: SamError) : ErrorDetail {
    override val code: Int get() = error.code
    override val description: String get() = error.description.orEmpty()
}
