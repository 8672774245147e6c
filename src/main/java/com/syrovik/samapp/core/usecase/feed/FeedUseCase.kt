package com.syrovik.samapp.core.usecase.feed

import com.syrovik.samapp.core.data.repos.FeedRepository

/**
 * The feed use case the feed module hands out; it holds the repository it works through.
 */
class FeedUseCase(private val feedRepository: FeedRepository)
