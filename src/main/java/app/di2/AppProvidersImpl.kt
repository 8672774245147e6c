/*
 * Implements the provider contract as one object. Use cases owned by this package are built here
 * by constructor, repositories come from the factory functions on their own types, and network map
 * use cases are forwarded unchanged to NetworkMapProvidersImpl. Overrides cannot redeclare default
 * arguments, so callers get the interface defaults, which in turn call back into the overrides in
 * this object.
 */
package app.di2

import androidx.lifecycle.Lifecycle
import app.networkmap.di.NetworkMapProvidersImpl
import com.syrovik.samapp.core.data.repos.DeviceTypeListRepository
import com.syrovik.samapp.core.data.repos.RegisteredDevicesRepository
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samapp.core.data.repos.ZoneLogicFlagRepository
import com.syrovik.samapp.core.data.repos.ZonesRepository
import com.syrovik.samapp.core.data.repos.settings.AppPreferencesRepository
import com.syrovik.samapp.core.usecase.networkmap.ObserveDevicesWithUserUseCase
import com.syrovik.samapp.core.usecase.networkmap.InitNetworkMapUseCase
import com.syrovik.samapp.core.usecase.networkmap.GetChildAppVerificationCodeUseCase
import com.syrovik.samapp.core.usecase.networkmap.GetDeviceStatusUseCase
import com.syrovik.samapp.core.usecase.networkmap.RemoveDeviceOwnerUseCase
import com.syrovik.samapp.core.usecase.networkmap.ReplaceDeviceOwnerUseCase
import com.syrovik.samapp.core.usecase.networkmap.UnpairDeviceEndpointAppUseCase
import com.syrovik.samtools.Sam
import com.syrovik.samtools.SamCoroutineWrapper

object AppProvidersImpl : AppProviders {
    // Network map providers are forwarded to this instance
    private val dependencies = NetworkMapProvidersImpl

    /**
     * Builds a new ObserveDevicesWithUserUseCase on every call, and named arguments tie each
     * repository to its constructor parameter by name rather than by position.
     */
    override fun provideObserveDevicesWithUserUseCase(
        registeredDevicesRepository: RegisteredDevicesRepository,
        usersRepository: UsersRepository2,
    ): ObserveDevicesWithUserUseCase = ObserveDevicesWithUserUseCase(
        registeredDevicesRepository = registeredDevicesRepository,
        usersRepository = usersRepository,
    )

    /**
     * The wrapper the caller passes in reaches the network map provider unchanged.
     */
    override fun provideGetDeviceStatusUseCase(
        sam: SamCoroutineWrapper
    ): GetDeviceStatusUseCase = dependencies.provideGetDeviceStatusUseCase(sam)

    /**
     * Both repositories are passed by position, and because their types differ, a change in
     * parameter order on the receiving side fails to compile instead of mixing the two up.
     */
    override fun provideReplaceDeviceOwnerUseCase(
        registeredDevicesRepository: RegisteredDevicesRepository,
        usersRepository: UsersRepository2,
    ): ReplaceDeviceOwnerUseCase =
        dependencies.provideReplaceDeviceOwnerUseCase(registeredDevicesRepository, usersRepository)

    override fun provideRemoveDeviceOwnerUseCase(
        registeredDevicesRepository: RegisteredDevicesRepository,
        usersRepository: UsersRepository2,
    ): RemoveDeviceOwnerUseCase =
        dependencies.provideRemoveDeviceOwnerUseCase(registeredDevicesRepository, usersRepository)

    /**
     * Whether this returns a fresh or a shared repository depends on
     * DeviceTypeListRepository.getRepository, not on this object.
     */
    override fun provideDeviceTypeListRepository(
        sam: SamCoroutineWrapper,
    ): DeviceTypeListRepository = DeviceTypeListRepository.getRepository(sam)

    /**
     * As with the device type list, any reuse of instances across calls comes from
     * ZonesRepository.getInstance.
     */
    override fun provideZoneRepository(
        sam: SamCoroutineWrapper,
    ): ZonesRepository = ZonesRepository.getInstance(sam)

    /**
     * Takes no arguments and always returns the ZoneLogicFlagRepository object, so callers cannot
     * substitute another repository here.
     */
    override fun provideUsersRepository(): ZoneLogicFlagRepository =
        ZoneLogicFlagRepository

    /**
     * The status use case is an input rather than built here, so the caller decides which
     * GetDeviceStatusUseCase instance unpairing relies on; named arguments keep the three inputs
     * matched by name.
     */
    override fun provideUnpairDeviceEndpointAppUseCase(
        getDeviceStatusUseCase: GetDeviceStatusUseCase,
        registeredDevicesRepository: RegisteredDevicesRepository,
        sam: SamCoroutineWrapper
    ): UnpairDeviceEndpointAppUseCase = dependencies.provideUnpairDeviceEndpointAppUseCase(
        getDeviceStatusUseCase = getDeviceStatusUseCase,
        registeredDevicesRepository = registeredDevicesRepository,
        sam = sam
    )

    override fun provideGetChildAppVerificationCodeUseCase(
        sam: SamCoroutineWrapper,
    ): GetChildAppVerificationCodeUseCase = dependencies.provideGetChildAppVerificationCodeUseCase(sam)

    /**
     * Builds a new use case on each call; when it is called through the interface without
     * arguments, the repositories come from provideZoneRepository() and
     * provideRegisteredDevicesRepository() of this object.
     */
    override fun provideInitNetworkMapUseCase(
        zonesRepository: ZonesRepository,
        registeredDevicesRepository: RegisteredDevicesRepository
    ): InitNetworkMapUseCase = InitNetworkMapUseCase(
        zonesRepository = zonesRepository,
        registeredDevicesRepository = registeredDevicesRepository
    )

    /**
     * The four inputs go to RegisteredDevicesRepository.create by position, in the order declared
     * here; SamCoroutineWrapper and Sam are distinct types, so swapping those two would not
     * compile.
     */
    override fun provideRegisteredDevicesRepository(
        lifecycle: Lifecycle,
        samCoroutineWrapper: SamCoroutineWrapper,
        sam: Sam,
        appPreferencesRepository: AppPreferencesRepository,
    ): RegisteredDevicesRepository = RegisteredDevicesRepository.create(
        lifecycle, samCoroutineWrapper, sam, appPreferencesRepository
    )
}
