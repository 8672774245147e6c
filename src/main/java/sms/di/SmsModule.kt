/*
 * Declares factories for the SMS use cases; when callers pass nothing, the defaults build
 * dependencies from the app's default coroutine wrapper.
 */
package sms.di

import com.syrovik.samapp.core.data.repos.connection.ConnectionRepository
import com.syrovik.samapp.core.di.connection.ConnectionProviderImpl
import com.syrovik.samapp.core.usecase.sms.SmsForRegistrationUseCase
import com.syrovik.samapp.core.usecase.sms.SmsSenderUseCase
import com.syrovik.samtools.SamCoroutineWrapper
import app.sam.SamDefaultProvider

interface SmsModule {
    /**
     * The repository default reads sam, so a caller's custom wrapper also reaches the default
     * connection repository.
     */
    fun provideValidateSmsCodeUseCase(
        sam: SamCoroutineWrapper = SamDefaultProvider.provideSamCoroutineWrapper(),
        repository: ConnectionRepository = ConnectionProviderImpl.provideConnectionRepository(sam)
    ): SmsSenderUseCase

    fun provideSmsForRegistrationUseCase(
        sam: SamCoroutineWrapper = SamDefaultProvider.provideSamCoroutineWrapper()
    ): SmsForRegistrationUseCase
}
