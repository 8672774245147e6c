/*
 * Builds feed queries for the Sam client and returns feeds, category counts or dismissal outcomes,
 * either through callback-based Sam.getInstance() calls or through the suspend
 * SamCoroutineWrapper. Every path that yields a feed list passes the raw list through
 * filterTranslatedFeeds, which drops untranslated entries and reports them to CrashReporter before
 * the caller sees the rest. Callback methods answer through ResultCallback onSuccess or onError,
 * while suspend methods map SDK results with fromSamToolsResult and turn thrown exceptions into
 * failure results. Every query built here passes the constructor's languageCode to the builder.
 */
package com.syrovik.samapp.core.data.repos

import com.syrovik.samapp.core.ResultCallback
import com.syrovik.samapp.core.utils.CrashReporter
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.exceptionResult
import com.syrovik.samapp.core.utils.fromFailure
import com.syrovik.samapp.core.utils.success
import com.syrovik.samapp.core.utils.fromSamToolsResult
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.Objects.feed.FeedQueryParams
import com.syrovik.samtools.Sam
import com.syrovik.samtools.SamCloud.FeedManager.FeedCategory
import com.syrovik.samtools.SamCoroutineWrapper
import com.syrovik.samtools.network.raw_enteties.feed.CategoryCount
import com.syrovik.samtools.network.raw_enteties.feed.FeedRaw
import com.syrovik.samtools.network.raw_enteties.feed.FeedRaw.FeedRawDetails
import com.syrovik.samtools.network.raw_enteties.feed.FeedResponse
import ordering.FeedOrdering

class FeedRepository(val languageCode: String?, private val samCoroutineWrapper: SamCoroutineWrapper) {

    /**
     * Success needs both a non-null filtered list and an error equal to SamError.none(); a missing
     * results list goes to onError with whatever description the error carries.
     */
    private fun fetchFeeds(feedQueryParams: FeedQueryParams, listener: ResultCallback<List<FeedRaw>>) {
        Sam.getInstance().getFeed(feedQueryParams) { responseCallback, error ->
            val filteredNullTranslation = responseCallback.results?.results?.let { filterTranslatedFeeds(it) }
            if (filteredNullTranslation != null && error == SamError.none()) {
                listener.onSuccess(filteredNullTranslation)
                // Returning here keeps onError from also firing, so the listener gets exactly one
                // callback.
                return@getFeed
            }
            listener.onError(error.description)
        }
    }

    /**
     * Writes one line per feed; an empty input gives an empty string, so nothing is recorded.
     */
    private fun logUntranslatedFeeds(nonTranslatedFeeds: List<FeedRaw>) = buildString {
        nonTranslatedFeeds.forEach { feed ->
            appendLine("Feed could not get translated in server. id: ${feed.id}, event: ${feed.event}")
        }
    }.let { log ->
        if (log.isNotEmpty()) CrashReporter.recordException(log)
    }

    // Keeps only feeds that carry a translation; the others are reported.
    private fun filterTranslatedFeeds(feeds: List<FeedRaw>): List<FeedRaw> {
        // The Boolean key splits feeds into missing (true) and translated (false): feeds A with no
        // translation and B with title "x" give {true=[A], false=[B]}, so A is reported and [B] is
        // returned; if every feed is missing, the false key is absent and an empty list results.
        val isMissing = { it: FeedRaw -> isTranslationMissing(it.translation) }
        return feeds.groupBy(isMissing).also {
            val failedToTranslate = it[true] ?: emptyList()
            logUntranslatedFeeds(failedToTranslate)
        }[false] ?: emptyList()
    }

    /**
     * A translation counts as present when any one of title, label or detail is non-empty.
     */
    private fun isEmptyTranslation(details: FeedRawDetails): Boolean {
        return details.title.isEmpty() && details.label.isEmpty() && details.detail.isEmpty()
    }

    /**
     * A null details object is treated as missing through the elvis default of true.
     */
    private fun isTranslationMissing(details: FeedRawDetails?) = (details?.run { isEmptyTranslation(this) } ?: true)

    fun dismissAllFeeds(listener: ResultCallback<Boolean>) {
        // The SDK's Boolean outcome maps to onSuccess(true) or to onError with the error's
        // description.
        Sam.getInstance().dismissAllFeed { success, samError ->
            if (success) listener.onSuccess(true) else listener.onError(samError.description)
        }
    }

    fun dismissFeed(feed: FeedRaw, listener: ResultCallback<String>) {
        // The null check lets feed.id be used as non-null in listOf; a successful dismissal
        // reports an empty string.
        if (feed.id != null) {
            Sam.getInstance().dismissFeeds(listOf(feed.id)) { success, samError ->
                if (success) listener.onSuccess("") else listener.onError(samError.description)
            }
        } else {
            listener.onError("invalid feed id")
        }
    }

    /**
     * Suspends until the wrapper finishes and converts its outcome with fromSamToolsResult.
     */
    suspend fun deleteFeeds(feedIdsToRemove: List<Long>): Result<Boolean> = samCoroutineWrapper.dismissFeeds(feedIdsToRemove)
        .fromSamToolsResult()

    fun getDefaultCategoryFeeds(listener: ResultCallback<List<FeedRaw>>) {
        // These five categories form the default set, queried with the 30-day, 100-item settings
        // of fetchFeedsByCategories.
        val feedsCategories = ArrayList<FeedCategory>().apply {
            add(FeedCategory.passwordBreaking)
            add(FeedCategory.DeviceNew)
            add(FeedCategory.NetworkVulnerabilities)
            add(FeedCategory.WebTrafficDisruption)
            add(FeedCategory.EndpointSecurity)
        }
        fetchFeedsByCategories(feedsCategories, listener)
    }

    /**
     * On success the response object itself is changed: its results list is replaced by the
     * filtered one before being wrapped, so the caller receives the same response minus
     * untranslated feeds.
     */
    suspend fun getFeed(feedQueryParams: FeedQueryParams): Result<FeedResponse> = samCoroutineWrapper.getFeed(feedQueryParams)
        .fromSamToolsResult()
        .let { result ->
            when (result) {
                is Result.Success -> try {
                    val response = result.value
                    val resultsBody = response.results
                    val filteredTranslationResult = resultsBody?.results?.let { filterTranslatedFeeds(it) }
                    // When resultsBody is null the safe call skips the assignment and the response
                    // passes through unchanged.
                    resultsBody?.results = filteredTranslationResult
                    response.success()
                } catch (e: Exception) {
                    // Any exception during filtering or reporting becomes a failure result instead
                    // of propagating out of the suspend call.
                    e.exceptionResult()
                }
                is Result.Failure -> result.error.fromFailure()
            }
        }

    fun fetchFeedsByCategories(categories: List<FeedCategory>, listener: ResultCallback<List<FeedRaw>>) {
        // Sorted by severity ascending first, with timestamp descending breaking ties.
        val params = FeedQueryParams
            .Builder(categories)
            .days(30)
            .pageSize(100)
            .orderBy(listOf(FeedOrdering.SEVERITY_ASCENDING, FeedOrdering.TIMESTAMP_DESCENDING))
            .includeDismissed(false)
            .language(languageCode)
            .build()
        fetchFeeds(params, listener)
    }

    fun fetchDeviceFeedsByType(
        macId: String,
        type: FeedCategory,
        page: Int,
        listener: ResultCallback<List<FeedRaw>>
    ) {
        // Single-category device query; the page argument selects which page of the 30-day window
        // is returned.
        val params = FeedQueryParams
            .Builder(listOf(type))
            .mac(macId)
            .days(30)
            .orderBy(listOf(FeedOrdering.TIMESTAMP_DESCENDING))
            .page(page)
            .includeDismissed(false)
            .language(languageCode)
            .build()
        fetchFeeds(params, listener)
    }

    /**
     * A successful call with no categoryCount is turned into a failure by throwing and catching
     * the NullPointerException below.
     */
    suspend fun getFeedCategoryCount(feedQueryParams: FeedQueryParams): Result<CategoryCount> = samCoroutineWrapper.getFeed(feedQueryParams)
        .fromSamToolsResult()
        .let { result ->
            when (result) {
                is Result.Success -> try {
                    (result.value.categoryCount
                        ?: throw NullPointerException("call was successful but CategoryCount was null")
                        ).success()
                } catch (e: Exception) {
                    e.exceptionResult()
                }

                is Result.Failure -> result.error.fromFailure()
            }
        }

    fun fetchCategoryCount(
        mac: String?,
        categories: List<FeedCategory>,
        days: Int,
        listener: ResultCallback<CategoryCount>
    ) {
        // Both null and empty MACs are rejected here before any request is sent.
        if (mac.isNullOrEmpty()) {
            listener.onError("empty or null mac")
            return
        }
        val params = FeedQueryParams
            .Builder(categories)
            .mac(mac)
            .days(days)
            .includeDismissed(false)
            .language(languageCode)
            .build()

        // Reads only categoryCount from the response; no translation filtering happens on this
        // path.
        Sam.getInstance().getFeed(params) { responseCallback, error ->
            val categoryCount = responseCallback.categoryCount
            if (categoryCount != null && error == SamError.none()) {
                listener.onSuccess(categoryCount)
                return@getFeed
            }
            listener.onError(error.description)
        }
    }

    fun fetchDeviceFeedsPaged(
        mac: String?,
        categories: List<FeedCategory>,
        days: Int,
        page: Int,
        listener: ResultCallback<List<FeedRaw>>
    ) {
        // Only null is rejected; an empty MAC string still reaches the builder.
        if (mac == null) {
            listener.onError("invalid device mac")
            return
        }

        val params = FeedQueryParams
            .Builder(categories)
            .mac(mac)
            .days(days)
            .page(page)
            .includeDismissed(false)
            .language(languageCode)
            .build()
        fetchFeeds(params, listener)
    }

    fun fetchDeviceFeeds(
        mac: String?,
        categories: List<FeedCategory>,
        days: Int,
        listener: ResultCallback<List<FeedRaw>>
    ) {
        // Same null-only check as fetchDeviceFeedsPaged, but without a page, so the builder's
        // default paging applies.
        if (mac == null) {
            listener.onError("invalid device mac")
            return
        }
        val params = FeedQueryParams
            .Builder(categories)
            .mac(mac)
            .days(days)
            .includeDismissed(false)
            .language(languageCode)
            .build()
        fetchFeeds(params, listener)
    }

    /**
     * The listener is nullable; with null the request still runs and its result is discarded
     * through the safe calls.
     */
    fun fetchSecurityFeedCount(listener: ResultCallback<Int>?) {
        val params = FeedQueryParams
            .Builder(listOf(FeedCategory.Security))
            .days(7)
            .pageSize(100)
            .orderBy(listOf(FeedOrdering.SEVERITY_ASCENDING, FeedOrdering.TIMESTAMP_DESCENDING))
            .includeDismissed(false)
            .language(languageCode)
            .build()
        Sam.getInstance().getFeed(params) { responseCallback, error ->
            if (error == SamError.none()) {
                // Success here depends only on the error being SamError.none(); a missing results
                // body reports a count of 0 instead of an error.
                val countOrNull = responseCallback.results?.count
                listener?.onSuccess(countOrNull ?: 0)
            } else {
                listener?.onError(error.description)
            }
        }
    }
}
