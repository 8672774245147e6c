/*
 * Declares the factory contract for app-level repositories and use cases, on top of the network
 * map factory contract it extends. Default arguments wire the pieces together: a use case factory
 * called without arguments calls the repository factories on the same receiver, so an
 * implementation's overrides are what feed those defaults. Each default is evaluated again on
 * every call that leaves that argument out, not once.
 */
package app.di2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.di.AppModule
import app.sam.SamDefaultProvider
import app.di.users.UsersRepositoryProvider
import app.networkmap.di.NetworkMapProviders
import com.syrovik.samapp.core.data.repos.DeviceTypeListRepository
import com.syrovik.samapp.core.data.repos.RegisteredDevicesRepository
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samapp.core.data.repos.ZoneLogicFlagRepository
import com.syrovik.samapp.core.data.repos.ZonesRepository
import com.syrovik.samapp.core.data.repos.settings.AppPreferencesRepository
import com.syrovik.samapp.core.usecase.networkmap.InitNetworkMapUseCase
import com.syrovik.samapp.core.usecase.networkmap.ObserveDevicesWithUserUseCase
import com.syrovik.samtools.Sam
import com.syrovik.samtools.SamCoroutineWrapper

interface AppProviders : NetworkMapProviders {
    fun provideObserveDevicesWithUserUseCase(
        registeredDevicesRepository: RegisteredDevicesRepository = provideRegisteredDevicesRepository(),
        usersRepository: UsersRepository2 = UsersRepositoryProvider.provideUsersRepository2(),
    ): ObserveDevicesWithUserUseCase

    fun provideDeviceTypeListRepository(
        sam: SamCoroutineWrapper = SamDefaultProvider.provideSamCoroutineWrapper(),
    ): DeviceTypeListRepository

    fun provideZoneRepository(
        sam: SamCoroutineWrapper = SamDefaultProvider.provideSamCoroutineWrapper(),
    ): ZonesRepository

    /**
     * Unlike the other repository factories here, it takes no parameters, so callers have no way
     * to pass in a different SamCoroutineWrapper or repository.
     */
    fun provideUsersRepository(): ZoneLogicFlagRepository

    /**
     * With no arguments, this calls provideZoneRepository() and
     * provideRegisteredDevicesRepository() on the implementing object, so overriding either one
     * changes what this use case receives.
     */
    fun provideInitNetworkMapUseCase(
        zonesRepository: ZonesRepository = provideZoneRepository(),
        registeredDevicesRepository: RegisteredDevicesRepository = provideRegisteredDevicesRepository(),
    ): InitNetworkMapUseCase

    /**
     * Leaving out the lifecycle passes the app process lifecycle from ProcessLifecycleOwner, never
     * that of a single screen.
     */
    fun provideRegisteredDevicesRepository(
        lifecycle: Lifecycle = ProcessLifecycleOwner.get().lifecycle,
        samCoroutineWrapper: SamCoroutineWrapper = SamDefaultProvider.provideSamCoroutineWrapper(),
        sam: Sam = SamDefaultProvider.getSam(),
        appPreferencesRepository: AppPreferencesRepository = AppModule.getSettingsRepository(),
    ): RegisteredDevicesRepository
}
