/*
 * Validates a content-category bundle, then loads the user's current categories, converts the
 * bundle against them and saves the result for that user. The steps are chained with flatMap, so
 * the first Failure ends the chain and nothing is saved.
 */
package com.syrovik.samapp.core.usecase.parental

import com.syrovik.samapp.core.data.ContentCategoryBundle
import com.syrovik.samapp.core.data.repos.parental.content_category.ContentCategoryRepository
import com.syrovik.samapp.core.data.toSamResult
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.flatMap
import com.syrovik.samapp.core.validators.parental.validate
import com.syrovik.samtools.network.entities.ParentalControlContentCategory

class CreateUserContentCategoryBundleUseCase(
    private val contentCategoryRepository: ContentCategoryRepository,
    private val validators: List<suspend (ContentCategoryBundle) -> Result<Unit>>
) {
    suspend fun execute(
        userId: Int,
        contentCategoryBundle: ContentCategoryBundle
    ): Result<List<ParentalControlContentCategory>> =
        validators
            .validate(contentCategoryBundle)
            .flatMap { contentCategoryRepository.loadUserContentCategory(userId = userId) }
            .flatMap { categories ->
                contentCategoryBundle.toSamResult(categories, true).flatMap {
                    // Saves the list that toSamResult built from the bundle and the loaded
                    // categories, and the save result becomes the result of execute.
                    contentCategoryRepository.saveUserContentCategories(userId, it)
                }
            }
}
