/*
 * Unpairs a device's endpoint app, then drops the device from the registered-devices repository.
 * It gets the status id via getDeviceStatusUseCase, calls unpairEndPointApp2 with it, and removes
 * the MAC only if that succeeds. Any earlier Failure is returned as is, and the repository is left
 * untouched.
 */
package com.syrovik.samapp.core.usecase.networkmap

import com.syrovik.samapp.core.data.repos.RegisteredDevicesRepository
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.exceptionResult
import com.syrovik.samapp.core.utils.fromFailure
import com.syrovik.samapp.core.utils.fromSamtoolsResult
import com.syrovik.samtools.SamCoroutineWrapper
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice

class UnpairDeviceEndpointAppUseCase(
    private val getDeviceStatusUseCase: GetDeviceStatusUseCase,
    private val registeredDevicesRepository: RegisteredDevicesRepository,
    private val sam: SamCoroutineWrapper
) {

    suspend fun execute(mac: String): Result<List<RegisteredDevice>>{
        val statusResult = getDeviceStatusUseCase.execute(mac)
        val unpairResult: Result<Boolean> = when(statusResult){
            is Result.Success -> {
                try {
                    // A null statusId is thrown so the catch below turns it into a Failure instead
                    // of letting it escape execute.
                    val statusId = statusResult.value.statusId ?: throw NullPointerException("Failed to unpair, device status id is null")
                    sam.unpairEndPointApp2(statusId).fromSamtoolsResult()
                }catch (ex : Exception){
                    ex.exceptionResult()
                }
            }
            is Result.Failure -> statusResult.fromFailure()
        }
        // Only Success versus Failure matters here, and the Boolean inside a Success is not
        // checked before removal.
        when(unpairResult){
            is Result.Success -> unpairResult.value
            is Result.Failure -> return unpairResult.fromFailure()
        }
        return registeredDevicesRepository.removeRegisteredDevices(listOf(mac))
    }
}
