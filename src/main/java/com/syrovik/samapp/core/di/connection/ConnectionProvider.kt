/*
 * Declares factories for the connection use case and repository, each defaulting its coroutine
 * wrapper to the one from SamDefaultProvider so callers may omit it.
 */
package com.syrovik.samapp.core.di.connection

import com.syrovik.samapp.core.data.repos.connection.ConnectionRepository
import com.syrovik.samapp.core.usecase.connection.ConnectionUseCase
import com.syrovik.samtools.SamCoroutineWrapper
import app.sam.SamDefaultProvider

interface ConnectionProvider {

    fun provideObserveWrongCertificateUseCase(
        sam: SamCoroutineWrapper = SamDefaultProvider.provideSamCoroutineWrapper()
    ): ConnectionUseCase

    fun provideConnectionRepository(
        sam: SamCoroutineWrapper = SamDefaultProvider.provideSamCoroutineWrapper()
    ): ConnectionRepository

}
