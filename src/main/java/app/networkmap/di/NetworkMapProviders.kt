/*
 * Declares factories for the network-map use cases, where each parameter defaults to a dependency
 * fetched from an app-wide provider, so a caller can omit arguments or supply its own.
 */
package app.networkmap.di

import app.di.users.UsersRepositoryProvider
import app.di2.AppProvidersImpl
import app.sam.SamDefaultProvider
import com.syrovik.samapp.core.data.repos.RegisteredDevicesRepository
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samapp.core.usecase.networkmap.GetChildAppVerificationCodeUseCase
import com.syrovik.samapp.core.usecase.networkmap.GetDeviceStatusUseCase
import com.syrovik.samapp.core.usecase.networkmap.RemoveDeviceOwnerUseCase
import com.syrovik.samapp.core.usecase.networkmap.ReplaceDeviceOwnerUseCase
import com.syrovik.samapp.core.usecase.networkmap.UnpairDeviceEndpointAppUseCase
import com.syrovik.samtools.SamCoroutineWrapper

interface NetworkMapProviders {
    /**
     * Kotlin evaluates a default expression on every call that omits that argument, so each such
     * call asks SamDefaultProvider again; implementations inherit these defaults and cannot
     * restate them.
     */
    fun provideGetDeviceStatusUseCase(sam: SamCoroutineWrapper = SamDefaultProvider.provideSamCoroutineWrapper()): GetDeviceStatusUseCase

    fun provideReplaceDeviceOwnerUseCase(
        registeredDevicesRepository: RegisteredDevicesRepository = AppProvidersImpl.defaultRegisteredDevicesRepository(),
        usersRepository: UsersRepository2 = UsersRepositoryProvider.getUserRepository()
    ): ReplaceDeviceOwnerUseCase

    fun provideRemoveDeviceOwnerUseCase(
        registeredDevicesRepository: RegisteredDevicesRepository = AppProvidersImpl.defaultRegisteredDevicesRepository(),
        usersRepository: UsersRepository2 = UsersRepositoryProvider.getUserRepository()
    ): RemoveDeviceOwnerUseCase

    /**
     * When omitted, the status use case comes from this interface's own
     * provideGetDeviceStatusUseCase, which dispatches to the implementing object and fills its own
     * default wrapper separately from the sam parameter here.
     */
    fun provideUnpairDeviceEndpointAppUseCase(
        getDeviceStatusUseCase: GetDeviceStatusUseCase = provideGetDeviceStatusUseCase(),
        registeredDevicesRepository: RegisteredDevicesRepository = AppProvidersImpl.defaultRegisteredDevicesRepository(),
        sam: SamCoroutineWrapper = SamDefaultProvider.provideSamCoroutineWrapper()
    ): UnpairDeviceEndpointAppUseCase

    fun provideGetChildAppVerificationCodeUseCase(sam: SamCoroutineWrapper = SamDefaultProvider.provideSamCoroutineWrapper()): GetChildAppVerificationCodeUseCase
}
