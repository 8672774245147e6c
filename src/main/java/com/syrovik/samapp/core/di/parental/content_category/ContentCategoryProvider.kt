/*
 * Declares factories for parental content category use cases whose default arguments chain
 * together: most take a repository from provideContentCategoryRepository, which in turn pulls a
 * cache from provideContentCategoryCache and the default coroutine wrapper. The update and create
 * factories also take a list of suspend validators, each checking a ContentCategoryBundle and
 * returning a Result. Kotlin evaluates default arguments on every call, so each call that relies
 * on them asks the implementing class for a repository again, and whether that gives a shared
 * instance depends on that class.
 */
package com.syrovik.samapp.core.di.parental.content_category

import com.syrovik.samapp.core.data.ContentCategoryBundle
import com.syrovik.samapp.core.data.repos.parental.content_category.ContentCategoryCache
import com.syrovik.samapp.core.data.repos.parental.content_category.ContentCategoryRepository
import com.syrovik.samapp.core.usecase.parental.ContentCategoryUpdateUseCase
import com.syrovik.samapp.core.usecase.parental.CreateUserContentCategoryBundleUseCase
import com.syrovik.samapp.core.usecase.parental.EnableUserContentCategoryBundleUseCase
import com.syrovik.samapp.core.usecase.parental.LoadUserCategoriesUseCase
import com.syrovik.samapp.core.usecase.parental.LoadUserContentCategoryBundleByTagUseCase
import com.syrovik.samapp.core.usecase.parental.RemoveUserContentCategoryBundleUseCase
import com.syrovik.samapp.core.usecase.parental.UpdateUserContentCategoryBundleUseCase
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.validators.parental.createValidator
import com.syrovik.samapp.core.validators.parental.differentStartAndEndTimesValidators
import com.syrovik.samapp.core.validators.parental.nonEmptyDayListValidator
import com.syrovik.samapp.core.validators.parental.updateValidator
import com.syrovik.samtools.SamCoroutineWrapper
import app.sam.SamDefaultProvider

interface ContentCategoryProvider {

    fun provideObserveUserContentCategoryBundleUseCase(
        contentCategoryRepository: ContentCategoryRepository = provideContentCategoryRepository(),
    ): ContentCategoryUpdateUseCase

    /**
     * Unlike its siblings, this factory takes only the coroutine wrapper, not a repository.
     */
    fun provideLoadUserCategoriesUseCase(
        sam: SamCoroutineWrapper = SamDefaultProvider.provideSamCoroutineWrapper(),
    ): LoadUserCategoriesUseCase

    fun provideEnableUserContentCategoryBundleUseCase(
        contentCategoryRepository: ContentCategoryRepository = provideContentCategoryRepository(),
    ): EnableUserContentCategoryBundleUseCase

    fun provideRemoveUserContentCategoryBundleUseCase(
        contentCategoryRepository: ContentCategoryRepository = provideContentCategoryRepository(),
    ): RemoveUserContentCategoryBundleUseCase

    /**
     * The default validator list refers to userId, bundleTag and contentCategoryRepository, which
     * Kotlin allows because they are declared earlier; a caller that passes its own repository
     * gets updateValidator bound to that same repository.
     */
    fun provideUpdateUserContentCategoryBundleUseCase(
        userId: Int,
        bundleTag: String,
        contentCategoryRepository: ContentCategoryRepository = provideContentCategoryRepository(),
        validators: List<suspend (contentCategoryBundle: ContentCategoryBundle) -> Result<Unit>> = listOf(
            ::differentStartAndEndTimesValidators,
            ::nonEmptyDayListValidator,
            updateValidator(
                userId = userId,
                originalBundleTag = bundleTag,
                contentCategoryRepository = contentCategoryRepository
            )
        )
    ): UpdateUserContentCategoryBundleUseCase

    /**
     * Same pattern as the update factory, but without a bundle tag; createValidator is bound to
     * the user and the repository.
     */
    fun provideCreateUserContentCategoryBundleUseCase(
        userId: Int,
        contentCategoryRepository: ContentCategoryRepository = provideContentCategoryRepository(),
        validators: List<suspend (contentCategoryBundle: ContentCategoryBundle) -> Result<Unit>> = listOf(
            ::differentStartAndEndTimesValidators,
            ::nonEmptyDayListValidator,
            createValidator(
                userId = userId,
                contentCategoryRepository = contentCategoryRepository
            )
        )
    ): CreateUserContentCategoryBundleUseCase

    fun provideLoadUserContentCategoryBundleByTagUseCase(
        contentCategoryRepository: ContentCategoryRepository = provideContentCategoryRepository(),
    ): LoadUserContentCategoryBundleByTagUseCase

    fun provideContentCategoryRepository(
        sam: SamCoroutineWrapper = SamDefaultProvider.provideSamCoroutineWrapper(),
        cachedDataSource: ContentCategoryCache = provideContentCategoryCache()
    ): ContentCategoryRepository

    /**
     * Has no default argument; it is the base of the default chain used by
     * provideContentCategoryRepository.
     */
    fun provideContentCategoryCache(): ContentCategoryCache
}
