/*
 * Builds the query-parameter map for a feed request from FeedQueryParams, handing the category and
 * ordering lists to the two injected mappers.
 */
package app.feed.mapper

import com.syrovik.samtools.Objects.feed.FeedQueryParams

internal class FeedQueryParamsServerMapper(
    private val categoriesMapper: FeedCategoriesMapper,
    private val orderingMapper: FeedOrderingServerMapper
) {
    fun toQueryMap(params: FeedQueryParams): Map<String, String> {
        return HashMap<String, String>().apply {
            // The "categories" key is always put, even when the join is empty; each later key is
            // added only when its field is non-null, so unset fields are absent from the map.
            put("categories", categoriesMapper.joinCategories(params.categories))
            params.lastDays?.let { put("days", it.toString()) }
            params.pageSize?.let { put("page_size", it.toString()) }
            params.dismissed?.let { put("dismissed", it.toString()) }
            params.feedOrdering?.let { put("ordering", orderingMapper.joinOrderings(it)) }
            params.mac?.let { put("device_id", it) }
            params.pageIndex?.let { put("page", it.toString()) }
            params.userId?.let{ put("user_id", it.toString())}
        }
    }
}
