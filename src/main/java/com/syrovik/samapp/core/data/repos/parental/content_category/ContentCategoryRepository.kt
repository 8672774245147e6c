/*
 * Serves parental-control content categories for one user. Loads by tag, by category id from the
 * cache, and observeCategories read only from ContentCategoryCache. Saving and
 * loadUserContentCategoryByCategoryId call the remote parental service first and hand the returned
 * list to the cache's saveCategories, whose result is returned. A network failure is converted by
 * fromFailure and skips the cache write.
 */
package com.syrovik.samapp.core.data.repos.parental.content_category

import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.fromFailure
import com.syrovik.samapp.core.utils.fromSamToolsResult
import com.syrovik.samtools.SamCoroutineWrapper
import com.syrovik.samtools.network.entities.ParentalControlContentCategory
import kotlinx.coroutines.flow.Flow

class ContentCategoryRepository(
    private val sam: SamCoroutineWrapper,
    private val cachedDataSource: ContentCategoryCache
) {

    companion object {
        /**
         * Category id that loadUserContentCategory passes to the network load.
         */
        const val CATEGORY_ID_OFF_TIME = 0
    }

    suspend fun loadCategoriesByTag(
        userId: Int,
        tag: String
    ): Result<List<ParentalControlContentCategory>> {
        // Cache-only read; no network call is made here.
        return cachedDataSource.loadCategoriesByTag(userId, tag)
    }

    suspend fun loadCategories(userId: Int): Result<List<ParentalControlContentCategory>> {
        return cachedDataSource.loadCategories(userId)
    }

    suspend fun loadCategoriesByCategoryId(
        userId: Int,
        categoryId: Int
    ): Result<List<ParentalControlContentCategory>> {
        return cachedDataSource.loadCategoriesByCategoryId(userId, categoryId)
    }

    suspend fun loadUserContentCategory(userId: Int): Result<List<ParentalControlContentCategory>> {
        // Goes through the network path, so on success the fetched list is also written to the
        // cache.
        return loadUserContentCategoryByCategoryId(userId, CATEGORY_ID_OFF_TIME)
    }

    fun observeCategories(userId: Int): Flow<List<ParentalControlContentCategory>> {
        return cachedDataSource.observeCategories(userId)
    }

    suspend fun saveUserContentCategories(
        userId: Int,
        categories: List<ParentalControlContentCategory>
    ): Result<List<ParentalControlContentCategory>> {
        val networkResult = sam.getParentalService()
            .setContentCategories(userId, categories)
            .fromSamToolsResult()

        return when (networkResult) {
            is Result.Success -> {
                // A null results list becomes empty, so saveCategories still runs with an empty
                // list after a successful call.
                cachedDataSource.saveCategories(userId, networkResult.value.results.orEmpty())
            }
            is Result.Failure -> networkResult.error.fromFailure()
        }
    }

    suspend fun loadUserContentCategoryByCategoryId(
        userId: Int,
        categoryId: Int
    ): Result<List<ParentalControlContentCategory>> {
        val networkResult = sam.getParentalService()
            .getUserCategory(userId, categoryId)
            .fromSamToolsResult()

        return when (networkResult) {
            is Result.Success -> {
                // Same write-back as the save path: null results are stored as an empty list.
                cachedDataSource.saveCategories(userId, networkResult.value.results.orEmpty())
            }
            is Result.Failure -> networkResult.error.fromFailure()
        }

    }
}
