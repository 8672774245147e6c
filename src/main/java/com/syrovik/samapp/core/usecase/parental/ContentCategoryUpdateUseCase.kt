/*
 * Turns a child's cached content categories into off-time bundles, mapping each list the
 * repository's flow emits.
 */
package com.syrovik.samapp.core.usecase.parental

import com.syrovik.samapp.core.data.ContentCategoryBundle
import com.syrovik.samapp.core.data.repos.parental.content_category.ContentCategoryRepository
import com.syrovik.samapp.core.data.toContentCategoryBundles
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** A child's off-time rules (bundles) as the cached content categories change. */
class ContentCategoryUpdateUseCase(private val contentCategoryRepository: ContentCategoryRepository) {
    /**
     * Each emission is converted again in full, so every change to the cached categories yields a
     * fresh list of bundles.
     */
    fun execute(userId: Int): Flow<List<ContentCategoryBundle>> =
        contentCategoryRepository.observeCategories(userId).map { it.toContentCategoryBundles() }
}
