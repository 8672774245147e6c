/*
 * Contract for obtaining the AppPreferencesRepository; implementations choose how it is created.
 */
package app.settings

import com.syrovik.samapp.core.data.repos.settings.AppPreferencesRepository

public interface SettingsRepositoryProvider {
    public fun getSettingsRepository(): AppPreferencesRepository
}
