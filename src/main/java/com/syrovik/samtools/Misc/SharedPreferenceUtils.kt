/*
 * Keeps app settings and login data in one SharedPreferences instance, which initialize must set
 * from migrationChain.v3() before any getter or setter runs. Reads fall back to empty strings or
 * caller defaults. Most writes go through putValue, which applies asynchronously, while
 * saveCredentials and commitBoolean commit synchronously. Credentials are split: the certificate
 * lives in the key store under "samcert" through CertUtils, and the other fields live in
 * preferences.
 */
package com.syrovik.samtools.Misc

import android.content.Context
import android.content.SharedPreferences
import com.syrovik.samtools.Objects.Credentials
import migration.MigrationChain
import java.util.UUID

object SharedPreferenceUtils {
    /** Java callers reach the object as SharedPreferenceUtils.instance. */
    @JvmField
    val instance: SharedPreferenceUtils = this

    /**
     * Set only by initialize; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var appContext: Context


    fun initialize(context: Context, migrationChain: MigrationChain) {
        appContext = context.applicationContext
        sharedPreferences = migrationChain.v3()
    }

    fun getBoolean(key: String, defValue: Boolean) =
        sharedPreferences.getBoolean(key, defValue)

    fun getBlankValue() =
        ""

    fun getInt(key: String, defValue: Int) =
        sharedPreferences.getInt(key, defValue)

    fun getPhone() =
        getStringOrDefault("phone")

    fun getSerial() =
        getStringOrDefault("serial")

    /**
     * The elvis keeps the result non-null. A key holding a non-String value makes getString throw
     * ClassCastException.
     */
    fun getStringOrDefault(key: String, defaultValue: String = ""): String =
        sharedPreferences.getString(key, defaultValue) ?: defaultValue

    fun getString(key: String) =
        getStringOrDefault(key)

    fun getBaseUrl() =
        getBaseUrlOrDefault()

    fun getBaseUrlOrDefault(defValue: String = ""): String =
        getStringOrDefault("KEY_BASE_URL", defValue)

    fun getCloudToken() =
        getStringOrDefault("cloud_token")

    /**
     * Needs a token, or both an id and a password. For example, token "" with id "a" and password
     * "" yields null. The certificate is read either way.
     */
    fun getCredentials(): Credentials? {
        val samID = getStringOrDefault("samid")
        val samPwd = getStringOrDefault("sampwd")
        val cert = CertUtils.getKeyStoreCertificate("samcert")
        val token = getStringOrDefault("KEY_AUTHORIZATION_TOKEN")
        val refreshToken = getStringOrDefault("KEY_LOGIN_REFRESH_TOKEN")

        return if (token.isNotEmpty() || (samID.isNotEmpty() && samPwd.isNotEmpty()))
            Credentials(samID, samPwd, cert, token, refreshToken)
        else
            null
    }

    /**
     * Ignores the token and the certificate, and needs both the id and the password.
     */
    fun getBasicCredentials(): Credentials? {
        val samID = getStringOrDefault("samid")
        val samPwd = getStringOrDefault("sampwd")

        return if (samID.isNotEmpty() && samPwd.isNotEmpty())
            Credentials(samID, samPwd)
        else null
    }

    /**
     * An absent or empty value creates a random lowercase UUID and stores it, so later calls
     * return the same value.
     */
    fun getOrCreateInstallationUuid(): String {
        return getStringOrDefault("installation_uuid").let {
            if (it == "") {
                UUID.randomUUID().toString().lowercase().apply {
                    setInstallationUuid(this)
                }
            } else {
                it
            }
        }
    }

    fun getMobileId() =
        getStringOrDefault("mobile_id")


    //Setters
    fun clearCredentials() {
        CertUtils.deleteKeyStoreEntry("samcert")

        // putString with null is the same as remove, so all four keys are deleted. The writes are
        // applied asynchronously.
        sharedPreferences.edit().apply {
            putString("samid", null)
            putString("sampwd", null)
            putString("KEY_AUTHORIZATION_TOKEN", null)
            putString("KEY_LOGIN_REFRESH_TOKEN", null)
        }.apply()
    }

    fun setBaseUrl(baseUrl: String) {
        sharedPreferences.putValue("KEY_BASE_URL", baseUrl)
    }

    fun saveCredentials(credentials: Credentials) {
        // A null certificate leaves any stored key store entry in place.
        credentials.cert?.let {
            CertUtils.storeCertificateInKeyStore("samcert", it)
        }

        // Null or empty fields are skipped, so earlier stored values survive a partial update.
        // commit blocks until the data is written.
        sharedPreferences.edit().apply {
            if (!credentials.samID.isNullOrEmpty()) {
                putString("samid", credentials.samID)
            }
            if (!credentials.samPwd.isNullOrEmpty()) {
                putString("sampwd", credentials.samPwd)
            }
            if (!credentials.jwtToken.isNullOrEmpty()) {
                putString("KEY_AUTHORIZATION_TOKEN", credentials.jwtToken)
            }
            if (!credentials.refreshToken.isNullOrEmpty()) {
                putString("KEY_LOGIN_REFRESH_TOKEN", credentials.refreshToken)
            }
        }.commit()
    }

    fun setInstallationUuid(uuid: String?) {
        sharedPreferences.putValue("installation_uuid", uuid)
    }

    fun setInt(key: String, value: Int) =
        sharedPreferences.putValue(key, value)


    fun setString(key: String, value: String?) =
        sharedPreferences.putValue(key, value)


    fun setSerial(serial: String?) =
        sharedPreferences.putValue("serial", serial)


    fun setPhone(phone: String?) =
        sharedPreferences.putValue("phone", phone)

    fun setBoolean(key: String, value: Boolean) =
        sharedPreferences.putValue(key, value)


    /**
     * Unlike setBoolean, this writes synchronously through commit.
     */
    fun commitBoolean(key: String, value: Boolean) =
        sharedPreferences.putValueSync(key, value)

    /**
     * null matches the String? branch of putValue, and putString with null removes the key.
     */
    fun clearInstallationUuid() =
        sharedPreferences.putValue("installation_uuid", null)

    /**
     * Clears every preference key, but leaves the key store certificate in place.
     */
    fun clearPreferences() =
        sharedPreferences.clearAll()


}
