package com.syrovik.samapp.core.usecase.parental

import com.syrovik.samapp.core.data.ContentCategoryBundle2
import com.syrovik.samapp.core.data.repos.parental.content_category.ContentCategoryRepository
import com.syrovik.samapp.core.data.toSamResult
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.next
import com.syrovik.samapp.core.validators.parental.validate
import com.syrovik.samtools.network.entities.ParentalControlContentCategory

class CreateUserContentCategoryBundleUseCase(
    private val contentCategoryRepository: ContentCategoryRepository,
    private val validators: List<suspend (ContentCategoryBundle2) -> Result<Unit>>
) {
    /**
     * Validators run before any repository call. Each later step is chained with next on the
     * previous Result.
     */
    suspend fun execute(
        userId: Int,
        contentCategoryBundle: ContentCategoryBundle2
    ): Result<List<ParentalControlContentCategory>> =
        validators
            .validate(contentCategoryBundle)
            .next {contentCategoryRepository.loadCategories(userId = userId, internetAccessZone = 0)}
            .next { categories ->
                contentCategoryBundle.toSamResult(categories, true).next {
                    contentCategoryRepository.saveCategories(userId, it)
                }
            }
}
