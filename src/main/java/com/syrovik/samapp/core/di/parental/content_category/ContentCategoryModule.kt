/*
 * Builds the parental content-category dependencies by hand: one shared cache, repositories over
 * that cache and a coroutine wrapper, and use cases over a repository. No method calls another, so
 * callers wire the chain in order: take the cache from provideContentCategoryCache, pass it with a
 * wrapper to provideContentCategoryRepository, then hand that repository to each use-case factory.
 * Apart from the cache, every call constructs a new instance.
 */
package com.syrovik.samapp.core.di.parental.content_category

import com.syrovik.samapp.core.data.ContentCategoryBundle
import com.syrovik.samapp.core.data.repos.parental.content_category.ContentCategoryCache
import com.syrovik.samapp.core.data.repos.parental.content_category.ContentCategoryRepository
import com.syrovik.samapp.core.usecase.parental.CreateUserContentCategoryBundleUseCase
import com.syrovik.samapp.core.usecase.parental.ContentCategoryUpdateUseCase
import com.syrovik.samapp.core.usecase.parental.EnableUserContentCategoryBundleUseCase
import com.syrovik.samapp.core.usecase.parental.LoadUserCategoriesUseCase
import com.syrovik.samapp.core.usecase.parental.LoadUserContentCategoryBundleByTagUseCase
import com.syrovik.samapp.core.usecase.parental.RemoveUserContentCategoryBundleUseCase
import com.syrovik.samapp.core.usecase.parental.UpdateUserContentCategoryBundleUseCase
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samtools.SamCoroutineWrapper

object ContentCategoryModule : ContentCategoryProvider {

    /**
     * No constructor call: the ContentCategoryCache name is used as a value, so every call returns
     * the same instance.
     */
    override fun provideContentCategoryCache(): ContentCategoryCache = ContentCategoryCache

    /**
     * Each call makes a new repository; passing the cache from provideContentCategoryCache lets
     * repositories from separate calls share one cache.
     */
    override fun provideContentCategoryRepository(
        sam: SamCoroutineWrapper,
        cachedDataSource: ContentCategoryCache
    ): ContentCategoryRepository = ContentCategoryRepository(sam, cachedDataSource)

    /**
     * The validators are suspend functions that each return a Result<Unit>, and they reach the use
     * case as the same list, in the caller's order.
     */
    override fun provideCreateUserContentCategoryBundleUseCase(
        userId: Int,
        contentCategoryRepository: ContentCategoryRepository,
        validators: List<suspend (contentCategoryBundle: ContentCategoryBundle) -> Result<Unit>>
    ): CreateUserContentCategoryBundleUseCase =
        CreateUserContentCategoryBundleUseCase(contentCategoryRepository, validators)

    override fun provideLoadUserContentCategoryBundleByTagUseCase(
        contentCategoryRepository: ContentCategoryRepository
    ): LoadUserContentCategoryBundleByTagUseCase =
        LoadUserContentCategoryBundleByTagUseCase(contentCategoryRepository)

    /**
     * Like the create factory, this one forwards the repository and validators list to the
     * constructor.
     */
    override fun provideUpdateUserContentCategoryBundleUseCase(
        userId: Int,
        bundleTag: String,
        contentCategoryRepository: ContentCategoryRepository,
        validators: List<suspend (contentCategoryBundle: ContentCategoryBundle) -> Result<Unit>>
    ): UpdateUserContentCategoryBundleUseCase = UpdateUserContentCategoryBundleUseCase(
        contentCategoryRepository,
        validators
    )


    override fun provideEnableUserContentCategoryBundleUseCase(
        contentCategoryRepository: ContentCategoryRepository,
    ): EnableUserContentCategoryBundleUseCase =
        EnableUserContentCategoryBundleUseCase(contentCategoryRepository)

    override fun provideRemoveUserContentCategoryBundleUseCase(
        contentCategoryRepository: ContentCategoryRepository,
    ): RemoveUserContentCategoryBundleUseCase =
        RemoveUserContentCategoryBundleUseCase(contentCategoryRepository)

    /**
     * Unlike the other use cases, this one is built from the coroutine wrapper rather than a
     * repository.
     */
    override fun provideLoadUserCategoriesUseCase(
        sam: SamCoroutineWrapper
    ): LoadUserCategoriesUseCase = LoadUserCategoriesUseCase(sam)


    /**
     * Returns ContentCategoryUpdateUseCase built over the repository.
     */
    override fun provideObserveUserContentCategoryBundleUseCase(
        contentCategoryRepository: ContentCategoryRepository
    ): ContentCategoryUpdateUseCase = ContentCategoryUpdateUseCase(contentCategoryRepository)
}
