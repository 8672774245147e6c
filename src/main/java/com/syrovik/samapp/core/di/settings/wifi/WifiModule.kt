/*
 * Supplies Wi-Fi settings objects: both SSID repositories are requested through
 * SingletonsInjector.getInstance, while the credentials use case is constructed on every call.
 */
package com.syrovik.samapp.core.di.settings.wifi

import com.syrovik.samapp.core.data.repos.ssid.SsidListRepository
import com.syrovik.samapp.core.data.repos.ssid.SsidRepository
import com.syrovik.samapp.core.usecase.settings.wifi.GetWifiCredentialsUseCase
import com.syrovik.samtools.SamCoroutineWrapper
import app.di.SingletonsInjector

/**
 * Calls made directly on WifiModule still use the provideSamCoroutineWrapper() defaults declared in WifiProvider.
 */
object WifiModule : WifiProvider {

    override fun provideSsidListRepository(
        sam: SamCoroutineWrapper
    ): SsidListRepository = SingletonsInjector.getInstance {
        // The constructor runs only if getInstance invokes this lambda, so sam takes effect only
        // on that path.
        SsidListRepository(sam)
    }

    override fun provideSsidRepository(
        sam: SamCoroutineWrapper
    ): SsidRepository = SingletonsInjector.getInstance {
        SsidRepository(sam)
    }

    /**
     * The return type is inferred as GetWifiCredentialsUseCase, matching the interface
     * declaration.
     */
    override fun provideGetWifiCredentialsUseCase(
        sam: SamCoroutineWrapper
    ) = GetWifiCredentialsUseCase(sam)
}
