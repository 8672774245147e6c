/*
 * Turns Sam's callback-based API into suspend functions that return Result values. Most methods
 * wrap one sam call in suspendCancellableCoroutine and pass a listener lambda that forwards the
 * callback's payload and SamError to deliverResult, which resumes the waiting coroutine once. A
 * few methods use callbackFlow instead and take the first emitted value with first(). Every call
 * goes through the single sam instance read when the object is first initialised. The lazily built
 * parental-control and network-scan wrappers are made from that same instance through
 * ServiceModule. The nested classes implement the listener interfaces with the same forwarding
 * pattern.
 */
package com.syrovik.samtools

import com.syrovik.samtools.Objects.Enums.PushState
import com.syrovik.samtools.Objects.Enums.TrackingState
import com.syrovik.samtools.Objects.PortForwardingRule
import com.syrovik.samtools.Objects.Router
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.Objects.ServerDeviceTypeObject
import com.syrovik.samtools.Objects.WifiData
import com.syrovik.samtools.Objects.feed.FeedQueryParams
import com.syrovik.samtools.Objects.service_id.ServiceUsageQueryParams
import com.syrovik.samtools.SamCloud.FeedManager
import com.syrovik.samtools.SamCloud.SamCloud
import com.syrovik.samtools.login.LoginParams
import com.syrovik.samtools.login.LoginTokens
import com.syrovik.samtools.network.entities.PlanInfo
import com.syrovik.samtools.network.raw_enteties.device.SamAgentStatus
import com.syrovik.samtools.network.raw_enteties.feed.FeedResponse
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice
import com.syrovik.samtools.network.raw_enteties.service_id.ServicesUsageSummary
import com.syrovik.samtools.repositories.demo_agent.CredentialsSource
import com.syrovik.samtools.repositories.demo_agent.DemoCredentialsLoader
import com.syrovik.samtools.services.ParentalControlServiceCoroutineWrapper
import com.syrovik.samtools.services.network_scan.NetworkScanServiceCoroutineWrapper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import m7.DemoAgentInfo
import n7.ChildDeviceStatus
import network.devices.RegisteredDeviceQuery
import q7.SsidListResponse
import com.syrovik.samtools.SamCloud.DeviceManager
import com.syrovik.samtools.WebSocket.SamWebSocket
import com.syrovik.samtools.di.ServiceModule
import kotlinx.coroutines.channels.ProducerScope
import com.syrovik.samtools.SamCloud.PushManager
import lorravio.trySend as sendSafely

/**
 * The SDK's suspend API over Sam: each call hands Sam a listener bound to its own continuation and
 * resumes it once with Result.Success or Result.Failure. Callback adapters for the listener types
 * and the providers of the service wrappers live here too.
 */
object SamCoroutineWrapper {

    /**
     * Read once, when SamCoroutineWrapper is first accessed. Every wrapper method, the nested
     * classes (through getSam) and both providers use this one instance, so listeners added with
     * addListener stay registered on it.
     */
    internal val sam: ISam = Sam.getInstance()
    /**
     * Kept as a Lazy object rather than a delegated property so that getParentalServiceInternal
     * can read .value. With the default synchronized lazy, ParentalControlWrapperProvider is
     * invoked at most once, and every later read returns the same wrapper.
     */
    private val parentalServiceDelegate = lazy { ParentalControlWrapperProvider() }
    /**
     * Built on first read by invoking NetworkScanWrapperProvider, which reads sam's
     * networkScanService, so sam must be able to supply it by then. Later reads return the cached
     * wrapper.
     */
    val networkScanService: NetworkScanServiceCoroutineWrapper by lazy { NetworkScanWrapperProvider() }

    /**
     * Delivers the result for a suspendCancellableCoroutine callback.
     *
     * If error is none, resumes with a success result holding data,
     * otherwise resumes with a failure result holding the error.
     */
    internal fun <T> deliverResult(
        cont: CancellableContinuation<Result<T>>,
        data: T,
        error: SamError
    ) {
        // The error alone decides the outcome, and data is dropped whenever the error differs. For
        // example, a callback reporting (true, a server error) resumes with a failure holding that
        // error, while (false, SamError.none()) resumes with success(false). The comparison uses
        // SamError's equals.
        if (error == SamError.none()) {
            // Passing null as the cancellation handler means a value arriving after the caller was
            // cancelled is simply dropped. A second resume on a continuation that already resumed
            // throws IllegalStateException, so each listener must report at most once.
            cont.resume(data.success(), null)
        } else {
            cont.resume(error.failure(), null)
        }
    }


    private fun getParentalServiceInternal(): ParentalControlServiceCoroutineWrapper {
        return parentalServiceDelegate.value
    }

    /**
     * The first call triggers creation through parentalServiceDelegate, and every later call
     * returns that cached wrapper.
     */
    fun getParentalService(): ParentalControlServiceCoroutineWrapper {
        return getParentalServiceInternal()
    }

    /**
     * The callback's first argument is ignored. No invokeOnCancellation is registered here or in
     * the other suspendCancellableCoroutine methods, so cancelling the caller does not withdraw
     * the sam request. Its callback may still run later, and its value is then dropped by resume.
     */
    suspend fun getPushState(): Result<PushState> = suspendCancellableCoroutine { cont ->
        sam.getPushState { _, pushState, error ->
            deliverResult(cont, pushState, error)
        }
    }

    /**
     * A non-null macs list is copied into a new ArrayList, so later changes to the caller's list
     * cannot reach sam. Null is passed through unchanged: getRegisteredDevices() sends null, while
     * getRegisteredDevices(listOf(mac)) sends a one-element ArrayList.
     */
    suspend fun getRegisteredDevices(macs: List<String>? = null): Result<List<RegisteredDevice>> =
        suspendCancellableCoroutine { cont ->
            sam.getRegisteredDevices(macs?.let { ArrayList(it) }) { _, devices, error ->
                deliverResult(cont, devices, error)
            }
        }

    suspend fun getRouterModel(): Result<String> = suspendCancellableCoroutine { cont ->
        sam.getRouterModel { model, error ->
            deliverResult(cont, model, error)
        }
    }

    suspend fun getSamVersion(): Result<String> = suspendCancellableCoroutine { cont ->
        sam.getSamVersion { version, error ->
            deliverResult(cont, version, error)
        }
    }


    suspend fun getServiceUsageSummary(params: ServiceUsageQueryParams): Result<ServicesUsageSummary> =
        suspendCancellableCoroutine { cont ->
            sam.getServiceUsageSummary(params) { summary, error ->
                deliverResult(cont, summary, error)
            }
        }

    /**
     * The map from String keys to TrackingState is returned exactly as the callback passes it. The
     * callback's leading argument is ignored.
     */
    suspend fun getTrackStatus(): Result<Map<String, TrackingState>> =
        suspendCancellableCoroutine { cont ->
            sam.getTrackStatus { _, trackStatus, error ->
                deliverResult(cont, trackStatus, error)
            }
        }

    suspend fun getUserPlan(): Result<PlanInfo> = suspendCancellableCoroutine { cont ->
        sam.getUserPlan { planInfo, error ->
            deliverResult(cont, planInfo, error)
        }

    }

    suspend fun getWifiChannel(): Result<WifiData.Channel> = suspendCancellableCoroutine { cont ->
        sam.getWifiChannel { channel, error ->
            deliverResult(cont, channel, error)
        }
    }

    suspend fun getWifiPassword(): Result<WifiData.Encryption> =
        suspendCancellableCoroutine { cont ->
            sam.getWifiPassword { encryption, error ->
                deliverResult(cont, encryption, error)
            }
        }

    suspend fun getWifiSsid(): Result<WifiData.SSID> = suspendCancellableCoroutine { cont ->
        sam.getWifiSSID { ssid, error ->
            deliverResult(cont, ssid, error)
        }
    }

    /**
     * The callback's leading flag is ignored, so the state is returned whenever the error is none.
     */
    suspend fun getWifiState(): Result<WifiData.State> = suspendCancellableCoroutine { cont ->
        sam.getWifiState { _, state, error ->
            deliverResult(cont, state, error)
        }
    }

    /**
     * Reads sam.isPaired directly without any callback round trip, so despite the suspend modifier
     * it never suspends. It reflects sam's state at the moment of the call.
     */
    suspend fun isPaired(): Boolean = sam.isPaired

    /**
     * The tokens become the success value, and they are discarded whenever the callback reports an
     * error.
     */
    suspend fun login(params: LoginParams): Result<LoginTokens> =

        suspendCancellableCoroutine { cont ->
            sam.login(params) { loginTokens, error ->
                deliverResult(cont, loginTokens, error)
            }
        }

    /**
     * The result type allows a null list. When the error is none and the callback passes null
     * rules, the caller receives success(null), not a failure. The mac echoed by the callback is
     * ignored.
     */
    suspend fun queryPfRules(mac: String): Result<List<PortForwardingRule>?> =
        suspendCancellableCoroutine { cont ->
            sam.queryPFRules(mac) { _, rules, error ->
                deliverResult(cont, rules, error)
            }
        }

    suspend fun queryRegisteredDevices(query: RegisteredDeviceQuery): Result<List<RegisteredDevice>> =
        suspendCancellableCoroutine { cont ->
            sam.queryRegisteredDevices(query) { devices, error ->
                deliverResult(cont, devices, error)
            }
        }

    /**
     * Only the callback's first Boolean and its error are used, and the middle argument is
     * dropped. A false with no error arrives as success(false).
     */
    suspend fun registerForPush(token: String): Result<Boolean> =
        suspendCancellableCoroutine { cont ->
            sam.registerForPush(token) { success, _, error ->
                deliverResult(cont, success, error)
            }
        }

    /**
     * Forwards straight to sam with no callback and no result, and a null listener is passed on as
     * is.
     */
    suspend fun removeListener(listener: Sam.Listeners.Events?) {
        sam.removeListener(listener)
    }

    // Waits for the first result emitted by the registration callback.
    suspend fun sendSmsForRegistration(): Result<String> = callbackFlow {
        // callbackFlow keeps the channel open until first() receives one element. first() then
        // cancels the producer, which ends awaitClose. If the callback fires again afterwards,
        // trySend finds the channel closed and returns a failed result without throwing.
        sam.sendSMSForRegistration { _, message, error ->
            trySend(if (error == SamError.none()) message.success() else error.failure())
        }
        // callbackFlow fails with IllegalStateException if its block returns without awaitClose.
        // No cleanup block is given, so nothing is removed from sam when the flow ends.
        awaitClose()
    }.first()

    /**
     * Follows the same shape as login: tokens on success, the error otherwise.
     */
    suspend fun setInitialPassword(params: LoginParams): Result<LoginTokens> =
        suspendCancellableCoroutine { cont ->
            sam.setInitialPassword(params) { loginTokens, error ->
                deliverResult(cont, loginTokens, error)
            }
        }

    /**
     * The rules are copied into a new ArrayList before the call. The result is the list the
     * callback returns, not the list passed in.
     */
    suspend fun setPfRules(mac: String, rules: List<PortForwardingRule>): Result<List<PortForwardingRule>> =
        suspendCancellableCoroutine { cont ->
            sam.setPFRules(mac, ArrayList(rules)) { pfRules, error ->
                deliverResult(cont, pfRules, error)
            }
        }

    /**
     * The result is the callback's Boolean. A false reported with a none error still counts as
     * success(false), so callers must read both the Result kind and its value.
     */
    suspend fun setPppCredentials(userName: String, password: String): Result<Boolean> =
        suspendCancellableCoroutine { cont ->
            sam.setPPPCredentials(userName, password) { success, error ->
                deliverResult(cont, success, error)
            }
        }

    suspend fun setPppPassword(password: String): Result<Boolean> = suspendCancellableCoroutine { cont ->
        sam.setPPPPassword(password) { success, error ->
            deliverResult(cont, success, error)
        }
    }

    suspend fun setPppUser(userName: String): Result<Boolean> = suspendCancellableCoroutine { cont ->
        sam.setPPPUser(userName) { success, error ->
            deliverResult(cont, success, error)
        }
    }

    suspend fun setPushState(state: PushState): Result<Boolean> = suspendCancellableCoroutine { cont ->
        sam.setPushState(state) { success, error ->
            deliverResult(cont, success, error)
        }
    }

    suspend fun setTrackState(mac: String, state: TrackingState): Result<Boolean> =
        suspendCancellableCoroutine { cont ->
            sam.setTrackState(mac, state) { success, error ->
                deliverResult(cont, success, error)
            }
        }

    suspend fun setWifiChannel(channel: WifiData.Channel): Result<Boolean> =
        suspendCancellableCoroutine { cont ->
            sam.setWifiChannel(channel) { success, error ->
                deliverResult(cont, success, error)
            }
        }

    /**
     * Forwards straight to sam, and the same listener object must later be given to removeListener
     * to unregister it.
     */
    suspend fun addListener(listener: Sam.Listeners.Events?) {
        sam.addListener(listener)
    }

    /**
     * The encryption data and the SSID are sent together in one sam call, which reports a single
     * Boolean.
     */
    suspend fun setWifiCreds(data: WifiData.Encryption, ssid: WifiData.SSID): Result<Boolean> =
        suspendCancellableCoroutine { cont ->
            sam.setWifiCreds(data, ssid) { success, error -> deliverResult(cont, success, error) }
    }

    /**
     * The argument order differs: this method takes zone first, but sam.changeDeviceZone receives
     * the device first and the zone second. Keep that mapping when editing either side.
     */
    suspend fun changeDeviceZone(zone: String, device: RegisteredDevice): Result<Boolean> =
        suspendCancellableCoroutine { cont ->
            sam.changeDeviceZone(device, zone) { success, error ->
                deliverResult(cont, success, error)
            }
        }

    suspend fun setWifiPassword(data: WifiData.Encryption): Result<Boolean> =
        suspendCancellableCoroutine { cont ->
            sam.setWifiPassword(data) { success, error ->
                deliverResult(cont, success, error)
            }
        }

    /**
     * Delivers the callback's second argument, its Boolean. The first argument is ignored.
     */
    suspend fun checkAppVersionSupport(version: String): Result<Boolean> =
        suspendCancellableCoroutine { cont ->
            sam.checkAppVersionSupport(version) { _, success, error ->
                deliverResult(cont, success, error)
            }
        }

    suspend fun setWifiSsid(ssid: WifiData.SSID): Result<Boolean> = suspendCancellableCoroutine { cont ->
        sam.setWifiSSID(ssid) { success, error -> deliverResult(cont, success, error) }
    }

    /**
     * Returns once sam.connect returns, and no Result or error is reported back to the caller.
     */
    suspend fun connect() {
        sam.connect()
    }

    suspend fun setWifiState(state: WifiData.State): Result<Boolean> = suspendCancellableCoroutine { cont ->
        sam.setWifiState(state) { sucess, error -> deliverResult(cont, sucess, error) }
    }

    suspend fun deleteDeviceById(deviceId: String): Result<Boolean> = suspendCancellableCoroutine { cont ->
        sam.deleteDeviceByID(deviceId) { sucess, error -> deliverResult(cont, sucess, error) }
    }

    /**
     * Returns once sam.unPair returns, with no callback or result.
     */
    suspend fun unPair(){
        sam.unPair()
    }

    /**
     * The copied list is what sam receives, and the list from the callback becomes the result.
     */
    suspend fun deletePfRules(mac: String, rules: List<PortForwardingRule>): Result<List<PortForwardingRule>> = suspendCancellableCoroutine { cont ->
        sam.deletePFRules(mac, ArrayList(rules)) { sucess, error -> deliverResult(cont, sucess, error) }
    }

    suspend fun unpairEndPointApp(deviceStatusId: String): Result<Boolean> = suspendCancellableCoroutine { cont ->
        sam.unpairEndPointApp(deviceStatusId) { sucess, error -> deliverResult(cont, sucess, error) }
    }

    /**
     * Returns once sam.disconnect returns, with nothing reported back.
     */
    suspend fun disconnect(){
        sam.disconnect()
    }

    /**
     * All four values are passed to sam in the order received, and the callback's Boolean becomes
     * the result.
     */
    suspend fun updateChildDeviceConfig(mac: String, antiVirus: Boolean, parentalControl: Boolean, plan: String): Result<Boolean> = suspendCancellableCoroutine { cont ->
        sam.updateChildDeviceConfig(mac, antiVirus, parentalControl, plan) {sucess, error -> deliverResult(cont, sucess, error) }
    }

    suspend fun dismissAllFeed(): Result<Boolean> = suspendCancellableCoroutine { cont ->
        sam.dismissAllFeed { sucess, error -> deliverResult(cont, sucess, error) }
    }

    // Reports the requested state back to the caller once the update is acknowledged.
    suspend fun updateCyberProtection(mac: String, newState: Boolean): Result<Boolean> = suspendCancellableCoroutine{ cont ->
        sam.updateCyberProtection(mac, newState){ _, error -> deliverResult(cont, newState, error) }
    }

    /**
     * The category list is passed through without copying, and the callback's Boolean is the
     * result.
     */
    suspend fun dismissFeedForCategory(categories: List<FeedManager.FeedCategory>): Result<Boolean> = suspendCancellableCoroutine { cont ->
        sam.dismissFeedForCategory(categories) { sucess, error -> deliverResult(cont, sucess, error) }
    }

    /**
     * The callback supplies four values, and only the third (the updated device) and the error are
     * used. Success therefore carries the device, not a flag.
     */
    suspend fun updateDeviceType(mac: String, typeId: Int): Result<RegisteredDevice> = suspendCancellableCoroutine { cont ->
        sam.updateDeviceType(mac, typeId) { _, _, device, error -> deliverResult(cont, device, error) }
    }

    suspend fun dismissFeeds(ids: List<Long>): Result<Boolean> = suspendCancellableCoroutine { cont ->
        sam.dismissFeeds(ids) { sucess, error -> deliverResult(cont, sucess, error) }
    }

    /**
     * The middle callback argument is dropped, and only the Boolean and the error matter.
     */
    suspend fun updateDisplayName(mac: String, name: String): Result<Boolean> = suspendCancellableCoroutine { cont ->
        sam.updateDisplayName(mac, name) { sucess, _, error -> deliverResult(cont, sucess, error) }
    }

    /**
     * The Result may hold null: a none error together with a null status yields success(null).
     */
    suspend fun getSamAgentStatus(): Result<SamAgentStatus?> = suspendCancellableCoroutine { cont ->
        sam.getSamAgentStatus { sucess, error -> deliverResult(cont, sucess, error) }
    }

    // Waits for the first result emitted by the pin code validation callback.
    suspend fun loginWithPinCode(pinCode: String): Result<Boolean> = callbackFlow {
        // pinCode goes in validate's second argument. The emitted value is the callback's Boolean,
        // so a false with a none error arrives as success(false) rather than as a failure.
        sam.validate("", pinCode) { success, error ->
            trySend(if (error == SamError.none()) success.success() else error.failure())
        }
        // Keeps the producer suspended until first() cancels it after taking the single value.
        awaitClose()
    }.first()

    suspend fun getAllZones(): Result<List<String>> = suspendCancellableCoroutine { cont ->
        sam.getAllZones { sucess, error -> deliverResult(cont, sucess, error) }
    }

    /**
     * Only the code and the error are used, and the leading Boolean is ignored.
     */
    suspend fun getChildAppVerificationCode(mac: String, antiVirus: Boolean, parentalControl: Boolean, plan: String): Result<String> = suspendCancellableCoroutine { cont ->
        sam.getChildAppVerificationCode(mac, antiVirus, parentalControl, plan) { _, code, error -> deliverResult(cont, code, error) }
    }

    /**
     * Only the status and the error are used, and the leading argument is ignored.
     */
    suspend fun getChildDeviceStatus(mac: String): Result<ChildDeviceStatus> = suspendCancellableCoroutine { cont ->
        sam.getChildDeviceStatus(mac) { _, status, error -> deliverResult(cont, status, error) }
    }

    /**
     * This call does not go through sam. A new DemoCredentialsLoader is created for each call, and
     * its listener decides the result.
     */
    suspend fun getDemoAgentInfo(): Result<DemoAgentInfo> = suspendCancellableCoroutine { cont ->
        DemoCredentialsLoader().fetchCredentials(object : CredentialsSource.CredentialsListener {
            // Always resumes with success, because SamError.none() is passed as the error.
            override fun onResult(info: DemoAgentInfo) = deliverResult(cont, info, SamError.none())

            // Only the throwable's message, which may be null, is kept inside
            // SamError.serverError. The Throwable itself and its stack trace are not passed on.
            override fun onFailure(t: Throwable) = cont.resume(SamError.serverError(t.message).failure(), null)
        })
    }

    suspend fun getDeviceTypeList(): Result<List<ServerDeviceTypeObject>> = suspendCancellableCoroutine { cont ->
        sam.getDeviceTypeList { _, types, error -> deliverResult(cont, types, error) }
    }

    suspend fun getFeed(params: FeedQueryParams): Result<FeedResponse> = suspendCancellableCoroutine { cont ->
        sam.getFeed(params) { sucess, error -> deliverResult(cont, sucess, error) }
    }

    // Waits for the first result emitted by the internet state callback.
    suspend fun getInternetState(): Result<Router> = callbackFlow {
        // Uses the same single-value pattern as sendSmsForRegistration. The router is emitted only
        // when the error is none, and otherwise the error is emitted as a failure.
        sam.getInternetState { router, error ->
            trySend(if (error == SamError.none()) router.success() else error.failure())
        }
        awaitClose()
    }.first()

    /**
     * The response object is returned as the callback passes it.
     */
    suspend fun getNetworkSsidList(): Result<SsidListResponse> = suspendCancellableCoroutine { cont ->
        sam.getNetworkSsidList { sucess, error -> deliverResult(cont, sucess, error) }
    }

    suspend fun getPppPassword(): Result<String> = suspendCancellableCoroutine { cont ->
        sam.getPPPPassword { sucess, error -> deliverResult(cont, sucess, error) }
    }

    suspend fun getPppUser(): Result<String> = suspendCancellableCoroutine { cont ->
        sam.getPPPUser { sucess, error -> deliverResult(cont, sucess, error) }
    }




// ---------------------------------- Callback Classes ---------------------------------
    private class DeletePfRulesCallback(private val continuation: CancellableContinuation<Result<List<PortForwardingRule>>>) : SamWebSocket.Listeners.DeletePFRules {
        /**
         * The ArrayList is delivered as the List result, and the error alone decides the outcome.
         */
        override fun onDeletePFRules(rules: ArrayList<PortForwardingRule>, error: SamError) { deliverResult(continuation, rules, error) }
    }

    private class AppVersionSupportCallback(private val continuation: CancellableContinuation<Result<Boolean>>) : SamCloud.Listeners.CheckAppVersionSupport {
        /**
         * The shouldUpdate flag becomes the result, and the version string is ignored.
         */
        override fun onCheckAppVersionSupport(version: String?, shouldUpdate: Boolean, error: SamError) { deliverResult(continuation, shouldUpdate, error) }
    }

    private class DeviceTypeUpdateCallback(private val continuation: CancellableContinuation<Result<RegisteredDevice>>) : DeviceManager.Listeners.UpdateDeviceType {
        /**
         * success and message are ignored, so the updated device is the result whenever the error
         * is none.
         */
        override fun onDeviceTypeUpdate(success: Boolean, message: String?, updatedDevice: RegisteredDevice, error: SamError) { deliverResult(continuation, updatedDevice, error) }
    }

    private class DeleteDeviceCallback(private val continuation: CancellableContinuation<Result<Boolean>>) : DeviceManager.Listeners.DeleteDeviceByID {
        override fun onDeleteDevice(success: Boolean, error: SamError) { deliverResult(continuation, success, error) }
    }

    private class DisplayNameUpdateCallback(private val continuation: CancellableContinuation<Result<Boolean>>) : DeviceManager.Listeners.UpdateDisplayName {
        /**
         * The message is dropped, and only success and the error reach the caller.
         */
        override fun onDisplayNameUpdate(success: Boolean, message: String?, error: SamError) { deliverResult(continuation, success, error) }
    }

    private class DeviceZoneUpdateCallback(private val continuation: CancellableContinuation<Result<Boolean>>) : DeviceManager.Listeners.UpdateDeviceZone {
        override fun onUpdateDeviceZone(success: Boolean, error: SamError) { deliverResult(continuation, success, error) }
    }

    // Resumes with the status that was requested, not the one reported by the callback
    private class CyberProtectionUpdateCallback(private val continuation: CancellableContinuation<Result<Boolean>>, private val status: Boolean) : DeviceManager.Listeners.UpdateCyberProtection {
        /**
         * status was fixed at construction. If the callback was built with true and reports
         * newStatus false with a none error, the caller still gets success(true).
         */
        override fun onUpdateCyberProtection(newStatus: Boolean, error: SamError) { deliverResult(continuation, status, error) }
    }

    private class WifiSsidCallback(private val continuation: CancellableContinuation<Result<WifiData.SSID>>) : SamWebSocket.Listeners.GetWifiSSID {
        override fun onGetWifiSSID(wifiData: WifiData.SSID, error: SamError) { deliverResult(continuation, wifiData, error) }
    }

    private class WifiChannelCallback(private val continuation: CancellableContinuation<Result<WifiData.Channel>>) : SamWebSocket.Listeners.GetWifiChannel {
        override fun onGetWifiChannel(channel: WifiData.Channel, error: SamError) { deliverResult(continuation, channel, error) }
    }

    private class WifiPasswordCallback(private val continuation: CancellableContinuation<Result<WifiData.Encryption>>) : SamWebSocket.Listeners.GetWifiPassword {
        override fun onGetWifiPassword(data: WifiData.Encryption, error: SamError) { deliverResult(continuation, data, error) }
    }

    private class WifiStateCallback(private val continuation: CancellableContinuation<Result<WifiData.State>>) : SamWebSocket.Listeners.GetWifiState {
        /**
         * The success flag is ignored, so the state is delivered whenever the error is none.
         */
        override fun onGetWifiState(success: Boolean, state: WifiData.State, error: SamError) { deliverResult(continuation, state, error) }
    }



    /**
     * Gives the nested classes and providers one accessor for the shared sam instance.
     */
    private fun getSam() = sam

    /**
     * Wraps validate in a flow that emits one Result and then completes by itself. The
     * callbackFlow methods above instead rely on first() to end.
     */
    private class ValidateFlow(private val email: String) {
        /**
         * The flow is cold: nothing runs until it is collected, and each collection issues a fresh
         * validate call.
         */
        fun flow() = callbackFlow<Result<Boolean>> {
            // email is passed as validate's second argument.
            getSam().validate("", email) { success, error -> sendValidateResult(success, error) }
            awaitClose()
        }

        // Emits a single validation result, then closes the channel.
        private fun ProducerScope<Result<Boolean>>.sendValidateResult(success: Boolean, error: SamError?) {
            // On success, true is sent, not any value from sam. On failure, error must be
            // non-null; success false with a null error throws NullPointerException inside the
            // callback.
            if (success) {
                sendSafely(true.success())
            } else {
                sendSafely(error!!.failure())
            }
            // Closing the channel lets awaitClose return, so the flow completes right after this
            // one value.
            channel.close()
        }
    }

    private class PortForwardingRulesListener(private val continuation: CancellableContinuation<Result<List<PortForwardingRule>?>>) :
        SamWebSocket.Listeners.QueryPFRules {
        override fun onQueryPFRules(mac: String?, rules: ArrayList<PortForwardingRule>?, error: SamError?) {
            // error must be non-null here, otherwise !! throws NullPointerException. Null rules
            // with a none error become success(null).
            deliverResult(continuation, rules, error!!)
        }
    }

    private class ZonesListener(private val continuation: CancellableContinuation<Result<List<String>>>) : DeviceManager.Listeners.GetAllZones {
        /**
         * error must be non-null in both branches. For example, (list, none) gives success(list),
         * and (null, err) resumes with failure(err) directly.
         */
        override fun onGetAllZones(zones: ArrayList<String>?, error: SamError?) {
            // A failure may come with no zones; only its error is delivered then.
            if (zones == null) continuation.resume(error!!.failure(), null)
            else deliverResult(continuation, zones, error!!)
        }

    }

    private class DeleteFeedListener(private val continuation: CancellableContinuation<Result<Boolean>>) : SamCloud.Listeners.DeleteFeed {
        /**
         * error must be non-null, and the Boolean becomes the result.
         */
        override fun onDelete(success: Boolean, error: SamError?) {
            deliverResult(continuation, success, error!!)
        }
    }

    private class FeedManagerDeleteListener(private val continuation: CancellableContinuation<Result<Boolean>>) :
        FeedManager.Listeners.Delete {
        override fun onDelete(success: Boolean, error: SamError?) {
            // Uses the same rule as DeleteFeedListener: a non-null error is required, and the
            // Boolean is the result.
            deliverResult(continuation, success, error!!)
        }
    }

    private class FeedManagerDeleteCallback(private val continuation: CancellableContinuation<Result<Boolean>>) :
        FeedManager.Listeners.Delete {
        override fun onDelete(success: Boolean, error: SamError?) {
            // A non-null error is required here too, and the Boolean is the result.
            deliverResult(continuation, success, error!!)
        }

    }

    private class VerificationCodeListener(private val continuation: CancellableContinuation<Result<String>>) :
        DeviceManager.Listeners.GetChildAppVerificationCode {
        override fun onGetChildAppVerificationCode(success: Boolean, code: String?, error: SamError?) {
            // Both code and error must be non-null even on failure, because each is unwrapped with
            // !!. The leading Boolean is ignored.
            deliverResult(continuation, code!!, error!!)
        }

    }

    private class LoginTokensListener(private val continuation: CancellableContinuation<Result<LoginTokens>>) : SamListener<LoginTokens> {
        override fun onResult(result: LoginTokens?, error: SamError?) {
            // result must be non-null even when an error is reported. A null result throws at !!
            // before deliverResult runs, so the continuation is never resumed.
            deliverResult(continuation, result!!, error!!)
        }

    }

    private class RegisteredDevicesListener(private val continuation: CancellableContinuation<Result<List<RegisteredDevice>>>) :
        SamListener<List<RegisteredDevice>> {
        override fun onResult(result: List<RegisteredDevice>?, error: SamError?) {
            // The same rule as LoginTokensListener applies: a null list throws at !! and the
            // continuation stays suspended.
            deliverResult(continuation, result!!, error!!)
        }

    }

    private class AgentStatusListener(private val continuation: CancellableContinuation<Result<SamAgentStatus?>>) : SamListener<SamAgentStatus> {
        override fun onResult(result: SamAgentStatus?, error: SamError?) {
            // Unlike the listeners above, result may be null and is passed on as is. Only error
            // needs to be non-null.
            deliverResult(continuation, result, error!!)
        }

    }

    /**
     * This object is the factory that the networkScanService lazy invokes. Each invoke builds a
     * new wrapper from sam's current networkScanService through ServiceModule.instance, so only
     * the lazy keeps the wrapper single.
     */
    object NetworkScanWrapperProvider : () -> NetworkScanServiceCoroutineWrapper {
        override fun invoke(): NetworkScanServiceCoroutineWrapper {
            val scanService = getSam().networkScanService
            val networkScanRepository =
                ServiceModule.instance.provideNetworkScanCoroutineWrapper(networkScanService = scanService)
            return networkScanRepository
        }

    }

    /**
     * This object is the factory behind parentalServiceDelegate. Each invoke asks
     * ServiceModule.instance for a new repository built on sam's parentalControlService.
     */
    object ParentalControlWrapperProvider : () -> ParentalControlServiceCoroutineWrapper {
        override fun invoke(): ParentalControlServiceCoroutineWrapper {
            val parentalControlService = getSam().parentalControlService
            val parentalControlRepository =
                ServiceModule.instance.provideParentalControlRepository(parentalService = parentalControlService)
            return parentalControlRepository
        }
    }




    /**
     * The public adapters below forward like deliverResult: the callback's payload becomes the
     * success value, and the error decides the outcome.
     */
    class PushStateSetAdapter(private val continuation: CancellableContinuation<Result<Boolean>>) :
        PushManager.Listeners.SetPushState {
        override fun onSetPushState(success: Boolean, error: SamError) {
            deliverResult(continuation, success, error)
        }
    }

    /**
     * The success flag is ignored, so the state is returned whenever the error is none.
     */
    class PushStateGetAdapter(private val continuation: CancellableContinuation<Result<PushState>>) :
        PushManager.Listeners.GetPushState {
        override fun onGetPushState(success: Boolean, state: PushState, error: SamError) {
            deliverResult(continuation, state, error)
        }
    }

    class TrackStateSetAdapter(private val continuation: CancellableContinuation<Result<Boolean>>) :
        PushManager.Listeners.SetTrackState {
        override fun onSetTrackState(success: Boolean, error: SamError) {
            deliverResult(continuation, success, error)
        }
    }

    /**
     * The success flag is ignored, and the device list is returned whenever the error is none.
     */
    class RegisteredDevicesFetchAdapter(private val continuation: CancellableContinuation<Result<List<RegisteredDevice>>>) :
        DeviceManager.Listeners.GetRegisteredDevice {
        override fun onRegisteredDevicesFetched(
            success: Boolean,
            devices: List<RegisteredDevice>,
            error: SamError
        ) {
            deliverResult(continuation, devices, error)
        }
    }

    /**
     * The adapter accepts results of type Any and casts them to SsidListResponse. Any other result
     * type throws ClassCastException in onResult before deliverResult is reached.
     */
    class ResultCallbackAdapter<T>(private val continuation: CancellableContinuation<Result<SsidListResponse>>) :
        SamListener<Any> {
        /**
         * This is the typed path that onResult takes after the cast, and it can also be called
         * directly with a known response.
         */
        fun complete(result: SsidListResponse, error: SamError) {
            deliverResult(continuation, result, error)
        }

        override fun onResult(result: Any, error: SamError) {
            complete(result as SsidListResponse, error)
        }
    }

    class SetWifiCredsAdapter(private val continuation: CancellableContinuation<Result<Boolean>>) :
        SamWebSocket.Listeners.SetWifiCreds {
        /**
         * The Boolean is delivered as is, so false with a none error is success(false).
         */
        override fun onSetWifiCreds(result: Boolean, error: SamError) {
            deliverResult(continuation, result, error)
        }
    }

    class SetWifiPasswordAdapter(private val continuation: CancellableContinuation<Result<Boolean>>) :
        SamWebSocket.Listeners.SetWifiPassword {
        override fun onSetWifiPassword(result: Boolean, error: SamError) {
            deliverResult(continuation, result, error)
        }
    }

    class SetWifiChannelAdapter(private val continuation: CancellableContinuation<Result<Boolean>>) :
        SamWebSocket.Listeners.SetWifiChannel {
        override fun onSetWifiChannel(result: Boolean, error: SamError) {
            deliverResult(continuation, result, error)
        }
    }

    class GetPPPUserAdapter(private val continuation: CancellableContinuation<Result<String>>) :
        SamWebSocket.Listeners.GetPPPUser {
        override fun onGetPPPUser(username: String, error: SamError) {
            // The username is returned unchanged whenever the error is none.
            deliverResult(continuation, username, error)
        }
    }

    class SetPPPUserAdapter(private val continuation: CancellableContinuation<Result<Boolean>>) :
        SamWebSocket.Listeners.SetPPPUser {
        override fun onSetPPPUser(result: Boolean, error: SamError) {
            deliverResult(continuation, result, error)
        }
    }

    class GetPPPPasswordAdapter(private val continuation: CancellableContinuation<Result<String>>) :
        SamWebSocket.Listeners.GetPPPPassword {
        /**
         * The password string is returned unchanged whenever the error is none.
         */
        override fun onGetPPPPassword(password: String, error: SamError) {
            deliverResult(continuation, password, error)
        }
    }

    class SetPPPPasswordAdapter(private val continuation: CancellableContinuation<Result<Boolean>>) :
        SamWebSocket.Listeners.SetPPPPassword {
        override fun onSetPPPPassword(result: Boolean, error: SamError) {
            deliverResult(continuation, result, error)
        }
    }

    class GetRouterModelAdapter(private val continuation: CancellableContinuation<Result<String>>) :
        SamWebSocket.Listeners.GetRouterModel {
        override fun onGetRouterModel(model: String, error: SamError) {
            // The model string is delivered as the success value, and the error alone decides the
            // outcome.
            deliverResult(continuation, model, error)
        }
    }

}
