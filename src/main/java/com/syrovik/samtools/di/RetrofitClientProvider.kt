/*
 * Builds a new RetrofitComponent from the application context on every invocation.
 */
package com.syrovik.samtools.di

import com.syrovik.samtools.network.retrofit.RetrofitComponent

object RetrofitClientProvider : () -> RetrofitComponent {
    override fun invoke(): RetrofitComponent = RetrofitComponent(ServiceModule.instance.getAppContext())
}
