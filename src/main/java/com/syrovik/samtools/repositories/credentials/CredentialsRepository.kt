package com.syrovik.samtools.repositories.credentials

import com.syrovik.samtools.Misc.SharedPreferenceUtils
import com.syrovik.samtools.Objects.Credentials

/**
 * The paired credentials, kept by SharedPreferenceUtils; null while the phone is not paired.
 */
class CredentialsRepository(private val prefs: SharedPreferenceUtils) {
    val credentials: Credentials?
        get() = prefs.getCredentials()

    fun saveCredentials(credentials: Credentials) = prefs.saveCredentials(credentials)

    fun clearCredentials() = prefs.clearCredentials()
}
