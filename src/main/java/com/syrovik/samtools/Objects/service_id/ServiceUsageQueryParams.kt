package com.syrovik.samtools.Objects.service_id

/**
 * Which service usage to summarise: the last days, optionally one device, and the least usage
 * that counts.
 */
class ServiceUsageQueryParams @JvmOverloads constructor(
    val lastDays: Int,
    val deviceMac: String? = null,
    val threshold: Double? = null
)
