package com.syrovik.samtools

import com.syrovik.samtools.Objects.PortForwardingRule
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.Objects.WifiData
import com.syrovik.samtools.SamCloud.DeviceManager
import com.syrovik.samtools.SamCloud.SamCloud
import com.syrovik.samtools.WebSocket.SamWebSocket
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Each call creates a fresh listener bound only to its own continuation. Concurrent calls
 * therefore share no state inside this object.
 */
object SamCoroutineWrapper {

// ---------------------------------- Extra Functions ---------------------------------
    /**
     * Helper function to handle the common logic of resuming coroutine continuations
     */
    private fun <T> resumeResult(continuation: CancellableContinuation<Result<T>>, data: T, error: SamError) {
        // Failure is decided only by error.type. A callback reporting success = false with a null
        // type still resumes as a success carrying false.
        if (error.type != null) {
            // Only error.message reaches the caller, wrapped in a plain Exception, so the error
            // type is lost. Each listener must fire at most once, because resuming the same
            // continuation twice throws IllegalStateException. If it never fires, the caller stays
            // suspended until it is cancelled. No cancellation handler is registered here, so a
            // later resume on a cancelled continuation is simply ignored.
            continuation.resume(Result.failure(Exception(error.message)))
        } else {
            continuation.resume(Result.success(data))
        }
    }

// ---------------------------------- Callback Classes ---------------------------------
    private class DeletePfRulesCallback(private val continuation: CancellableContinuation<Result<List<PortForwardingRule>>>) : SamWebSocket.Listeners.DeletePFRules {
        /**
         * The ArrayList is handed back as a read-only List without copying, so it stays the same
         * object the listener received.
         */
        override fun onDeletePFRules(rules: ArrayList<PortForwardingRule>, error: SamError) { resumeResult(continuation, rules, error) }
    }

    private class AppVersionSupportCallback(private val continuation: CancellableContinuation<Result<Boolean>>) : SamCloud.Listeners.CheckAppVersionSupport {
        /**
         * The Boolean returned is shouldUpdate, so true means an update is needed rather than that
         * the version is supported. The reported version is dropped.
         */
        override fun onCheckAppVersionSupport(version: String?, shouldUpdate: Boolean, error: SamError) { resumeResult(continuation, shouldUpdate, error) }
    }

    private class DeviceTypeUpdateCallback(private val continuation: CancellableContinuation<Result<RegisteredDevice>>) : DeviceManager.Listeners.UpdateDeviceType {
        /**
         * Both success and message are ignored. Only updatedDevice is passed on, and it is dropped
         * when error.type is set.
         */
        override fun onDeviceTypeUpdate(success: Boolean, message: String?, updatedDevice: RegisteredDevice, error: SamError) { resumeResult(continuation, updatedDevice, error) }
    }

    private class DeleteDeviceCallback(private val continuation: CancellableContinuation<Result<Boolean>>) : DeviceManager.Listeners.DeleteDeviceByID {
        /**
         * A false success is returned as a successful result, so callers must check the value as
         * well as the Result.
         */
        override fun onDeleteDevice(success: Boolean, error: SamError) { resumeResult(continuation, success, error) }
    }

    private class DisplayNameUpdateCallback(private val continuation: CancellableContinuation<Result<Boolean>>) : DeviceManager.Listeners.UpdateDisplayName {
        override fun onDisplayNameUpdate(success: Boolean, message: String?, error: SamError) { resumeResult(continuation, success, error) }
    }

    private class DeviceZoneUpdateCallback(private val continuation: CancellableContinuation<Result<Boolean>>) : DeviceManager.Listeners.UpdateDeviceZone {
        override fun onUpdateDeviceZone(success: Boolean, error: SamError) { resumeResult(continuation, success, error) }
    }

    // Resumes with the status that was requested, not the one reported by the callback
    private class CyberProtectionUpdateCallback(private val continuation: CancellableContinuation<Result<Boolean>>, private val status: Boolean) : DeviceManager.Listeners.UpdateCyberProtection {
        /**
         * On failure the requested status is discarded too, and the caller receives only the error
         * message.
         */
        override fun onUpdateCyberProtection(newStatus: Boolean, error: SamError) { resumeResult(continuation, status, error) }
    }

    private class WifiSsidCallback(private val continuation: CancellableContinuation<Result<WifiData.SSID>>) : SamWebSocket.Listeners.GetWifiSSID {
        override fun onGetWifiSSID(wifiData: WifiData.SSID, error: SamError) { resumeResult(continuation, wifiData, error) }
    }

    private class WifiChannelCallback(private val continuation: CancellableContinuation<Result<WifiData.Channel>>) : SamWebSocket.Listeners.GetWifiChannel {
        override fun onGetWifiChannel(channel: WifiData.Channel, error: SamError) { resumeResult(continuation, channel, error) }
    }

    private class WifiPasswordCallback(private val continuation: CancellableContinuation<Result<WifiData.Encryption>>) : SamWebSocket.Listeners.GetWifiPassword {
        override fun onGetWifiPassword(data: WifiData.Encryption, error: SamError) { resumeResult(continuation, data, error) }
    }

    private class WifiStateCallback(private val continuation: CancellableContinuation<Result<WifiData.State>>) : SamWebSocket.Listeners.GetWifiState {
        /**
         * The success flag is ignored here, so a false success with a null error type still yields
         * the state as a success.
         */
        override fun onGetWifiState(success: Boolean, state: WifiData.State, error: SamError) { resumeResult(continuation, state, error) }
    }

// ---------------------------------- App Version Functions ---------------------------------
    /**
     * Check app version support using coroutines
     */
    suspend fun checkAppVersionSupport(deviceUniqueID: String) = suspendCancellableCoroutine<Result<Boolean>> { continuation ->
        SamCloud.checkAppVersionSupport(deviceUniqueID, AppVersionSupportCallback(continuation))
    }

// ---------------------------------- Device Management Functions ---------------------------------
    /**
     * Update device type using coroutines
     */
    suspend fun updateDeviceType(registeredDevice: RegisteredDevice, deviceType: String) = suspendCancellableCoroutine<Result<RegisteredDevice>> { continuation ->
        SamCloud.updateDeviceType(registeredDevice, deviceType, DeviceTypeUpdateCallback(continuation))
    }

    /**
     * Delete device using coroutines
     */
    suspend fun deleteDevice(deviceUniqueID: String) = suspendCancellableCoroutine<Result<Boolean>> { continuation ->
        SamCloud.deleteDevice(deviceUniqueID, DeleteDeviceCallback(continuation))
    }

    /**
     * Update display name using coroutines
     */
    suspend fun updateDisplayName(deviceUniqueID: String, name: String) = suspendCancellableCoroutine<Result<Boolean>> { continuation ->
        SamCloud.updateDisplayName(deviceUniqueID, name, DisplayNameUpdateCallback(continuation))
    }

    /**
     * Update device zone using coroutines
     */
    suspend fun updateDeviceZone(deviceUniqueID: String, zoneUUID: String, defaultZone: Boolean) = suspendCancellableCoroutine<Result<Boolean>> { continuation ->
        SamCloud.updateDeviceZone(deviceUniqueID, zoneUUID, defaultZone, DeviceZoneUpdateCallback(continuation))
    }

    /**
     * Update cyber protection status using coroutines
     */
    suspend fun updateCyberProtectionStatus(protectionDeviceZoneUUID: String, status: Boolean) = suspendCancellableCoroutine<Result<Boolean>> { continuation ->
        SamCloud.updateCyberProtectionStatus(protectionDeviceZoneUUID, status, 
            CyberProtectionUpdateCallback(continuation, status))
    }

// ---------------------------------- WiFi Management Functions ---------------------------------
    /**
     * Get WiFi password using coroutines
     */
    suspend fun getWifiPassword() = suspendCancellableCoroutine<Result<WifiData.Encryption>> { continuation ->
        SamWebSocket.getWifiPassword(WifiPasswordCallback(continuation))
    }

    /**
     * Get WiFi SSID using coroutines
     */
    suspend fun getWifiSSID() = suspendCancellableCoroutine<Result<WifiData.SSID>> { continuation ->
        SamWebSocket.getWifiSSID(WifiSsidCallback(continuation))
    }

    /**
     * Get WiFi channel using coroutines
     */
    suspend fun getWifiChannel() = suspendCancellableCoroutine<Result<WifiData.Channel>> { continuation ->
        SamWebSocket.getWifiChannel(WifiChannelCallback(continuation))
    }

    /**
     * Get WiFi state using coroutines
     */
    suspend fun getWifiState() = suspendCancellableCoroutine<Result<WifiData.State>> { continuation ->
        SamWebSocket.getWifiState(WifiStateCallback(continuation))
    }

// ---------------------------------- Firewall Management Functions ---------------------------------
    /**
     * Delete port forwarding rules using coroutines
     */
    suspend fun deletePortForwardingRules(list: ArrayList<PortForwardingRule>) = suspendCancellableCoroutine<Result<List<PortForwardingRule>>> { continuation ->
        SamWebSocket.deletePortForwardingRules(list, DeletePfRulesCallback(continuation))
    }
}
