package com.syrovik.samapp.core.usecase.settings.wifi

import com.syrovik.samtools.SamCoroutineWrapper

/**
 * The use case the Wi-Fi module hands out for reading the Wi-Fi credentials; it holds the SDK
 * wrapper it works through.
 */
class GetWifiCredentialsUseCase(private val sam: SamCoroutineWrapper)
