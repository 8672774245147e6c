package sms.di

import com.syrovik.samapp.core.data.repos.connection.ConnectionRepository
import com.syrovik.samapp.core.di.connection.ConnectionProviderImpl
import com.syrovik.samapp.core.usecase.sms.SmsForRegistrationUseCase
import com.syrovik.samapp.core.usecase.sms.SmsSenderUseCase
import com.syrovik.samtools.SamCoroutineWrapper
import sam.di.SamDefaultProvider

interface SmsModule {
    /**
     * Defaults are evaluated per call, left to right, so a caller-supplied sam also feeds the
     * default repository.
     */
    fun provideValidateSmsCodeUseCase(
        sam: SamCoroutineWrapper = SamDefaultProvider.getDefaultSam(),
        repository: ConnectionRepository = ConnectionProviderImpl.provideConnectionRepository(sam)
    ): SmsSenderUseCase

    fun provideSmsForRegistrationUseCase(
        sam: SamCoroutineWrapper = SamDefaultProvider.getDefaultSam()
    ): SmsForRegistrationUseCase
}
