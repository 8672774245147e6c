/*
 * Usage of services in minutes, grouped as the server reports it: each group holds its services,
 * and each service holds its minutes.
 */
package com.syrovik.samtools.network.raw_enteties.service_id

import com.google.gson.annotations.SerializedName

/** Usage of services on the home network, by group. */
data class ServicesUsageSummary(
    @SerializedName("services_summary_by_group") val servicesSummaryByGroup: List<ServiceGroupUsageSummary> = emptyList()
) {
    /**
     * One group of services; services defaults to an empty list.
     */
    data class ServiceGroupUsageSummary(
        @SerializedName("name") val name: String?,
        @SerializedName("display_name") val displayName: String?,
        @SerializedName("services") val services: List<ServiceUsageItem> = emptyList()
    ) {
        /**
         * One service and its usage in minutes, zero by default.
         */
        data class ServiceUsageItem(
            @SerializedName("name") val name: String?,
            @SerializedName("display_name") val displayName: String?,
            @SerializedName("usage_minutes") val usageMinutes: Int = 0
        )
    }
}
