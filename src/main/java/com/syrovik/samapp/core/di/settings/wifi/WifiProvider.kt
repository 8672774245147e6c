package com.syrovik.samapp.core.di.settings.wifi

import com.syrovik.samapp.core.data.repos.ssid.SsidListRepository
import com.syrovik.samapp.core.data.repos.ssid.SsidRepository
import com.syrovik.samapp.core.usecase.settings.wifi.GetWifiCredentialsUseCase
import com.syrovik.samtools.SamCoroutineWrapper
import app.sam.SamDefaultProvider

/**
 * Defaults live here because Kotlin overrides cannot redeclare them. Each call made without an
 * argument evaluates SamDefaultProvider.provideSamCoroutineWrapper() again.
 */
interface WifiProvider {
    fun provideSsidListRepository(
        sam: SamCoroutineWrapper = SamDefaultProvider.provideSamCoroutineWrapper()
    ): SsidListRepository

    fun provideSsidRepository(
        sam: SamCoroutineWrapper = SamDefaultProvider.provideSamCoroutineWrapper()
    ): SsidRepository

    fun provideGetWifiCredentialsUseCase(
        sam: SamCoroutineWrapper = SamDefaultProvider.provideSamCoroutineWrapper()
    ): GetWifiCredentialsUseCase
}
