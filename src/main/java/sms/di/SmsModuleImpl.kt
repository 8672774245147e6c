/*
 * Implements the SMS factories by constructing a new use case on every call, with no caching.
 */
package sms.di

import com.syrovik.samapp.core.data.repos.connection.ConnectionRepository
import com.syrovik.samapp.core.usecase.sms.SmsForRegistrationUseCase
import com.syrovik.samapp.core.usecase.sms.SmsSenderUseCase
import com.syrovik.samtools.SamCoroutineWrapper

internal object SmsModuleImpl : SmsModule {
    /**
     * Overrides may not restate defaults, yet the interface defaults still apply when callers omit
     * arguments.
     */
    override fun provideValidateSmsCodeUseCase(
        sam: SamCoroutineWrapper,
        repository: ConnectionRepository
    ): SmsSenderUseCase =
        SmsSenderUseCase(
            sam = sam,
            repository = repository
        )

    override fun provideSmsForRegistrationUseCase(sam: SamCoroutineWrapper): SmsForRegistrationUseCase =
        SmsForRegistrationUseCase(sam)
}
