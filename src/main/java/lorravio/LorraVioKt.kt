/*
 * Coroutine bridging helpers: a channel send that only proceeds while the channel is open for
 * sending, and an adapter turning a continuation awaiting a Result into a SamListener.
 */
package lorravio

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.Result
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.failure
import com.syrovik.samtools.success
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.trySendBlocking
import timber.log.Timber

fun <E> SendChannel<E>.trySend(element: E): Boolean {
    return if (!this.isClosedForSend) {
        // The result of trySendBlocking is ignored; true only means the channel was open when
        // checked.
        this.trySendBlocking(element)
        true
    } else {
        Timber.d("Try to send $element to channel but failed as channel is already closed")
        false
    }
}

fun <T> CancellableContinuation<Result<T>>.toSamListener() = SamListener<T> {
        data: T?, error: SamError -> deliverResult(this, data, error)
}

private fun <T> deliverResult(it: CancellableContinuation<Result<T>>, data:T?, error: SamError) {
    if (error == SamError.none()) {
        // The cast is unchecked, so null data with SamError.none() resumes as Success(null).
        it.resume(Result.Success(data as T), null)
    } else {
        it.resume(Result.Failure(error), null)
    }
}
