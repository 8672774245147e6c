/*
 * Supplies a ParentalControlApi taken from the API set of the Retrofit component that
 * ServiceModule.instance provides.
 */
package com.syrovik.samtools.di

import com.syrovik.samtools.network.retrofit.api.ParentalControlApi

object ParentalControlApiProvider : () -> ParentalControlApi {
    override fun invoke(): ParentalControlApi =
        ServiceModule.instance.provideRetrofitComponent().apis().parentalControlApi()
}
