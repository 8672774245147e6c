package com.syrovik.samtools.network.raw_enteties.feed

import com.google.gson.annotations.SerializedName

/** The number of alerts in the period, in all. */
class EventCount(@SerializedName("total") val total: Int = 0)

/** The number of alerts in the period, by kind. */
class CategoryCount(
    @SerializedName("password_alerts") val passwordAlerts: Int = 0,
    @SerializedName("web_alerts") val webAlerts: Int = 0,
    @SerializedName("endpoint_security_alerts") val endpointSecurityAlerts: Int = 0,
    @SerializedName("network_alerts") val networkAlerts: Int = 0
)

/** A feed item of the translated feed, as the server sends it. */
internal class RawFeedItem(
    @SerializedName("id") val id: Long?,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("is_read") val isRead: Boolean?,
    @SerializedName("link") val link: String?,
    @SerializedName("author") val author: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("rank") val rank: Int?,
    @SerializedName("date_start") val dateStart: String?,
    @SerializedName("date_end") val dateEnd: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("region") val region: String?
)
