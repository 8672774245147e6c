package app.feed.di

import com.syrovik.samapp.core.data.repos.FeedRepository
import com.syrovik.samapp.core.usecase.feed.FeedUseCase
import com.syrovik.samtools.SamCoroutineWrapper

/**
 * Default module to provide the feed repository and use case with their default dependencies
 */
object FeedModuleImpl : FeedModule {

    override fun provideFeedRepository(
        languageCode: String?,
        sam: SamCoroutineWrapper
    ): FeedRepository {
        // Builds a new repository on every call; nothing is cached between callers.
        return FeedRepository(languageCode, sam)
    }

    override fun provideGetFeedGrowthPercentageUseCase(feedRepository: FeedRepository): FeedUseCase {
        // Wraps whatever repository is passed, including the null-language default.
        return FeedUseCase(feedRepository)
    }
}
