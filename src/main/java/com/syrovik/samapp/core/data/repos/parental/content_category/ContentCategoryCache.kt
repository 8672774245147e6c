package com.syrovik.samapp.core.data.repos.parental.content_category

import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.ktx.filterByCategoryId
import com.syrovik.samapp.core.utils.ktx.filterByTag
import com.syrovik.samapp.core.utils.ktx.mergeById
import com.syrovik.samapp.core.utils.success
import com.syrovik.samtools.network.entities.ParentalControlContentCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The content categories of each child as last read from or written to the cloud, in memory.
 */
object ContentCategoryCache {

    private val categories = mutableMapOf<Int, MutableStateFlow<List<ParentalControlContentCategory>>>()

    @Synchronized
    private fun of(userId: Int) = categories.getOrPut(userId) { MutableStateFlow(emptyList()) }

    fun observeCategories(userId: Int): Flow<List<ParentalControlContentCategory>> = of(userId)

    suspend fun loadCategories(userId: Int): Result<List<ParentalControlContentCategory>> = of(userId).value.success()

    suspend fun loadCategoriesByTag(userId: Int, tag: String): Result<List<ParentalControlContentCategory>> =
        of(userId).value.filterByTag(tag).success()

    suspend fun loadCategoriesByCategoryId(userId: Int, categoryId: Int): Result<List<ParentalControlContentCategory>> =
        of(userId).value.filterByCategoryId(categoryId).success()

    /** Entries are kept by id, the given ones replacing those cached; returns the given ones. */
    suspend fun saveCategories(userId: Int, list: List<ParentalControlContentCategory>): Result<List<ParentalControlContentCategory>> {
        val flow = of(userId)
        flow.value = flow.value.mergeById(list)
        return list.success()
    }
}
