/*
 * Implements ConnectionProvider as one object that passes both requests to SingletonsInjector,
 * building each instance from the given coroutine wrapper.
 */
package com.syrovik.samapp.core.di.connection

import app.di.SingletonsInjector
import com.syrovik.samapp.core.data.repos.connection.ConnectionRepository
import com.syrovik.samapp.core.usecase.connection.ConnectionUseCase
import com.syrovik.samtools.SamCoroutineWrapper

internal object ConnectionProviderImpl : ConnectionProvider {

    // Instances are shared through the singletons injector; the lambda only runs on first request
    override fun provideObserveWrongCertificateUseCase(
        sam: SamCoroutineWrapper
    ): ConnectionUseCase {
        // The use case gets only the wrapper; no repository from this object is passed into it.
        return SingletonsInjector.getInstance {
            ConnectionUseCase(
                sam = sam,
            )
        }
    }

    override fun provideConnectionRepository(
        sam: SamCoroutineWrapper
    ): ConnectionRepository {
        return SingletonsInjector.getInstance { ConnectionRepository(sam) }
    }
}
