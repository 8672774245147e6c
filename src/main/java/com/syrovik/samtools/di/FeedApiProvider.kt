/*
 * Supplies a FeedApi by delegating each call to ServiceModule.instance.provideFeedApi().
 */
package com.syrovik.samtools.di

import com.syrovik.samtools.network.retrofit.api.FeedApi

object FeedApiProvider : () -> FeedApi {
    override fun invoke(): FeedApi = ServiceModule.instance.provideFeedApi()
}
