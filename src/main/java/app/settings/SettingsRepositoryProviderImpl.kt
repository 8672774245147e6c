package app.settings

import com.syrovik.samapp.core.data.repos.settings.AppPreferencesRepository

public object SettingsRepositoryProviderImpl : SettingsRepositoryProvider {
    /**
     * The repository is a single object, so every call returns the same one.
     */
    public override fun getSettingsRepository(): AppPreferencesRepository = AppPreferencesRepository
}
