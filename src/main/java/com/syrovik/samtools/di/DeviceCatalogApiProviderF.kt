/*
 * Supplies a DeviceCatalogApi by delegating every invocation to
 * ServiceModule.instance.provideDeviceCatalogApi().
 */
package com.syrovik.samtools.di

import com.syrovik.samtools.network.retrofit.api.DeviceCatalogApi

object DeviceCatalogApiProviderF : () -> DeviceCatalogApi {
    override fun invoke(): DeviceCatalogApi = ServiceModule.instance.provideDeviceCatalogApi()
}
