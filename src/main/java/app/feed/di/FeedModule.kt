/*
 * Declares factories for the feed repository and use case; default methods and parameters mean
 * implementers only supply the two constructing methods.
 */
package app.feed.di

import app.sam.SamDefaultProvider
import com.syrovik.samapp.core.data.repos.FeedRepository
import com.syrovik.samapp.core.usecase.feed.FeedUseCase
import com.syrovik.samtools.SamCoroutineWrapper

interface FeedModule {

    /**
     * Provides FeedRepository instance for a given language code. Defaults to use SamDefaultProvider.provideSamCoroutineWrapper()
     */
    fun provideFeedRepositoryForLanguage(languageCode: String?): FeedRepository {
        return provideFeedRepository(languageCode)
    }

    fun provideFeedRepository(
        languageCode: String?,
        sam: SamCoroutineWrapper = SamDefaultProvider.provideSamCoroutineWrapper()
    ): FeedRepository

    /**
     * The default repository is built through the FeedModuleImpl object, not the implementing
     * instance, so another implementation's provideFeedRepository is not used here.
     */
    fun provideGetFeedGrowthPercentageUseCase(
        feedRepository: FeedRepository = FeedModuleImpl.provideFeedRepositoryForLanguage(null)
    ): FeedUseCase
}
