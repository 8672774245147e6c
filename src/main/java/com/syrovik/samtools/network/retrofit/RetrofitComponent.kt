package com.syrovik.samtools.network.retrofit

import android.content.Context
import com.syrovik.samtools.di.ServiceModule

/**
 * The SDK's REST client, built once for the app: its APIs are made on each call from the current
 * base URL (preference KEY_BASE_URL).
 */
class RetrofitComponent(context: Context) {
    private val component = with(ServiceModule) {
        RetrofitApiComponent(
            context.assets,
            provideBaseUrlRepository(),
            provideCredentialsRepository(),
            provideSystemInfo()
        )
    }

    fun apis(): RetrofitApiComponent.Apis = component.apis()
}
