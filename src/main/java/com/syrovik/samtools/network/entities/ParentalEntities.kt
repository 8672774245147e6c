package com.syrovik.samtools.network.entities

import com.google.gson.annotations.SerializedName

/**
 * A child's daily limit for one day of the week (0 to 6): the minutes allowed that day.
 */
class ContentUsageItem(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("day") val day: Int = 0,
    @SerializedName("total_allowed_usage") val minutesUsed: Int = 0
) {
    /** The id the item is deleted by. */
    val usageId: Long get() = id
}

/**
 * A service (an app or site) parental control can block.
 */
class ParentalService(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("icon_url") val iconUrl: String? = null
) {
    /** Whether the next rule sent for this service blocks it; set by the screen, not sent itself. */
    @Transient
    private var block = false

    fun shouldBlock() = block

    fun setShouldBlock(block: Boolean) {
        this.block = block
    }
}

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
    @SerializedName("categories") val category: List<Category> = emptyList()
)

/**
 * The policy of a child's phone app.
 */
class ParentalControlUserPolicy(
    @SerializedName("paused") val paused: Boolean = false,
    @SerializedName("blocked_categories") val blockedCategories: List<Int>? = null
)
