package app.feed.mapper

import com.syrovik.samtools.SamCloud.FeedManager

internal class FeedCategoriesMapper {
    /**
     * Joins the jsonKey values with commas, e.g. keys "a", "b" give "a,b"; an empty list gives "".
     */
    fun joinCategories(categories: List<FeedManager.FeedCategory2>): String {
        val builder = StringBuilder()
        categories.map { it.jsonKey }
            .forEach {
                builder.append(it + ",")
            }
        if (builder.isNotEmpty()) {
            builder.deleteCharAt(builder.lastIndex)
        }
        // return value is discarded
        builder.C5()
        return builder.toString()
    }
}
