package app.sam

import com.syrovik.samtools.Sam
import com.syrovik.samtools.SamCoroutineWrapper

/**
 * Implementations supply the Sam instance and the SDK's coroutine wrapper to callers.
 */
interface CoreProvider {
    fun getSam(): Sam
    fun provideSamCoroutineWrapper(): SamCoroutineWrapper
}
