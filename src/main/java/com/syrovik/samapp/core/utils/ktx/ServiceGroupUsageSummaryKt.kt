/*
 * Sorts service group usage summaries by display name or by txRxMbytes, ascending or descending,
 * and returns a new list rather than reordering the receiver.
 */
package com.syrovik.samapp.core.utils.ktx

import com.syrovik.samtools.network.raw_enteties.service_id.ServicesUsageSummary

fun List<ServicesUsageSummary.ServiceGroupUsageSummary>.sortByDisplayName(
    descending: Boolean,
): List<ServicesUsageSummary.ServiceGroupUsageSummary> =
    if (descending) {
        // Both sorts are stable, so groups with equal keys keep their input order in either
        // direction.
        sortedByDescending(ServicesUsageSummary.ServiceGroupUsageSummary::displayName)
    } else {
        sortedBy(ServicesUsageSummary.ServiceGroupUsageSummary::displayName)
    }

fun List<ServicesUsageSummary.ServiceGroupUsageSummary>.sortByTxRxMbytes(
    descending: Boolean,
): List<ServicesUsageSummary.ServiceGroupUsageSummary> =
    if (descending) {
        sortedByDescending(ServicesUsageSummary.ServiceGroupUsageSummary::txRxMbytes)
    } else {
        sortedBy(ServicesUsageSummary.ServiceGroupUsageSummary::txRxMbytes)
    }
