/*
 * Loads a user's content categories for one tag from the repository and turns that list into a
 * bundle labelled with the same tag.
 */
package com.syrovik.samapp.core.usecase.parental

import com.syrovik.samapp.core.data.ContentCategoryBundle
import com.syrovik.samapp.core.data.repos.parental.content_category.ContentCategoryRepository
import com.syrovik.samapp.core.data.toContentCategoryBundle
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.fromFailure
import com.syrovik.samapp.core.utils.success

class LoadUserContentCategoryBundleByTagUseCase(private val contentCategoryRepository: ContentCategoryRepository) {

    suspend fun execute(userId: Int, tag: String): Result<ContentCategoryBundle> {
        // The bundle is built only on success; a repository error is handed on through fromFailure
        // instead.
        return when (val contentCategoriesResult = contentCategoryRepository.loadCategoriesByTag(userId, tag)) {
            is Result.Success -> contentCategoriesResult.value.toContentCategoryBundle(tag).success()
            is Result.Failure -> contentCategoriesResult.error.fromFailure()
        }
    }
}
