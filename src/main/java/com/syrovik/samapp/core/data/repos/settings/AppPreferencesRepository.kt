/*
 * Stores app preferences as JSON under one key and mirrors them in one in-memory state flow that
 * observers read. The flow is built on first use from the stored JSON, or from defaults when
 * nothing is stored. Each update saves first and changes the flow only when the save succeeds, so
 * observers never see an unsaved value. Each flag setter copies the current cached value, changes
 * one field and returns only that field.
 */
package com.syrovik.samapp.core.data.repos.settings

import com.google.gson.Gson
import com.syrovik.samapp.core.utils.PreferenceUtils
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.exceptionResult
import com.syrovik.samapp.core.utils.map
import com.syrovik.samapp.core.utils.onSuccess
import com.syrovik.samapp.core.utils.success
import settingsmodel.AppPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object AppPreferencesRepository {
    
    private val gson = Gson()
    
    private fun loadStoredPreferences(): AppPreferences? {
        return PreferenceUtils.getString("KEY_APP_PREFERENCES")
            ?.let { gson.fromJson(it, AppPreferences::class.java) }
    }
    
    private fun savePreferences(appPreferences: AppPreferences): Result<AppPreferences> {
        // Any exception from serializing or writing is returned as a failure result instead of
        // being thrown.
        return try {
            PreferenceUtils.putString(
                "KEY_APP_PREFERENCES",
                gson.toJson(appPreferences)
            )
            appPreferences.success()
        } catch (ex: Exception) {
            ex.exceptionResult()
        }
    }
    
    /**
     * Because it is lazy, storage is read once, and later reads come only from this flow.
     */
    private val cached by lazy { MutableStateFlow(loadStoredPreferences() ?: AppPreferences.defaults()) }
    
    fun observePreferences(): StateFlow<AppPreferences> {
        return cached.asStateFlow()
    }
    
    suspend fun updatePreferences(appPreferences: AppPreferences): Result<AppPreferences> {
        return savePreferences(appPreferences).onSuccess {
            cached.value = it
        }
    }
    
    suspend fun updateDarkModeFlag(darkMode: Boolean): Result<Boolean> {
        return updatePreferences(
            cached.value.copy(darkMode = darkMode)
        ).map {
            it.darkMode
        }
    }
    suspend fun updateHideInactiveDevicesFlag(hide: Boolean): Result<Boolean> {
        return updatePreferences(
            cached.value.copy(hideInactiveDevices = hide)
        ).map {
            it.hideInactiveDevices
        }
    }
    suspend fun updateHidePartiallySecuredNotificationsFlag(hide: Boolean): Result<Boolean> {
        return updatePreferences(
            cached.value.copy(hidePartiallySecuredNotifications = hide)
        ).map {
            it.hidePartiallySecuredNotifications
        }
    }
}
