package com.syrovik.samapp.core.utils.ktx

import q7.SsidEntry
import q7.SsidListResponse

/**
 * Returns a combined list of all SSID entries (both [SsidListResponse.ssids] and
 * [SsidListResponse.otherSsids]).
 */
fun SsidListResponse.allSsids(): List<SsidEntry> = ssids + otherSsids

/** Returns a list of SSID entries with [SsidEntry.enabled] = true. */
fun List<SsidEntry>.filterEnabled(): List<SsidEntry> = filter { it.enabled }

/**
 * Finds the first preferred SSID.
 *
 * @param includeDisabledNetworks If true, checks all SSIDs; if false, only enabled ones.
 * @return The SSID string if found, null otherwise.
 */
fun SsidListResponse.findFirstSsid(includeDisabledNetworks: Boolean): String? {
    // Entries from ssids precede otherSsids, so a preferred entry in ssids wins over one in
    // otherSsids.
    val candidates = if (includeDisabledNetworks) allSsids() else allSsids().filterEnabled()
    // Null when no candidate is preferred, including when both lists are empty.
    return candidates.firstOrNull { it.isPreferred }?.ssid
}
