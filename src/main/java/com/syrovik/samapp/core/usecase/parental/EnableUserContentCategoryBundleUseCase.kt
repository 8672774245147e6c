/*
 * Turns one tag's content categories on or off for a user by loading the user's categories,
 * keeping those matching the tag, setting their enabled state for it, and saving them.
 */
package com.syrovik.samapp.core.usecase.parental

import com.syrovik.samapp.core.data.repos.parental.content_category.ContentCategoryRepository
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.flatMap
import com.syrovik.samapp.core.utils.success
import com.syrovik.samapp.core.utils.ktx.filterByTag
import com.syrovik.samapp.core.utils.ktx.setCategoryListTagEnabled
import com.syrovik.samtools.network.entities.ParentalControlContentCategory

class EnableUserContentCategoryBundleUseCase(
    private val contentCategoryRepository: ContentCategoryRepository
) {
    /**
     * Returns whatever saveUserContentCategories returns, and the list it saves holds only the
     * tag's categories, not the user's full set.
     */
    suspend fun execute(
        userId: Int,
        tag: String,
        enable: Boolean
    ): Result<List<ParentalControlContentCategory>> =
        getContentCategoriesWithUpdatedEnableStateForTag(userId, tag, enable).flatMap { updatedContentCategories ->
            contentCategoryRepository.saveUserContentCategories(userId, updatedContentCategories)
        }

    /**
     * Filtering and updating are wrapped with success(), so only loadCategories supplies a Result
     * from outside.
     */
    private suspend fun getContentCategoriesWithUpdatedEnableStateForTag(
        userId: Int,
        tag: String,
        enable: Boolean
    ): Result<List<ParentalControlContentCategory>> =
        contentCategoryRepository.loadCategories(userId)
            .flatMap { categories -> categories.filterByTag(tag).success() }
            .flatMap { categories -> categories.setCategoryListTagEnabled(tag, enable).success() }
}
