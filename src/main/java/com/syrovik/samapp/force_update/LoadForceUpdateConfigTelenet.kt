/*
 * Fetches and activates Firebase remote config, then builds a ForceUpdateConfig from three keys:
 * an enabled flag, a minimum Android version parsed from JSON with Gson, and a Google Play URL.
 * The building step runs inside flatMap on the awaited fetch result. Exceptions thrown while
 * reading or parsing are caught, so execute returns them as an exception result instead of
 * throwing.
 */
package com.syrovik.samapp.force_update

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.google.gson.Gson
import com.syrovik.samapp.core.utils.SamResult
import com.syrovik.samapp.core.utils.exceptionResult
import com.syrovik.samapp.core.utils.flatMap
import com.syrovik.samapp.core.utils.ktx.await
import com.syrovik.samapp.core.utils.success
import model.ForceUpdateConfig
import timber.log.Timber

class LoadForceUpdateConfigTelenet {
    /**
     * Built lazily, so the Gson instance only exists once a config is actually read.
     */
    private val gson by lazy { Gson() }

    /**
     * Malformed JSON under this key makes Gson throw, and the catch in execute turns that into an
     * exception result.
     */
    private fun readUpdateConfig(remoteConfig: FirebaseRemoteConfig): ForceUpdateConfig.AndroidMinVersion = gson
        .fromJson(remoteConfig.getString("force_update_android_min_version"),
            ForceUpdateConfig.AndroidMinVersion::class.java)

    suspend fun execute(): SamResult<ForceUpdateConfig> {
        val remoteConfig = Firebase.remoteConfig

        // The fetch must finish and activate before the get calls, so they read the newly
        // activated values.
        return remoteConfig.fetchAndActivate().await().flatMap {
            try {
                success(
                    ForceUpdateConfig(
                        remoteConfig.getBoolean("force_update_enabled"),
                        readUpdateConfig(remoteConfig),
                        remoteConfig.getString("force_update_google_play_url"),
                    ).also { Timber.d(it.toString()) }
                )
            } catch (e: Exception) {
                exceptionResult(e)
            }
        }
    }
}
