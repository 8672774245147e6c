/*
 * Holds the network SSID list in a StateFlow backed by JSON stored in preferences under
 * KEY_NETWORK_SSID. The flow is seeded lazily from the stored JSON. loadSSID fetches a fresh list
 * through sam and passes a success to saveNetworkListSsid. That method writes preferences before
 * updating the flow, so observers see only persisted lists.
 */
package com.syrovik.samapp.core.data.repos.ssid

import com.google.gson.Gson
import com.syrovik.samapp.core.utils.PreferenceUtils
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.exceptionResult
import com.syrovik.samapp.core.utils.fromFailure
import com.syrovik.samapp.core.utils.fromSamToolsResult
import com.syrovik.samapp.core.utils.success
import com.syrovik.samtools.SamCoroutineWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import q7.SsidListResponse
import timber.log.Timber

public class SsidListRepository(
  private val sam: SamCoroutineWrapper,
  private val gson: Gson = Gson(),
) {
  // Seeded on first use from the SSID list persisted in preferences.
  private val cachedSsid: MutableStateFlow<SsidListResponse> by lazy {
    val ssid: SsidListResponse = getSsid()
    Timber.d("ssid: ${ssid}")
    MutableStateFlow(ssid)
  }

  private fun getSsid(): SsidListResponse {
    val json: String = PreferenceUtils.getStringOrDefault("KEY_NETWORK_SSID", "")!!
    // An empty string, which is also the default for a missing key, gives a response with both
    // lists empty instead of being parsed.
    val ssidListByIpName: SsidListResponse = if (json.isNotEmpty()) {
      gson.fromJson(json, SsidListResponse::class.java)!!
    } else {
      SsidListResponse(ssids = emptyList(), otherSsids = emptyList())
    }
    return ssidListByIpName
  }

  public suspend fun loadSSID(): Result<SsidListResponse> {
    when (val response: Result<SsidListResponse> = sam.getNetworkSsidList().fromSamToolsResult()) {
      is Result.Success -> {
        return saveNetworkListSsid(response.value)
      }
      is Result.Failure -> {
        // A failure leaves both preferences and the cached flow untouched.
        return response.error.fromFailure()
      }
    }
  }

  public fun ssidListFlow(): StateFlow<SsidListResponse> = cachedSsid.asStateFlow()

  public suspend fun saveNetworkListSsid(networkSsidList: SsidListResponse):
      Result<SsidListResponse> {
    try {
      Timber.d("saveNetworkListSsid: ${networkSsidList}")
      PreferenceUtils.putString("KEY_NETWORK_SSID", gson.toJson(networkSsidList))
      // This is reached only after putString succeeds, so a throw keeps the old value and returns
      // a failure Result. On first access, the lazy seed reads the JSON that was just written.
      cachedSsid.`value` = networkSsidList
      return networkSsidList.success()
    } catch (cause: Exception) {
      return cause.exceptionResult()
    }
  }
}
