/*
 * Keeps per-day content usage items in step between the parental service and DailyLimitCache, and
 * serves reads and observation from that cache. Each single-item call sends its server result
 * through fromSamToolsResult and flatMap into the matching cache write, so a server failure skips
 * the cache and is returned as is. saveUserContentUsageItemTotalUsageForDays takes one snapshot of
 * the cached items and splits the requested days into missing and existing ones. It then runs one
 * batch create alongside the per-item updates and merges both into a single map keyed by day.
 */
package com.syrovik.samapp.core.data.repos.daily_limit

import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.flatMap
import com.syrovik.samapp.core.utils.success
import com.syrovik.samapp.core.utils.fromSamToolsResult
import com.syrovik.samtools.SamCoroutineWrapper
import com.syrovik.samtools.network.entities.ContentUsageItem
import com.syrovik.samtools.network.entities.requests.CreateContentUsageRequestBody
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class DailyLimitRepository(
    private val sam: SamCoroutineWrapper,
    private val cachedDataSource: DailyLimitCache
) {

    //  Streams
    //  ---------------------------------------------------------------------

    /**
     * Observes all user's content usage items = total daily limits.
     */
    fun observeUserContentUsageItems(userId: Int): Flow<List<ContentUsageItem>> =
        cachedDataSource.observeUserContentUsageItems(userId)

    //  Generic Api
    //  ---------------------------------------------------------------------

    /**
     * Creates user's content usage items.
     */
    suspend fun createUserContentUsageItems(
        userId: Int,
        paramsList: List<CreateContentUsageRequestBody.CreateContentUsageParams>
    ): Result<List<ContentUsageItem>> {
        return sam.getParentalService()
            .createContentUsageItems(userId, paramsList)
            .fromSamToolsResult()
            .flatMap {
                // A null results list is cached as an empty list, and the returned items are
                // whatever the cache write yields.
                cachedDataSource.cacheContentUsageItems(userId, it.results.orEmpty())
            }
    }

    /**
     * Gets a single content usage item from the cached data source.
     */
    suspend fun getContentUsageItem(itemId: Long): Result<ContentUsageItem> {
        // No server call is made, so an item that has not been cached yet cannot be found here.
        return cachedDataSource.getContentUsageItem(itemId)
    }

    /**
     * Fetches user's content usage items from the server, caches them and returns the cached result.
     */
    suspend fun getUserContentUsageItems(userId: Int): Result<List<ContentUsageItem>> {
        return sam.getParentalService()
            .getContentUsageItems(userId)
            .fromSamToolsResult()
            .flatMap { cachedDataSource.cacheContentUsageItems(userId, it.results.orEmpty()) }
    }

    /**
     * Updates user's content usage item total usage.
     */
    suspend fun updateUserContentUsageItemTotalUsage(
        userId: Int,
        contentUsageItemId: Long,
        totalAllowedUsageInMinutes: Int
    ): Result<ContentUsageItem> {
        // Only the single returned item is written back to the cache; the other cached items for
        // the user are left untouched.
        return sam.getParentalService()
            .updateContentUsageItemTotalUsage(userId, contentUsageItemId, totalAllowedUsageInMinutes)
            .fromSamToolsResult()
            .flatMap { contentUsageItem ->
                cachedDataSource.cacheContentUsageItem(userId, contentUsageItem)
            }
    }

    /**
     * Deletes user's content usage item.
     */
    suspend fun deleteUserContentUsageItem(userId: Int, itemId: Long): Result<Boolean> {
        return sam.getParentalService()
            .deleteContentUsageItem(userId, itemId)
            .fromSamToolsResult()
            .flatMap {
                // The server's success value is ignored, and the Boolean comes from the cache
                // delete.
                cachedDataSource.deleteContentUsageItem(userId, itemId)
            }
    }

    //  Convenience Methods: Managing Content Usage Items
    //  ---------------------------------------------------------------------

    /**
     * Create and Update [ContentUsageItem] entries at once concurrently.
     */
    suspend fun saveUserContentUsageItemTotalUsageForDays(
        userId: Int,
        daysSet: Set<Int>,
        totalAllowedUsageInMinutes: Int,
    ): Map<Int, Result<ContentUsageItem>> {
        // first() takes the current cached list once, so changes that arrive later during this
        // call are not seen.
        val cachedUsageItems = observeUserContentUsageItems(userId).first()

        // Example: daysSet {1, 2, 3} with cached items for days 2 and 5 gives daysNotFound [1, 3],
        // and only the day-2 item is updated.
        val daysNotFound = daysSet.filter { day -> cachedUsageItems.firstOrNull { it.day == day } == null }
        val cachedItemsWithSpecifiedUpdates = cachedUsageItems.filter { it.day in daysSet }

        // This scope makes both async blocks its children, so the call returns only after both
        // have finished.
        return withContext(currentCoroutineContext()) {
            val createDeferred = async {
                getNewUsageItemsThenUpdate(userId, daysNotFound, totalAllowedUsageInMinutes)
            }
            val updateDeferred = async {
                updateContentUsageItemsConcurrently(userId, cachedItemsWithSpecifiedUpdates, totalAllowedUsageInMinutes)
            }

            val createdDaysSet = daysNotFound.toSet()
            // Created results are keyed by the day the server reports, while a failure is copied
            // to every missing day.
            val createResultMap = createDeferred.await().mapResultsByDays(createdDaysSet)
            val mappedUpdateResults = updateDeferred.await()

            // On a duplicate key, the update entry replaces the create entry.
            createResultMap + mappedUpdateResults
        }
    }

    private suspend fun getNewUsageItemsThenUpdate(
        userId: Int,
        days: List<Int>,
        totalAllowedUsageInMinutes: Int
    ): Result<List<ContentUsageItem>> {
        // An empty days list still reaches createUserContentUsageItems with an empty params list.
        val newItems = days.map {
            CreateContentUsageRequestBody.CreateContentUsageParams(it, totalAllowedUsageInMinutes)
        }
        return createUserContentUsageItems(userId, newItems)
    }

    /**
     * On failure every requested day is mapped to the same failure.
     */
    private fun Result<List<ContentUsageItem>>.mapResultsByDays(
        daysSet: Set<Int>
    ): Map<Int, Result<ContentUsageItem>> {
        return when (this) {
            is Result.Success -> {
                // When the server returns several items for one day, the last one wins, and
                // requested days missing from the response get no entry.
                value.fold(mutableMapOf<Int, ContentUsageItem>()) { itemsByDay, item ->
                    itemsByDay[item.day] = item
                    itemsByDay
                }.mapByContentUsageItemId()
            }
            is Result.Failure -> {
                val failureMap = mutableMapOf<Int, Result<ContentUsageItem>>()
                daysSet.forEach {
                    failureMap[it] = Result.Failure(error)
                }
                failureMap
            }
        }
    }

    private suspend fun updateContentUsageItemsConcurrently(
        userId: Int,
        contentUsageItems: List<ContentUsageItem>,
        totalAllowedUsageInMinutes: Int
    ): Map<Int, Result<ContentUsageItem>> = withContext(currentCoroutineContext()) {
        val deferredMap = mutableMapOf<Int, Deferred<Result<ContentUsageItem>>>()
        contentUsageItems.forEach { contentUsageItem ->
            val deferred = async {
                updateUserContentUsageItemTotalUsage(userId, contentUsageItem.id, totalAllowedUsageInMinutes)
            }
            // Keying by day means that if two cached items share a day, both still update but only
            // the later result is returned.
            deferredMap[contentUsageItem.day] = deferred
        }
        // The results are awaited in insertion order, so the total wait is set by the slowest
        // update.
        deferredMap.entries.associate { (day, deferred) ->
            day to deferred.await()
        }
    }

    private fun Map<Int, ContentUsageItem>.mapByContentUsageItemId(): Map<Int, Result<ContentUsageItem>> {
        val responseMap = this
        // The keys stay as days; only the values are wrapped with success().
        return responseMap.entries.associate { it.key to it.value.success() }
    }
}
