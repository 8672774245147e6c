/*
 * Supplies a DeviceCatalogApi from the API set of the Retrofit component that ServiceModule
 * provides.
 */
package com.syrovik.samtools.di

import com.syrovik.samtools.network.retrofit.api.DeviceCatalogApi

object DeviceCatalogApiProviderB0 : () -> DeviceCatalogApi {
    /**
     * Goes through provideRetrofitComponent().apis(), not provideDeviceCatalogApi().
     */
    override fun invoke(): DeviceCatalogApi =
        ServiceModule.instance.provideRetrofitComponent().apis().deviceCatalogApi()
}
