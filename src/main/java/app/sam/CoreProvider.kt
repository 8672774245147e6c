package app.sam

import com.syrovik.samtools.Sam
import com.syrovik.samtools.SamCoroutineWrapper

/**
 * Implementations supply the Sam instance and version-info wrapper to callers.
 */
interface CoreProvider {
    fun getSam(): Sam
    fun getVersionInfo(): SamCoroutineWrapper
}
