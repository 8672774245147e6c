package com.syrovik.samapp.core.usecase.parental

import com.syrovik.samapp.core.data.repos.parental.content_category.ContentCategoryRepository
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.success
import com.syrovik.samapp.core.utils.ktx.filterByTag
import com.syrovik.samapp.core.utils.ktx.updateEnableStateForTag
import com.syrovik.samtools.network.entities.ParentalControlContentCategory

class EnableUserContentCategoryBundleUseCase(
    private val contentCategoryRepository: ContentCategoryRepository
) {
    /**
     * Only the tagged subset built below is passed to updateCategories; the user's other
     * categories are not included.
     */
    suspend fun execute(
        userId: Int,
        tag: String,
        enable: Boolean
    ): Result<List<ParentalControlContentCategory>> =
        getContentCategoriesWithUpdatedEnableStateForTag(userId, tag, enable).bind { updatedContentCategories ->
            contentCategoryRepository.updateCategories(userId, updatedContentCategories)
        }

    /**
     * Filters to the categories carrying the tag before changing their enable state, so the
     * resulting list holds only that tag's categories, not the user's full set.
     */
    private suspend fun getContentCategoriesWithUpdatedEnableStateForTag(
        userId: Int,
        tag: String,
        enable: Boolean
    ): Result<List<ParentalControlContentCategory>> =
        contentCategoryRepository.observeCategories(userId)
            .bind { categories -> success(categories.filterByTag(tag)) }
            .bind { categories -> success(categories.updateEnableStateForTag(tag, enable)) }
}
