/*
 * Keeps one StateFlow per child id, created empty on first use, so observers see each save or
 * delete at once. Nothing is written to storage. Of these methods, only the lookup of an id that
 * is not cached returns a Failure.
 */
package com.syrovik.samapp.core.data.repos.daily_limit

import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.exceptionResult
import com.syrovik.samapp.core.utils.success
import com.syrovik.samtools.network.entities.ContentUsageItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The daily limits (content-usage items) of each child as last read from or written to the cloud, in memory.
 */
object DailyLimitCache {

    private val items = mutableMapOf<Int, MutableStateFlow<List<ContentUsageItem>>>()

    /**
     * Synchronized so that two threads asking for a new child create only one flow; updates to a
     * flow's value are not under this lock.
     */
    @Synchronized
    private fun of(userId: Int) = items.getOrPut(userId) { MutableStateFlow(emptyList()) }

    fun observeUserContentUsageItems(userId: Int): Flow<List<ContentUsageItem>> = of(userId)

    /** Returns the items with their ids, replacing any cached item of the same id or day. */
    suspend fun cacheContentUsageItems(userId: Int, list: List<ContentUsageItem>): Result<List<ContentUsageItem>> {
        val flow = of(userId)
        // A cached item is dropped if a new item shares its id or its day, then the new items are
        // appended. Example: cached {id 1, day 2} and {id 3, day 4}; saving {id 5, day 2} leaves
        // {id 3, day 4} and {id 5, day 2}.
        flow.value = flow.value.filter { old -> list.none { it.id == old.id || it.day == old.day } } + list
        return list.success()
    }

    suspend fun cacheContentUsageItem(userId: Int, item: ContentUsageItem): Result<ContentUsageItem> =
        when (val result = cacheContentUsageItems(userId, listOf(item))) {
            is Result.Success -> item.success()
            is Result.Failure -> Result.Failure(result.error)
        }

    /**
     * Searches every child's items from a snapshot taken under the lock; the first item with a
     * matching id wins, otherwise the result is a Failure holding a NoSuchElementException.
     */
    suspend fun getContentUsageItem(itemId: Long): Result<ContentUsageItem> =
        synchronized(this) { items.values.flatMap { it.value } }.firstOrNull { it.id == itemId }?.success()
            ?: NoSuchElementException("no daily limit $itemId").exceptionResult()

    /**
     * Removing an id that is not cached still reports true.
     */
    suspend fun deleteContentUsageItem(userId: Int, itemId: Long): Result<Boolean> {
        val flow = of(userId)
        flow.value = flow.value.filter { it.id != itemId }
        return true.success()
    }
}
