/*
 * Supplies a DeviceApi by delegating each call to ServiceModule.instance.provideDeviceApi().
 */
package com.syrovik.samtools.di

import com.syrovik.samtools.network.retrofit.api.DeviceApi

object DeviceApiProviderD : () -> DeviceApi {
    override fun invoke(): DeviceApi = ServiceModule.instance.provideDeviceApi()
}
