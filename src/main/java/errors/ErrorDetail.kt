package errors

/**
 * What a failed app Result holds: a code, a description, and the message shown for it.
 */
interface ErrorDetail {
    val code: Int
    val description: String

    fun message(): String = description
}
