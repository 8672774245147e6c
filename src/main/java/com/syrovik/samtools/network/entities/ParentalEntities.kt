package com.syrovik.samtools.network.entities

import com.google.gson.annotations.SerializedName

/**
 * A daily usage allowance of a child for one category: minutes allowed and used.
 */
class ContentUsageItem(
    @SerializedName("id") val usageId: Long = 0,
    @SerializedName("category") val categoryId: Int = 0,
    @SerializedName("total_allowed_usage") val totalAllowedUsageInMinutes: Int = 0,
    @SerializedName("used") val usedInMinutes: Int = 0
)

/**
 * A service (an app or site) parental control can block.
 */
class ParentalService(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("icon_url") val iconUrl: String? = null
)

/**
 * A preset: a named set of categories blocked for an age.
 */
class PreSets(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("categories") val categories: List<Int>? = null
)

/**
 * The presets together with the categories they name.
 */
class PreSetsAndCategoriesCombined(
    @SerializedName("presets") val presets: List<PreSets>? = null,
    @SerializedName("categories") val categories: List<Category>? = null
)

/**
 * The policy of a child's phone app.
 */
class ParentalControlUserPolicy(
    @SerializedName("paused") val paused: Boolean = false,
    @SerializedName("blocked_categories") val blockedCategories: List<Int>? = null
)
