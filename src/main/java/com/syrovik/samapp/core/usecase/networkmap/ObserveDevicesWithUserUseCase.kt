/*
 * Pairs each registered device with its owning user by joining two live streams on userId, and
 * emits the joined list again whenever either stream changes.
 */
package com.syrovik.samapp.core.usecase.networkmap

import androidx.lifecycle.asFlow
import com.syrovik.samapp.core.data.DeviceEntry
import com.syrovik.samapp.core.data.repos.RegisteredDevicesRepository
import com.syrovik.samapp.core.data.repos.UsersRepository2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ObserveDevicesWithUserUseCase(
    private val registeredDevicesRepository: RegisteredDevicesRepository,
    private val usersRepository: UsersRepository2
) {
    fun observeDevicesWithUsers(): Flow<List<DeviceEntry>> {
        // combine emits nothing until both the device flow and the LiveData-backed user flow have
        // produced a first value, and after that it recomputes on every change from either side.
        return registeredDevicesRepository.observeRegisteredDevices()
            .combine(
                usersRepository.getUsersList().asFlow()
            ) { devices, users ->
                devices.map { device ->
                    val deviceOwner = users.find { it.userId == device.userId }
                    DeviceEntry(device, deviceOwner)
                }
            }
    }
}
