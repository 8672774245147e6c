package com.syrovik.samapp.core.data.repos.ssid

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Emits the names of all SSIDs in the SSID list, those of [ssids] first, followed by those of
 * [otherSsids].
 */
fun SsidListRepository.observeNetworkSsidNames(): Flow<List<String>> =
    ssidListFlow()
        .map { result -> result.ssids.map { it.ssid } + result.otherSsids.map { it.ssid } }
