/*
 * Declares how implementers build a ReplaceUserDevicesUseCase2 from a users repository and a
 * registered-devices repository.
 */
package app.di.users

import com.syrovik.samapp.core.data.repos.RegisteredDevicesRepository
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samapp.core.usecase.parental.ReplaceUserDevicesUseCase2
import app.di2.AppProvidersImpl

interface DeviceReplacementProvider {
    fun getUsersRepository(): UsersRepository2
    /**
     * Both arguments have defaults evaluated at call time: this interface's own getUsersRepository
     * and the AppProvidersImpl singleton, so callers may pass neither.
     */
    fun replaceUserDevices(
        usersRepository: UsersRepository2 = getUsersRepository(),
        registeredDevicesRepository: RegisteredDevicesRepository = AppProvidersImpl.instance.provideRegisteredDevicesRepository()
    ): ReplaceUserDevicesUseCase2
}
