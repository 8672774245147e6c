/*
 * Removes a tag from a user's content categories by loading the full list, stripping the tag from
 * it in memory and saving the changed list back through the same repository.
 */
package com.syrovik.samapp.core.usecase.parental

import com.syrovik.samapp.core.data.repos.parental.content_category.ContentCategoryRepository
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.fromFailure
import com.syrovik.samapp.core.utils.ktx.removeCategoryListTag
import com.syrovik.samapp.core.utils.success
import com.syrovik.samtools.network.entities.ParentalControlContentCategory

class RemoveUserContentCategoryBundleUseCase(private val contentCategoryRepository: ContentCategoryRepository) {

    suspend fun execute(userId: Int, tag: String): Result<List<ParentalControlContentCategory>> {
        // A failed load returns early, so no save runs and the stored categories stay as they
        // were.
        val contentCategoriesWithRemovedTag = when (val getResult = getContentCategoriesWithRemovedTag(userId, tag)) {
            is Result.Success -> getResult.value
            is Result.Failure -> return getResult.error.fromFailure()
        }
        // The caller gets the save's own result, whether success or failure.
        return contentCategoryRepository.saveUserContentCategories(userId, contentCategoriesWithRemovedTag)
    }

    private suspend fun getContentCategoriesWithRemovedTag(userId: Int, tag: String): Result<List<ParentalControlContentCategory>> = when (val getResult = contentCategoryRepository.loadUserContentCategory(userId)) {
        is Result.Success -> getResult.value.removeCategoryListTag(tag).success()
        is Result.Failure -> getResult.error.fromFailure()
    }
}
