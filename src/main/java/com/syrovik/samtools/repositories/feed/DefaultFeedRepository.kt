/*
 * Runs feed calls on the feed API and turns each Retrofit reply into a SamListener result. The API
 * comes from apiProvider on every call, so each request uses the current base URL. Fetching maps
 * the query params to a query map and a language. The three refresh methods delete on the server
 * and report true or false through DismissCallback.
 */
package com.syrovik.samtools.repositories.feed

import app.feed.mapper.FeedCategoriesMapper
import app.feed.mapper.FeedQueryParamsServerMapper
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.Objects.feed.FeedQueryParams
import com.syrovik.samtools.SamCloud.FeedManager
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.requests.DeleteFeedRequest
import com.syrovik.samtools.network.raw_enteties.feed.FeedResponse
import com.syrovik.samtools.network.retrofit.RetrofitCallback
import com.syrovik.samtools.network.retrofit.api.FeedApi
import okhttp3.ResponseBody
import java.util.Locale

/**
 * The feed as the REST API serves it: fetched by query, dismissed all, by category or by id.
 */
internal class DefaultFeedRepository(
    private val apiProvider: () -> FeedApi,
    private val queryMapper: FeedQueryParamsServerMapper,
    private val categoriesMapper: FeedCategoriesMapper,
) : FeedRepository {

    override fun refreshAll(listener: SamListener<Boolean>) =
        apiProvider().deleteAll().enqueue(RetrofitCallback(DismissCallback(listener)))

    /**
     * The categories are sent as one value joined by FeedCategoriesMapper.
     */
    override fun refreshCategories(categories: List<FeedManager.FeedCategory>, listener: SamListener<Boolean>) =
        apiProvider().deleteByCategory(categoriesMapper.joinCategories(categories))
            .enqueue(RetrofitCallback(DismissCallback(listener)))

    /**
     * The ids are copied into an ArrayList for setIds.
     */
    override fun refreshFeeds(feedIds: List<Long>, listener: SamListener<Boolean>) =
        apiProvider().deleteFeed(DeleteFeedRequest().apply { setIds(ArrayList(feedIds)) }).enqueue(RetrofitCallback(DismissCallback(listener)))

    /**
     * When params has no language, the device locale's language is sent.
     */
    override fun fetchFeeds(params: FeedQueryParams, listener: SamListener<FeedResponse>) =
        apiProvider().getFeedByParams(queryMapper.toQueryMap(params), params.language ?: Locale.getDefault().language)
            .enqueue(RetrofitCallback(object : RetrofitCallback.ResponseListener<FeedResponse> {
                override fun onSuccess(response: FeedResponse) = listener.onResult(response, SamError.none())

                // On failure the listener gets an empty FeedResponse, not null, together with the
                // server's message.
                override fun onError(error: String?) = listener.onResult(FeedResponse(), SamError.serverError(error))
            }))

    /**
     * Shared by all three refresh calls: it reports true with no error, or false with a server
     * error.
     */
    private class DismissCallback(private val listener: SamListener<Boolean>) : RetrofitCallback.ResponseListener<ResponseBody> {
        override fun onSuccess(response: ResponseBody) = listener.onResult(true, SamError.none())

        override fun onError(error: String?) = listener.onResult(false, SamError.serverError(error))
    }
}
