/*
 * Builds a fresh RetrofitApiComponent on every invocation, wiring the app's asset manager with
 * base URL, credentials and system info from ServiceModule.instance.
 */
package com.syrovik.samtools.di

import com.syrovik.samtools.network.retrofit.RetrofitApiComponent

object AssetsRetrofitProvider : () -> RetrofitApiComponent {
    override fun invoke(): RetrofitApiComponent {
        // Each dependency is fetched anew at call time.
        val serviceModule = ServiceModule.instance
        return RetrofitApiComponent(
            serviceModule.getAppContext().assets,
            serviceModule.provideBaseUrlRepository(),
            serviceModule.provideCredentialsRepository(),
            serviceModule.provideSystemInfo()
        )
    }
}
