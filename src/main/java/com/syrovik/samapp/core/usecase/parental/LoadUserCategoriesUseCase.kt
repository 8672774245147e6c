/*
 * Builds a user's parental-control category list by loading the locale's category catalogue and
 * the user's content-category settings at the same time. Each catalogue category is then flagged
 * true only when the user's matching settings need no master policy update. A failure from either
 * load is passed through as the result, and an exception thrown while combining becomes an
 * exception result.
 */
package com.syrovik.samapp.core.usecase.parental

import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.exceptionResult
import com.syrovik.samapp.core.utils.fromFailure
import com.syrovik.samapp.core.utils.success
import com.syrovik.samapp.core.utils.fromSamToolsResult
import com.syrovik.samtools.SamCoroutineWrapper
import com.syrovik.samtools.network.entities.Category
import com.syrovik.samtools.network.entities.ParentalControlContentCategory
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class LoadUserCategoriesUseCase(private val sam: SamCoroutineWrapper) {
    suspend fun execute(userId: Int, locale: String): Result<List<Category>>  {
        // Wrapping in withContext(coroutineContext) gives async a scope, so both loads run
        // concurrently in the caller's context.
        return withContext(coroutineContext){
            val categoryDeferred = async {loadCategories(locale) }
            val contentCategoryDeferred = async {loadContentCategories(userId) }
            // Both loads are awaited before either result is inspected
            val categoryResult = categoryDeferred.await()
            val contentCategoryResult = contentCategoryDeferred.await()

            // The catalogue result is checked first, so when both loads fail the catalogue error
            // is returned.
            return@withContext when(categoryResult){
                is Result.Failure -> Result.Failure(categoryResult.error)
                is Result.Success -> when(contentCategoryResult){
                    is Result.Failure -> Result.Failure(contentCategoryResult.error)
                    is Result.Success -> return@withContext try {
                        categoryResult.value.map {
                            // Settings are matched by categoryId against the catalogue id. A
                            // category with no matching entries gets an empty list, which counts
                            // as needing an update.
                            val contentCategory = contentCategoryResult.value.filter { category ->
                                category.categoryId == it.id
                            }

                            return@map Category(
                                it.id,
                                it.displayName,
                                !requiresMasterPolicyUpdate(contentCategory)
                            )
                        }.success()
                    } catch (ex: Exception){
                        return@withContext ex.exceptionResult()
                    }
                }
            }
        }
    }

    private suspend fun loadCategories(locale: String): Result<List<Category>> {
        val response = sam.getParentalService().getAllPreSetsWithCategories(locale).fromSamToolsResult()
        return when(response){
            is Result.Success -> response.value.category.success()
            is Result.Failure -> response.error.fromFailure()
        }
    }

    private suspend fun loadContentCategories(userId: Int): Result<List<ParentalControlContentCategory>> {
        val response = sam.getParentalService().getUserCategories(userId).fromSamToolsResult()
        return when(response){
            is Result.Success -> response.value.results.orEmpty().success()
            is Result.Failure -> response.error.fromFailure()
        }
    }

    /**
     * Fewer than seven matching entries, or any entry whose masterPolicy is not 1, means an update
     * is needed. For example, six entries all at 1 give true, while seven entries at 1 give false.
     */
    private fun requiresMasterPolicyUpdate(contentCategories: List<ParentalControlContentCategory>): Boolean{
        return when {
            contentCategories.size < 7 -> true
            contentCategories.any { it.masterPolicy != 1 } -> true
            else -> false
        }
    }
}
