package com.syrovik.samapp.core.data.repos.service_id

import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.exceptionResult
import com.syrovik.samapp.core.utils.flatMap
import com.syrovik.samapp.core.utils.fromSamToolsResult
import com.syrovik.samapp.core.utils.success
import com.syrovik.samtools.Objects.service_id.ServiceUsageQueryParams
import com.syrovik.samtools.SamCoroutineWrapper
import com.syrovik.samtools.network.raw_enteties.service_id.ServicesUsageSummary
import com.syrovik.samtools.network.raw_enteties.service_id.ServicesUsageSummary.ServiceGroupUsageSummary

/**
 * Loads service usage summaries and removes entries that have no names before returning them.
 */
class ServiceUsageRepository(
    private val sam: SamCoroutineWrapper
) {

    /**
     * Filters a list of [ServiceGroupUsageSummary] objects, retaining only those
     * where both [ServiceGroupUsageSummary.name] and [ServiceGroupUsageSummary.displayName]
     * are not null.
     *
     * @param list The input list of service groups to filter.
     * @return A filtered list of service groups with non-null group and display names.
     */
    private fun filterGroupsWithNames(list: List<ServiceGroupUsageSummary>): List<ServiceGroupUsageSummary> {
        // A group is dropped if either name is null; an empty input gives an empty list.
        return list.filter { serviceGroup -> serviceGroup.name != null && serviceGroup.displayName != null }
    }

    /**
     * Transforms a [ServicesUsageSummary] by filtering out specific data fields.
     *
     * - Removes service groups with null `name` or `displayName`.
     * - Removes services within each service group that have a null `displayName`.
     *
     * @param summary The original [ServicesUsageSummary] to transform.
     * @return A new [ServicesUsageSummary] with the filtered data.
     */
    private fun withFilteredGroups(summary: ServicesUsageSummary): ServicesUsageSummary {
        // Groups are filtered by name first, then services inside the remaining groups; copy keeps
        // all other summary fields.
        return summary.copy(
            servicesSummaryByGroup = filterGroupServices(filterGroupsWithNames(summary.servicesSummaryByGroup))
        )
    }

    /**
     * Filters out service usage items from a list where their `displayName` is null.
     *
     * @param list The input list of service usage items to filter.
     * @return A new list containing only the service usage items with non-null `displayName`.
     */
    private fun filterItemsWithDisplayName(
        list: List<ServiceGroupUsageSummary.ServiceUsageItem>
    ): List<ServiceGroupUsageSummary.ServiceUsageItem> {
        return list.filter { it.displayName != null }
    }

    /**
     * Filters and transforms a list of [ServiceGroupUsageSummary] by removing service usage items
     * where the `displayName` is null. It ensures that only valid entries with non-null `displayName`
     * remain within each service group.
     *
     * @param list The input list of service groups to filter.
     * @return A new list of service groups with filtered service usage items.
     */
    private fun filterGroupServices(list: List<ServiceGroupUsageSummary>): List<ServiceGroupUsageSummary> {
        // A group stays in the list even when every service is removed, leaving it with an empty
        // services list.
        return list.map { serviceGroup ->
            serviceGroup.copy(services = filterItemsWithDisplayName(serviceGroup.services))
        }
    }

    suspend fun loadServiceUsageSummary(
        queryParams: ServiceUsageQueryParams
    ): Result<ServicesUsageSummary> {
        // Only a successful response reaches flatMap; a failed call passes through unchanged.
        return sam.getServiceUsageSummary(queryParams).fromSamToolsResult()
            .flatMap {
                // Any exception thrown while filtering becomes an error Result, so callers never
                // see it thrown from here.
                try {
                    val filtered = withFilteredGroups(it)
                    filtered.success()
                } catch (ex: Exception) {
                    ex.exceptionResult()
                }
            }
    }
}
