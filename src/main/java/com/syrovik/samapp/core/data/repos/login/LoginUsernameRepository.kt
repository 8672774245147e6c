/*
 * Keeps the login username in preferences and mirrors it in a state flow that observers read
 * through usernameFlow. The flow is created on first access and seeded from the stored value, with
 * a null read turned into an empty string. Saving and clearing both write to preferences first and
 * turn any exception into a failure result. They change the cached value only when that write
 * succeeded, so a failed write leaves observers on the old username.
 */
package com.syrovik.samapp.core.data.repos.login

import com.syrovik.samapp.core.utils.PreferenceUtils
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.exceptionResult
import com.syrovik.samapp.core.utils.success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object LoginUsernameRepository {

    private const val KEY_LOGIN_USERNAME = "KEY_LOGIN_USERNAME"

    /**
     * The lazy delegate defers the preference read until the first use of usernameFlow,
     * saveUsername or clearUsername.
     */
    private val cachedUsername: MutableStateFlow<String> by lazy {
        MutableStateFlow(readStoredUsername().orEmpty())
    }

    private fun readStoredUsername(): String? =
        PreferenceUtils.getString(KEY_LOGIN_USERNAME)

    val usernameFlow: StateFlow<String> get() = cachedUsername.asStateFlow()

    /**
     * Saves the username and updates the cached value on success.
     */
    suspend fun saveUsername(username: String): Result<String> {
        val result = storeUsername(username)
        if (result is Result.Success) {
            cachedUsername.value = result.value
        }
        return result
    }

    /**
     * Removes the saved username and resets the cached value on success.
     */
    suspend fun clearUsername(): Result<Boolean> {
        val result = clearStoredUsername()
        if (result is Result.Success) {
            // An empty string matches the seed used when nothing is stored, so a cleared username
            // looks the same to observers as one never saved.
            cachedUsername.value = ""
        }
        return result
    }

    private fun storeUsername(username: String): Result<String> =
        try {
            PreferenceUtils.putString(KEY_LOGIN_USERNAME, username)
            username.success()
        } catch (e: Exception) {
            e.exceptionResult()
        }

    private fun clearStoredUsername(): Result<Boolean> =
        try {
            PreferenceUtils.remove(KEY_LOGIN_USERNAME)
            true.success()
        } catch (e: Exception) {
            e.exceptionResult()
        }
}
