package app.feed.mapper

import com.syrovik.samtools.SamCloud.FeedManager

internal class FeedCategoriesMapper {
    /**
     * Joins the category values with commas, e.g. keys "a", "b" give "a,b"; an empty list gives "".
     */
    fun joinCategories(categories: List<FeedManager.FeedCategory>): String {
        val builder = StringBuilder()
        categories.map { it.value }
            .forEach {
                builder.append(it + ",")
            }
        if (builder.isNotEmpty()) {
            builder.deleteCharAt(builder.lastIndex)
        }
        // return value is discarded
        builder.trim()
        return builder.toString()
    }
}
