/*
 * Request bodies for the parental control API, which Gson writes as JSON under the names in their
 * SerializedName annotations. Content categories carry per-day off times, a policy and a usage
 * limit. The other bodies block or unblock categories and services by day, or set allowed usage in
 * minutes.
 */
package com.syrovik.samtools.network.entities.requests

import com.google.gson.annotations.SerializedName
import com.syrovik.samtools.network.entities.TimeLimitObject

/**
 * A content category as the REST API takes it.
 */
class ParentalControlContentCategoryForRequests(
    @SerializedName("id") val id: Int?,
    @SerializedName("off_time") val offTime: List<TimeLimitObject>,
    @SerializedName("master_policy") val masterPolicy: Int,
    @SerializedName("usage_limit") val usageLimit: Int,
    @SerializedName("day") val day: Int,
    @SerializedName("category") val categoryId: Int?
)

/**
 * Blocks or unblocks one category, given by id, as should_block says.
 */
class ContentCategoryDaysRequest(
    @SerializedName("category") val categoryId: Int,
    @SerializedName("should_block") val shouldBlock: Boolean
)

class CategoryListRequest(
    @SerializedName("content_category_list") val contentItems: List<ParentalControlContentCategoryForRequests>
)

/**
 * Off time (start to end, "HH:mm") for categories on the days of a mode.
 */
class CategoryByDaysListWithOffTimeRequest(
    @SerializedName("categories") val categories: List<Int>,
    @SerializedName("start") val start: String?,
    @SerializedName("end") val end: String?,
    @SerializedName("mode") val mode: CategoryByDaysListRequest.DaysMode
)

/**
 * Service names and the days they apply to; should_block defaults to true, so a caller that omits
 * it asks for a block.
 */
class ServicesByDaysListRequest(
    @SerializedName("services") val services: List<String>,
    @SerializedName("days") val days: List<Int>,
    @SerializedName("should_block") val shouldBlock: Boolean = true
)

/**
 * Creates usage allowances for several days at once, sent as the items array.
 */
class CreateContentUsageRequestBody(@SerializedName("items") val items: List<CreateContentUsageParams>) {
    class CreateContentUsageParams(
        @SerializedName("day") val day: Int,
        @SerializedName("total_allowed_usage") val totalAllowedUsageInMinutes: Int
    )
}

class UpdateContentUsageRequestBody(@SerializedName("total_allowed_usage") val totalAllowedUsageInMinutes: Int)
