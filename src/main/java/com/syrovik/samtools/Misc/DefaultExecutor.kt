package com.syrovik.samtools.Misc

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * Runs socket callbacks and timers on the main thread.
 */
class DefaultExecutor : Executor {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
