/*
 * Keeps the router's Wi-Fi SSID persisted in preferences and mirrors it in an in-memory state flow
 * that callers can observe. loadSSID asks the router through the coroutine wrapper and, when the
 * data has a first available SSID, stores it through saveSsid. A failure from either step comes
 * back as a failure result. saveSsid writes the preference before updating the flow.
 */
package com.syrovik.samapp.core.data.repos.ssid

import com.syrovik.samapp.core.utils.PreferenceUtils
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.exceptionResult
import com.syrovik.samapp.core.utils.fromFailure
import com.syrovik.samapp.core.utils.fromSamToolsResult
import com.syrovik.samapp.core.utils.success
import com.syrovik.samtools.Objects.WifiData
import com.syrovik.samtools.SamCoroutineWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class SsidRepository(private val sam: SamCoroutineWrapper) {

    /**
     * Created on first access from the stored value, so it starts from whatever was last
     * persisted.
     */
    private val cachedSsid: MutableStateFlow<String> by lazy {
        val savedSsid = savedSsid
        Timber.d("ssid: $savedSsid")
        MutableStateFlow(savedSsid)
    }

    /**
     * Read again from preferences on each access, falling back to the given default when the key
     * is unset.
     */
    private val savedSsid: String
        get() = PreferenceUtils.getStringOrDefault("KEY_ROUTER_SSID", "")

    /**
     * Loads the SSID data from the router and saves its first available SSID, if any.
     */
    suspend fun loadSSID(): Result<WifiData.SSID> {
        return when (val ssidResult = sam.getWifiSsid().fromSamToolsResult()) {
            is Result.Success -> try {
                val ssidData = ssidResult.value
                // With no available SSID, the router data is returned unchanged and nothing is
                // saved.
                val firstAvailableSsid = ssidData.firstAvailableSsid ?: return ssidData.success()
                when (val ssidSaveResult = saveSsid(firstAvailableSsid)) {
                    is Result.Success -> ssidData.success()
                    is Result.Failure -> ssidSaveResult.error.fromFailure()
                }
            } catch (e: Exception) {
                // An exception thrown while reading or saving becomes a failure result instead of
                // propagating.
                e.exceptionResult()
            }
            is Result.Failure -> ssidResult.error.fromFailure()
        }
    }

    /**
     * A [StateFlow] of the currently saved SSID of [SsidRepository].
     */
    fun observeCachedSsid(): StateFlow<String> = cachedSsid.asStateFlow()

    suspend fun saveSsid(ssid: String): Result<Boolean> =
        try {
            Timber.d("saveSSID: $ssid")
            PreferenceUtils.putString("KEY_ROUTER_SSID", ssid)
            // Set only after the preference write returns without throwing, so observers never see
            // a value that failed to persist.
            cachedSsid.value = ssid
            true.success()
        } catch (e: Exception) {
            e.exceptionResult()
        }

}
