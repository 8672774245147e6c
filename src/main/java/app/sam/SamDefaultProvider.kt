/*
 * Default CoreProvider that returns the Sam singleton and the SamCoroutineWrapper object itself.
 */
package app.sam

import com.syrovik.samtools.Sam
import com.syrovik.samtools.SamCoroutineWrapper

object SamDefaultProvider : CoreProvider {
    override fun getSam(): Sam = Sam.getInstance()

    override fun provideSamCoroutineWrapper(): SamCoroutineWrapper = SamCoroutineWrapper
}
