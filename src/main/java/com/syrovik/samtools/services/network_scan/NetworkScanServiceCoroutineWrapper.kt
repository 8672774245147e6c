/*
 * Turns the callback-based NetworkScanService into suspend functions. Each call suspends a
 * cancellable coroutine and passes the service a listener made from the continuation. The
 * coroutine then resumes with a Result whose value may be null, and unwrapResult narrows that to a
 * non-null Result.
 */
package com.syrovik.samtools.services.network_scan

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.Result
import com.syrovik.samtools.failure
import com.syrovik.samtools.success
import com.syrovik.samtools.network.raw_enteties.network_scan.NetworkScan
import com.syrovik.samtools.network.raw_enteties.network_scan.NetworkScanParams
import kotlinx.coroutines.suspendCancellableCoroutine
import lorravio.toSamListener

class NetworkScanServiceCoroutineWrapper(private val networkScanService: NetworkScanService) {

    // A success without a value is reported as an unknown error.
    private fun <T> unwrapResult(result: Result<T?>): Result<T> {
        // A failure is rebuilt from its error so that it fits the Result<T> return type.
        return when (result) {
            is Result.Success -> result.value?.success() ?: SamError.unknown().failure()
            is Result.Failure -> result.error.failure()
        }
    }
    
    /**
     * The caller stays suspended until the service calls the listener, and unwrapping happens only
     * after that.
     */
    suspend fun loadLatestNetworkScanResult(): Result<NetworkScan> =
        suspendCancellableCoroutine { continuation ->
            networkScanService.loadLatestNetworkScanResult(continuation.toSamListener())
        }.let { unwrapResult(it) }

    /**
     * A null success becomes an unknown error, not false.
     */
    suspend fun markFindingAsReadForDevice(mac: String, ip: String, scanType: String, markAsRead: Boolean): Result<Boolean> =
        suspendCancellableCoroutine { continuation ->
            networkScanService.markFindingAsReadForDevice(mac, ip, scanType, markAsRead, continuation.toSamListener())
        }.let { unwrapResult(it) }

    /**
     * Has the same null-to-error handling as the other calls.
     */
    suspend fun startNetworkScan(networkScanParams: NetworkScanParams): Result<NetworkScan> =
        suspendCancellableCoroutine { continuation ->
            networkScanService.startNetworkScan(networkScanParams, continuation.toSamListener())
        }.let { unwrapResult(it) }

}
