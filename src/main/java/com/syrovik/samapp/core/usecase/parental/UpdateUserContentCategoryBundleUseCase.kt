/*
 * Updates a user's content-category settings as a chain of Result steps. Each flatMap feeds the
 * previous step's value into the next. The steps are: run the injected validators on the bundle,
 * load the user's current categories, check them against prevTag, convert the bundle against those
 * categories, and save the result for the user.
 */
package com.syrovik.samapp.core.usecase.parental

import com.syrovik.samapp.core.data.ContentCategoryBundle
import com.syrovik.samapp.core.data.repos.parental.content_category.ContentCategoryRepository
import com.syrovik.samapp.core.data.toSamResult
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.exceptionResult
import com.syrovik.samapp.core.utils.ktx.validatePrevTag
import com.syrovik.samapp.core.utils.flatMap
import com.syrovik.samapp.core.utils.success
import com.syrovik.samapp.core.validators.parental.ParentalValidators
import com.syrovik.samtools.network.entities.ParentalControlContentCategory

class UpdateUserContentCategoryBundleUseCase(
    private val contentCategoryRepository: ContentCategoryRepository,
    private val validators: List<suspend (ContentCategoryBundle) -> Result<Unit>>
) {
    suspend fun execute(
        userId: Int,
        prevTag: String,
        contentCategoryBundle: ContentCategoryBundle
    ): Result<List<ParentalControlContentCategory>> =
        ParentalValidators.validate(validators, contentCategoryBundle)
            .flatMap { contentCategoryRepository.loadUserContentCategory(userId) }
            .flatMap {
                // Any exception thrown by validatePrevTag is turned into a failed Result rather
                // than escaping execute. On success, its return value feeds the conversion step.
                try {
                    validatePrevTag(it, prevTag).success()
                } catch (e: Exception) {
                    e.exceptionResult()
                }
            }
            .flatMap { contentCategories ->
                contentCategoryBundle.toSamResult(
                    contentCategories,
                    true
                )
            }
            .flatMap {
                contentCategoryRepository.saveUserContentCategories(
                    userId,
                    it
                )
            }
}
