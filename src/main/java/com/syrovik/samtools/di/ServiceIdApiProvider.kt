/*
 * Supplies a ServiceIdApi by delegating each call to ServiceModule.instance.provideServiceIdApi().
 */
package com.syrovik.samtools.di

import com.syrovik.samtools.network.retrofit.api.ServiceIdApi

object ServiceIdApiProvider : () -> ServiceIdApi {
    override fun invoke(): ServiceIdApi = ServiceModule.instance.provideServiceIdApi()
}
