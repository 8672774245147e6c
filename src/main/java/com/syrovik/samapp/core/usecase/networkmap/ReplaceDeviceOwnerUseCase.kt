/*
 * Makes userId the owner of a device in two steps: the user gets the device assigned by id, then
 * the registered device records that user as its owner, and the second step runs only on success.
 */
package com.syrovik.samapp.core.usecase.networkmap

import com.syrovik.samapp.core.data.repos.RegisteredDevicesRepository
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.fromFailure

/**
 * replace device owner
 * */
class ReplaceDeviceOwnerUseCase(
    private val registeredDevicesRepository: RegisteredDevicesRepository,
    private val usersRepository: UsersRepository2
) {
    suspend fun execute(deviceMac: String, userId: Int): Result<Boolean> {
        // A failure from the assignment is passed on through fromFailure, and the device record is
        // left untouched.
        return when (val result = usersRepository.assignDeviceToUserById(userId, deviceMac)) {
            is Result.Success -> {
                // Its result is returned as is, and the assignment already made on the user side
                // stays in place whatever it returns.
                registeredDevicesRepository.setDeviceOwner(deviceMac, userId)
            }
            is Result.Failure -> fromFailure(result.error)
        }
    }
}
