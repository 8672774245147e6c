package com.syrovik.samtools.dev.prefs

import com.syrovik.samtools.Misc.SharedPreferenceUtils
import com.syrovik.samtools.Objects.Credentials
import com.syrovik.samtools.di.ServiceModule
import com.syrovik.samtools.repositories.credentials.CredentialsRepository

/**
 * The class encapsulates all the debug changes that required to be done by the developer.
 * The methods may throw an [java.lang.IllegalAccessException] if accessed outside debug.
 */
interface DevSharedPreferences {

    /**
     * Retrieves the mobile id from the shared prefs
     * @return Mobile id if exists, otherwise null
     * @throws IllegalAccessException If accessed outside debug mode
     */
    @Throws(IllegalAccessException::class)
    fun getMobileId(): String?

    /**
     * Retrieves the credentials from the shared prefs
     * @return Credentials if exists, otherwise null
     * @throws IllegalAccessException If accessed outside debug mode
     */
    @Throws(IllegalAccessException::class)
    fun getCredentials(): Credentials?

    /**
     * Override the cloud base url.
     * @param baseUrl Cloud Base URL
     * @throws IllegalAccessException If accessed outside debug mode
     */
    fun setBaseUrl(baseUrl: String)

    /**
     * Retrieves the cloud token from the shared prefs
     * @return Cloud token if exists, otherwise null
     * @throws IllegalAccessException If accessed outside debug mode
     */
    @Throws(IllegalAccessException::class)
    fun getCloudToken(): String?

    /**
     * Save the credentials at the repository
     * @param credentials SAM credentials to save at repository
     * @throws IllegalAccessException If accessed outside debug mode
     */
    fun setCredentials(credentials: Credentials)

    companion object {

        // Implementation whose every method refuses access
        internal val emptyImpl: DevSharedPreferences = object : DevSharedPreferences {
            // Every method throws, the setters included, so no call here changes any stored state.
            @Throws(IllegalAccessException::class)
            override fun getCloudToken(): String? {
                throw IllegalAccessException("DevSharedPreferences accessible only in debug")
            }

            @Throws(IllegalAccessException::class)
            override fun getCredentials(): Credentials? {
                throw IllegalAccessException("DevSharedPreferences accessible only in debug")
            }

            @Throws(IllegalAccessException::class)
            override fun getMobileId(): String? {
                throw IllegalAccessException("DevSharedPreferences accessible only in debug")
            }

            // The setters carry no @Throws, so Java callers are not forced to catch the
            // IllegalAccessException, though it is still thrown.
            override fun setBaseUrl(baseUrl: String) {
                throw IllegalAccessException("DevSharedPreferences accessible only in debug")
            }

            override fun setCredentials(credentials: Credentials) {
                throw IllegalAccessException("DevSharedPreferences accessible only in debug")
            }
        }

        /**
         * Provide DevSharedPreferences instance. Has different effect based on the actual build.
         * @return DevSharedPreferences interface according to build
         */
        fun getInstance(): DevSharedPreferences {
            // Which implementation comes back depends on ServiceModule.instance. Callers must be
            // ready for IllegalAccessException from any method.
            return ServiceModule.instance.provideDevSharedPreferences()
        }

        // Only the setters are allowed; the getters refuse access
        internal fun telenetBuildsImpl(credentialsRepository: CredentialsRepository, pref: SharedPreferenceUtils): DevSharedPreferences {
            // Getters throw with a message naming the method. Setters write through: the base URL
            // goes to pref, the credentials go to credentialsRepository.
            return object : DevSharedPreferences {
                @Throws(IllegalAccessException::class)
                override fun getCloudToken(): String? {
                    // The message is built from the interface's simple name, giving
                    // "DevSharedPreferences.getCloudToken accessible only in debug".
                    throw IllegalAccessException("${DevSharedPreferences::class.java.simpleName}.getCloudToken accessible only in debug")
                }

                @Throws(IllegalAccessException::class)
                override fun getCredentials(): Credentials? {
                    throw IllegalAccessException("${DevSharedPreferences::class.java.simpleName}.getCredentials accessible only in debug")
                }

                @Throws(IllegalAccessException::class)
                override fun getMobileId(): String? {
                    throw IllegalAccessException("${DevSharedPreferences::class.java.simpleName}.getMobileId accessible only in debug")
                }

                override fun setBaseUrl(baseUrl: String) {
                    pref.setBaseUrl(baseUrl)
                }

                override fun setCredentials(credentials: Credentials) {
                    credentialsRepository.saveCredentials(credentials)
                }
            }
        }
    }
}
