package com.syrovik.samtools

import com.syrovik.samtools.Objects.Enums.PushState
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamCloud.DeviceManager
import com.syrovik.samtools.SamCloud.PushManager
import com.syrovik.samtools.WebSocket.SamWebSocket
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice
import kotlinx.coroutines.CancellableContinuation
import models.SsidListResponse
import kotlin.coroutines.resume

/**
 * Wraps listener callbacks in coroutines.
 */
object SamCoroutineWrapper {

    /**
     * Each adapter owns one continuation and turns one listener callback into one resume.
     */
    class PushStateSetAdapter(private val continuation: CancellableContinuation<SamResult<Boolean>>) :
        PushManager.Listeners.SetPushState {
        override fun onSetPushState(success: Boolean, error: SamError) {
            // The value and the error travel together in SamResult; neither is checked here.
            continuation.resumeWithResult(success, error)
        }
    }

    class PushStateGetAdapter(private val continuation: CancellableContinuation<SamResult<PushState>>) :
        PushManager.Listeners.GetPushState {
        override fun onGetPushState(success: Boolean, state: PushState, error: SamError) {
            // The success flag is not forwarded, so a failed call still yields whatever state was
            // passed in; callers must inspect the error.
            continuation.resumeWithResult(state, error)
        }
    }

    class TrackStateSetAdapter(private val continuation: CancellableContinuation<SamResult<Boolean>>) :
        PushManager.Listeners.SetTrackState {
        override fun onSetTrackState(success: Boolean, error: SamError) {
            continuation.resumeWithResult(success, error)
        }
    }

    class RegisteredDevicesFetchAdapter(private val continuation: CancellableContinuation<SamResult<List<RegisteredDevice>>>) :
        DeviceManager.Listeners.GetRegisteredDevice {
        override fun onRegisteredDevicesFetched(
            success: Boolean,
            devices: List<RegisteredDevice>,
            error: SamError
        ) {
            // As with the push-state getter, the device list is returned even when success is
            // false, so only the error shows failure.
            continuation.resumeWithResult(devices, error)
        }
    }

    class ResultCallbackAdapter<T>(private val continuation: CancellableContinuation<SamResult<SsidListResponse>>) :
        SamListener {
        fun complete(result: SsidListResponse, error: SamError) {
            continuation.resumeWithResult(result, error)
        }

        override fun onResult(result: Any, error: SamError) {
            // Any other result type makes this cast throw ClassCastException to whoever called
            // onResult, and the continuation then stays suspended.
            complete(result as SsidListResponse, error)
        }
    }

    class SetWifiCredsAdapter(private val continuation: CancellableContinuation<SamResult<Boolean>>) :
        SamWebSocket.Listeners.SetWifiCreds {
        override fun onSetWifiCreds(result: Boolean, error: SamError) {
            continuation.resumeWithResult(result, error)
        }
    }

    class SetWifiPasswordAdapter(private val continuation: CancellableContinuation<SamResult<Boolean>>) :
        SamWebSocket.Listeners.SetWifiPassword {
        override fun onSetWifiPassword(result: Boolean, error: SamError) {
            continuation.resumeWithResult(result, error)
        }
    }

    class SetWifiChannelAdapter(private val continuation: CancellableContinuation<SamResult<Boolean>>) :
        SamWebSocket.Listeners.SetWifiChannel {
        override fun onSetWifiChannel(result: Boolean, error: SamError) {
            continuation.resumeWithResult(result, error)
        }
    }

    class GetPPPUserAdapter(private val continuation: CancellableContinuation<SamResult<String>>) :
        SamWebSocket.Listeners.GetPPPUser {
        override fun onGetPPPUser(username: String, error: SamError) {
            continuation.resumeWithResult(username, error)
        }
    }

    class SetPPPUserAdapter(private val continuation: CancellableContinuation<SamResult<Boolean>>) :
        SamWebSocket.Listeners.SetPPPUser {
        override fun onSetPPPUser(result: Boolean, error: SamError) {
            continuation.resumeWithResult(result, error)
        }
    }

    class GetPPPPasswordAdapter(private val continuation: CancellableContinuation<SamResult<String>>) :
        SamWebSocket.Listeners.GetPPPPassword {
        override fun onGetPPPPassword(password: String, error: SamError) {
            continuation.resumeWithResult(password, error)
        }
    }

    class SetPPPPasswordAdapter(private val continuation: CancellableContinuation<SamResult<Boolean>>) :
        SamWebSocket.Listeners.SetPPPPassword {
        override fun onSetPPPPassword(result: Boolean, error: SamError) {
            continuation.resumeWithResult(result, error)
        }
    }

    class GetRouterModelAdapter(private val continuation: CancellableContinuation<SamResult<String>>) :
        SamWebSocket.Listeners.GetRouterModel {
        override fun onGetRouterModel(model: String, error: SamError) {
            continuation.resumeWithResult(model, error)
        }
    }

    // Hands the callback's value and error back to the suspended caller.
    private fun <T> CancellableContinuation<SamResult<T>>.resumeWithResult(
        result: T,
        error: SamError
    ) {
        // Each adapter must fire only once: kotlinx throws IllegalStateException when a
        // continuation is resumed twice, and drops the value if the caller was already cancelled.
        resume(SamResult(result, error))
    }
}
