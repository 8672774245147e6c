/*
 * Singleton implementation of NetworkMapProviders that builds a new use case on each call by
 * handing its arguments straight to the constructor, keeping no state between calls.
 */
package app.networkmap.di

import com.syrovik.samapp.core.data.repos.RegisteredDevicesRepository
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samapp.core.usecase.networkmap.GetChildAppVerificationCodeUseCase
import com.syrovik.samapp.core.usecase.networkmap.GetDeviceStatusUseCase
import com.syrovik.samapp.core.usecase.networkmap.RemoveDeviceOwnerUseCase
import com.syrovik.samapp.core.usecase.networkmap.ReplaceDeviceOwnerUseCase
import com.syrovik.samapp.core.usecase.networkmap.UnpairDeviceEndpointAppUseCase
import com.syrovik.samtools.SamCoroutineWrapper

/**
 * Calls through this object still get the interface's default arguments, so
 * provideGetDeviceStatusUseCase() with no argument uses SamDefaultProvider's wrapper.
 */
object NetworkMapProvidersImpl : NetworkMapProviders {
    override fun provideGetDeviceStatusUseCase(sam: SamCoroutineWrapper): GetDeviceStatusUseCase =
        GetDeviceStatusUseCase(sam)

    /**
     * The replace and remove owner use cases take the same two repositories and no wrapper.
     */
    override fun provideReplaceDeviceOwnerUseCase(
        registeredDevicesRepository: RegisteredDevicesRepository,
        usersRepository: UsersRepository2
    ): ReplaceDeviceOwnerUseCase =
        ReplaceDeviceOwnerUseCase(
            registeredDevicesRepository,
            usersRepository
        )

    override fun provideRemoveDeviceOwnerUseCase(
        registeredDevicesRepository: RegisteredDevicesRepository,
        usersRepository: UsersRepository2
    ): RemoveDeviceOwnerUseCase = RemoveDeviceOwnerUseCase(
        registeredDevicesRepository,
        usersRepository
    )

    /**
     * Arguments go positionally into the constructor, so their order must match its parameters; a
     * call omitting getDeviceStatusUseCase gets a fresh one built through
     * provideGetDeviceStatusUseCase.
     */
    override fun provideUnpairDeviceEndpointAppUseCase(
        getDeviceStatusUseCase: GetDeviceStatusUseCase,
        registeredDevicesRepository: RegisteredDevicesRepository,
        sam: SamCoroutineWrapper
    ): UnpairDeviceEndpointAppUseCase = UnpairDeviceEndpointAppUseCase(
        getDeviceStatusUseCase,
        registeredDevicesRepository,
        sam
    )

    override fun provideGetChildAppVerificationCodeUseCase(sam: SamCoroutineWrapper): GetChildAppVerificationCodeUseCase =
        GetChildAppVerificationCodeUseCase(sam)
}
