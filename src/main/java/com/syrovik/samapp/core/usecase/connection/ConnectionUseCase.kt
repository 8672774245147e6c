package com.syrovik.samapp.core.usecase.connection

import com.syrovik.samtools.SamCoroutineWrapper

/**
 * The use case the connection provider hands out for observing a wrong certificate; it holds the
 * SDK wrapper it works through.
 */
class ConnectionUseCase(private val sam: SamCoroutineWrapper)
