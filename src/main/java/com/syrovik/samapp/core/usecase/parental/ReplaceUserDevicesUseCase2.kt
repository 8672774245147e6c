/*
 * Replaces a user's device MAC list through the users repository and, when that update succeeds,
 * refreshes the registered-devices repository. The refresh either runs inline, so execute returns
 * after it finishes, or is launched in devicesRefreshScope and left running on its own.
 */
package com.syrovik.samapp.core.usecase.parental

import com.syrovik.samapp.core.data.repos.RegisteredDevicesRepository
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.onSuccess
import com.syrovik.samtools.network.entities.DeviceMac
import com.syrovik.samtools.network.entities.ResponseBodyForLists
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ReplaceUserDevicesUseCase(
    private val usersRepository: UsersRepository2,
    private val registeredDevicesRepository: RegisteredDevicesRepository,
    private val devicesRefreshScope: CoroutineScope = GlobalScope
) {
    suspend fun execute(
        userId: Int,
        devicesMacAddresses: List<String>,
        fireAndForgetDevicesRefresh: Boolean
    ): Result<ResponseBodyForLists<DeviceMac>> = usersRepository.updateUserDeviceMacs(userId, devicesMacAddresses).onSuccess {
        loadRegisteredDevices(fireAndForgetDevicesRefresh)
    }

    private suspend fun loadRegisteredDevices(fireAndForgetDevicesRefresh: Boolean) {
        if (fireAndForgetDevicesRefresh) {
            // Passing the caller's coroutineContext, which carries its Job, makes the refresh a
            // child of the calling coroutine rather than of devicesRefreshScope's own job.
            devicesRefreshScope.launch(coroutineContext) {
                registeredDevicesRepository.refreshDevices()
            }
        } else {
            registeredDevicesRepository.refreshDevices()
        }
    }
}
