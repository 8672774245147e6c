/*
 * Removes a device's owner in two steps: the user record drops the device, then the registered
 * device drops its owner, and the second step runs only if the first succeeds.
 */
package com.syrovik.samapp.core.usecase.networkmap

import com.syrovik.samapp.core.data.repos.RegisteredDevicesRepository
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.fromFailure

/**
 * remove device owner
 * */
class RemoveDeviceOwnerUseCase(
    private val registeredDevicesRepository: RegisteredDevicesRepository,
    private val usersRepository: UsersRepository2
) {
    suspend fun execute(deviceMac: String, userId: Int): Result<Boolean> {
        val result = usersRepository.removeDeviceFromUser(userId, deviceMac)
        // On failure the user-step error is passed on through fromFailure, and the device step is
        // skipped.
        return when (result) {
            is Result.Success -> {
                // Its result is returned as is, and the earlier user-side removal stays in place
                // whatever it returns.
                registeredDevicesRepository.removeDeviceOwner(deviceMac)
            }
            is Result.Failure -> fromFailure(result.error)
        }
    }
}
