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
import com.syrovik.samtools.login.LoginParams
import com.syrovik.samtools.login.LoginTokens
import com.syrovik.samtools.network.entities.PlanInfo
import com.syrovik.samtools.network.raw_enteties.device.SamAgentStatus
import com.syrovik.samtools.network.raw_enteties.feed.FeedResponse
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice
import com.syrovik.samtools.network.raw_enteties.service_id.ServicesUsageSummary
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

object SamCoroutineWrapper {

    /**
     * Captured once, when this object is first touched, so every wrapper method talks to the same
     * ISam instance.
     */
    private val sam: ISam = Sam.getInstance()
    /**
     * Kept as a Lazy rather than "by lazy" so it can be read through value. The default lazy is
     * synchronized, so concurrent first calls still get one shared instance.
     */
    private val parentalServiceDelegate = lazy { ParentalControlServiceCoroutineWrapper() }
    /**
     * Built on first access and then shared, like the parental service.
     */
    val networkScanService: NetworkScanServiceCoroutineWrapper by lazy { NetworkScanServiceCoroutineWrapper() }

    /**
     * Delivers the result for a suspendCancellableCoroutine callback.
     *
     * If error is none, resumes with a success result holding data,
     * otherwise resumes with a failure result holding the error.
     */
    private fun <T> deliverResult(
        cont: CancellableContinuation<SamResult<T>>,
        data: T,
        error: SamError
    ) {
        // Any error other than none() makes the call a failure, and the data passed alongside it
        // is dropped. A null onCancellation means a result arriving after the caller was cancelled
        // is simply discarded. Resuming the same continuation a second time throws
        // IllegalStateException, so only single-shot callbacks may use this helper.
        if (error == SamError.none()) {
            cont.resume(samSuccess(data), null)
        } else {
            cont.resume(samFailure(error), null)
        }
    }


    private fun getParentalServiceInternal(): ParentalControlServiceCoroutineWrapper {
        return parentalServiceDelegate.value
    }

    fun getParentalService(): ParentalControlServiceCoroutineWrapper {
        return getParentalServiceInternal()
    }

    /**
     * No invokeOnCancellation is registered here or in the other suspendCancellableCoroutine
     * wrappers. Cancelling the caller does not stop the underlying sam request; its late result is
     * ignored.
     */
    suspend fun getPushState(): SamResult<PushState> = suspendCancellableCoroutine { cont ->
        sam.getPushState { pushState, error ->
            deliverResult(cont, pushState, error)
        }
    }

    suspend fun getRegisteredDevices(macs: List<String>? = null): SamResult<List<RegisteredDevice>> =
        suspendCancellableCoroutine { cont ->
            sam.getRegisteredDevices(macs?.let { ArrayList(it) }) { devices, error ->
                deliverResult(cont, devices, error)
            }
        }

    suspend fun getRouterModel(): SamResult<String> = suspendCancellableCoroutine { cont ->
        sam.getRouterModel { model, error ->
            deliverResult(cont, model, error)
        }
    }

    suspend fun getSamVersion(): SamResult<String> = suspendCancellableCoroutine { cont ->
        sam.getSamVersion { version, error ->
            deliverResult(cont, version, error)
        }
    }


    suspend fun getServiceUsageSummary(params: ServiceUsageQueryParams): SamResult<ServicesUsageSummary> =
        suspendCancellableCoroutine { cont ->
            sam.getServiceUsageSummary(params) { summary, error ->
                deliverResult(cont, summary, error)
            }
        }

    suspend fun getTrackStatus(): SamResult<Map<String, TrackingState>> =
        suspendCancellableCoroutine { cont ->
            sam.getTrackStatus { trackStatus, error ->
                deliverResult(cont, trackStatus, error)
            }
        }

    suspend fun getUserPlan(): SamResult<PlanInfo> = suspendCancellableCoroutine { cont ->
        sam.getUserPlan { planInfo, error ->
            deliverResult(cont, planInfo, error)
        }

    }

    suspend fun getWifiChannel(): SamResult<WifiData.Channel> = suspendCancellableCoroutine { cont ->
        sam.getWifiChannel { channel, error ->
            deliverResult(cont, channel, error)
        }
    }

    suspend fun getWifiPassword(): SamResult<WifiData.Encryption> =
        suspendCancellableCoroutine { cont ->
            sam.getWifiPassword { encryption, error ->
                deliverResult(cont, encryption, error)
            }
        }

    suspend fun getWifiSsid(): SamResult<WifiData.SSID> = suspendCancellableCoroutine { cont ->
        sam.getWifiSSID { ssid, error ->
            deliverResult(cont, ssid, error)
        }
    }

    suspend fun getWifiState(): SamResult<WifiData.State> = suspendCancellableCoroutine { cont ->
        sam.getWifiState { state, error ->
            deliverResult(cont, state, error)
        }
    }

    /**
     * Marked suspend but never suspends; it reads the flag on the caller's thread.
     */
    suspend fun isPaired(): Boolean = sam.isPaired

    suspend fun login(params: LoginParams): SamResult<LoginTokens> =

        suspendCancellableCoroutine { cont ->
            sam.login(params) { loginTokens, error ->
                deliverResult(cont, loginTokens, error)
            }
        }

    /**
     * A success may carry a null list, so callers must handle a null value on the success path.
     */
    suspend fun queryPfRules(mac: String): SamResult<List<PortForwardingRule>?> =
        suspendCancellableCoroutine { cont ->
            sam.queryPFRules(mac) { rules, error ->
                deliverResult(cont, rules, error)
            }
        }

    suspend fun queryRegisteredDevices(query: RegisteredDeviceQuery): SamResult<List<RegisteredDevice>> =
        suspendCancellableCoroutine { cont ->
            sam.queryRegisteredDevices(query) { devices, error ->
                deliverResult(cont, devices, error)
            }
        }

    suspend fun registerForPush(token: String): SamResult<Boolean> =
        suspendCancellableCoroutine { cont ->
            sam.registerForPush(token) { success, error ->
                deliverResult(cont, success, error)
            }
        }

    /**
     * Runs on the caller's thread. The nullable listener is forwarded as is.
     */
    suspend fun removeListener(listener: Sam.Listeners.Events?) {
        sam.removeListener(listener)
    }

    // Waits for the first result emitted by the registration callback.
    suspend fun sendSmsForRegistration(): SamResult<String> = callbackFlow {
        // This callback may be invoked more than once, which rules out the one-shot continuation
        // helper. first() cancels the flow after the first value. Any later trySend then fails
        // quietly instead of throwing.
        sam.sendSmsForRegistration { message, error ->
            trySend(if (error == SamError.none()) samSuccess(message) else samFailure(error))
        }
        // Keeps the producer open until first() cancels it. Returning from callbackFlow without
        // awaitClose throws IllegalStateException. No cleanup block is given, so nothing is
        // unregistered from sam when the flow ends.
        awaitClose()
    }.first()

    suspend fun setInitialPassword(params: LoginParams): SamResult<LoginTokens> =
        suspendCancellableCoroutine { cont ->
            sam.setInitialPassword(params) { loginTokens, error ->
                deliverResult(cont, loginTokens, error)
            }
        }

    suspend fun setPfRules(mac: String, rules: List<PortForwardingRule>): SamResult<List<PortForwardingRule>> =
        suspendCancellableCoroutine { cont ->
            sam.setPFRules(mac, ArrayList(rules)) { pfRules, error ->
                deliverResult(cont, pfRules, error)
            }
        }

    suspend fun setPppCredentials(userName: String, password: String): SamResult<Boolean> =
        suspendCancellableCoroutine { cont ->
            sam.setPPPCredentials(userName, password) { success, error ->
                deliverResult(cont, success, error)
            }
        }

    suspend fun setPppPassword(password: String): SamResult<Boolean> = suspendCancellableCoroutine { cont ->
        sam.setPPPPassword(password) { success, error ->
            deliverResult(cont, success, error)
        }
    }

    suspend fun setPppUser(userName: String): SamResult<Boolean> = suspendCancellableCoroutine { cont ->
        sam.setPPPUser(userName) { success, error ->
            deliverResult(cont, success, error)
        }
    }

    suspend fun setPushState(state: PushState): SamResult<Boolean> = suspendCancellableCoroutine { cont ->
        sam.setPushState(state) { success, error ->
            deliverResult(cont, success, error)
        }
    }

    suspend fun setTrackState(mac: String, state: TrackingState): SamResult<Boolean> =
        suspendCancellableCoroutine { cont ->
            sam.setTrackState(mac, state) { success, error ->
                deliverResult(cont, success, error)
            }
        }

    suspend fun setWifiChannel(channel: WifiData.Channel): SamResult<Boolean> =
        suspendCancellableCoroutine { cont ->
            sam.setWifiChannel(channel) { success, error ->
                deliverResult(cont, success, error)
            }
        }

    suspend fun addListener(listener: Sam.Listeners.Events?) {
        sam.addListener(listener)
    }

    suspend fun setWifiCreds(data: WifiData.Encryption, ssid: WifiData.SSID): SamResult<Boolean> =
        suspendCancellableCoroutine { cont ->
            sam.setWifiCreds(data, ssid) { success, error -> deliverResult(cont, success, error) }
    }

    /**
     * The parameter order is zone then device, while sam.changeDeviceZone takes device then zone.
     */
    suspend fun changeDeviceZone(zone: String, device: RegisteredDevice): SamResult<Boolean> =
        suspendCancellableCoroutine { cont ->
            sam.changeDeviceZone(device, zone) { success, error ->
                deliverResult(cont, success, error)
            }
        }

    suspend fun setWifiPassword(data: WifiData.Encryption): SamResult<Boolean> =
        suspendCancellableCoroutine { cont ->
            sam.setWifiPassword(data) { success, error ->
                deliverResult(cont, success, error)
            }
        }

    suspend fun checkAppVersionSupport(version: String): SamResult<Boolean> =
        suspendCancellableCoroutine { cont ->
            sam.checkAppVersionSupport(version) { success, error ->
                deliverResult(cont, success, error)
            }
        }

    suspend fun setWifiSsid(ssid: WifiData.SSID): SamResult<Boolean> = suspendCancellableCoroutine { cont ->
        sam.setWifiSSID(ssid) { success, error -> deliverResult(cont, success, error) }
    }

    /**
     * Returns as soon as sam.connect() returns; it does not wait for a connection result.
     */
    suspend fun connect() {
        sam.connect()
    }

    suspend fun setWifiState(state: WifiData.State): SamResult<Boolean> = suspendCancellableCoroutine { cont ->
        sam.setWifiState(state) { sucess, error -> deliverResult(cont, sucess, error) }
    }

    suspend fun deleteDeviceById(deviceId: String): SamResult<Boolean> = suspendCancellableCoroutine { cont ->
        sam.deleteDeviceByID(deviceId) { sucess, error -> deliverResult(cont, sucess, error) }
    }

    /**
     * Runs on the caller's thread without suspending, like connect and disconnect.
     */
    suspend fun unPair(){
        sam.unPair()
    }

    suspend fun deletePfRules(mac: String, rules: List<PortForwardingRule>): SamResult<List<PortForwardingRule>> = suspendCancellableCoroutine { cont ->
        sam.deletePFRules(mac, ArrayList(rules)) { sucess, error -> deliverResult(cont, sucess, error) }
    }

    suspend fun unpairEndPointApp(deviceStatusId: String): SamResult<Boolean> = suspendCancellableCoroutine { cont ->
        sam.unpairEndPointApp(deviceStatusId) { sucess, error -> deliverResult(cont, sucess, error) }
    }

    suspend fun disconnect(){
        sam.disconnect()
    }

    suspend fun updateChildDeviceConfig(mac: String, antiVirus: Boolean, parentalControl: Boolean, plan: String): SamResult<Boolean> = suspendCancellableCoroutine { cont ->
        sam.updateChildDeviceConfig(mac, antiVirus, parentalControl, plan) {sucess, error -> deliverResult(cont, sucess, error) }
    }

    suspend fun dismissAllFeed(): SamResult<Boolean> = suspendCancellableCoroutine { cont ->
        sam.dismissAllFeed { sucess, error -> deliverResult(cont, sucess, error) }
    }

    // Reports the requested state back to the caller once the update is acknowledged.
    suspend fun updateCyberProtection(mac: String, newState: Boolean): SamResult<Boolean> = suspendCancellableCoroutine{ cont ->
        sam.updateCyberProtection(mac, newState){ _, error -> deliverResult(cont, newState, error) }
    }

    suspend fun dismissFeedForCategory(categories: List<FeedManager.FeedCategory2>): SamResult<Boolean> = suspendCancellableCoroutine { cont ->
        sam.dismissFeedForCategory(categories) { sucess, error -> deliverResult(cont, sucess, error) }
    }

    /**
     * The success value is the updated RegisteredDevice, not a Boolean.
     */
    suspend fun updateDeviceType(mac: String, typeId: Int): SamResult<RegisteredDevice> = suspendCancellableCoroutine { cont ->
        sam.updateDeviceType(mac, typeId) { sucess, error -> deliverResult(cont, sucess, error) }
    }

    suspend fun dismissFeeds(ids: List<Long>): SamResult<Boolean> = suspendCancellableCoroutine { cont ->
        sam.dismissFeeds(ids) { sucess, error -> deliverResult(cont, sucess, error) }
    }

    suspend fun updateDisplayName(mac: String, name: String): SamResult<Boolean> = suspendCancellableCoroutine { cont ->
        sam.updateDisplayName(mac, name) { sucess, error -> deliverResult(cont, sucess, error) }
    }

    /**
     * A success may carry a null status.
     */
    suspend fun getSamAgentStatus(): SamResult<SamAgentStatus?> = suspendCancellableCoroutine { cont ->
        sam.getSamAgentStatus { sucess, error -> deliverResult(cont, sucess, error) }
    }

    // Waits for the first result emitted by the pin code validation callback.
    suspend fun loginWithPinCode(pinCode: String): SamResult<Boolean> = callbackFlow {
        // Same pattern as sendSmsForRegistration. Only the first callback result is returned, and
        // later ones are dropped.
        sam.loginWithPinCode(pinCode) { success, error ->
            trySend(if (error == SamError.none()) samSuccess(success) else samFailure(error))
        }
        // Without this the callbackFlow block would finish before the callback fires and throw.
        // The flow stays open until first() receives a value.
        awaitClose()
    }.first()

    suspend fun getAllZones(): SamResult<List<String>> = suspendCancellableCoroutine { cont ->
        sam.getAllZones { sucess, error -> deliverResult(cont, sucess, error) }
    }

    suspend fun getChildAppVerificationCode(mac: String, antiVirus: Boolean, parentalControl: Boolean, plan: String): SamResult<String> = suspendCancellableCoroutine { cont ->
        sam.getChildAppVerificationCode(mac, antiVirus, parentalControl, plan) { sucess, error -> deliverResult(cont, sucess, error) }
    }

    suspend fun getChildDeviceStatus(mac: String): SamResult<ChildDeviceStatus> = suspendCancellableCoroutine { cont ->
        sam.getChildDeviceStatus(mac) { sucess, error -> deliverResult(cont, sucess, error) }
    }

    /**
     * Does not go through sam. A new DemoCredentialsLoader is created on every call, and only its
     * single callback result is used.
     */
    suspend fun getDemoAgentInfo(): SamResult<DemoAgentInfo> = suspendCancellableCoroutine { cont ->
        DemoCredentialsLoader().fetchCredentials { demoInfo, error -> deliverResult(cont, demoInfo, error) }
    }

    suspend fun getDeviceTypeList(): SamResult<List<ServerDeviceTypeObject>> = suspendCancellableCoroutine { cont ->
        sam.getDeviceTypeList { sucess, error -> deliverResult(cont, sucess, error) }
    }

    suspend fun getFeed(params: FeedQueryParams): SamResult<FeedResponse> = suspendCancellableCoroutine { cont ->
        sam.getFeed(params) { sucess, error -> deliverResult(cont, sucess, error) }
    }

    // Waits for the first result emitted by the internet state callback.
    suspend fun getInternetState(): SamResult<Router> = callbackFlow {
        // The callback may repeat. Only the first router state, or the first error, is returned.
        sam.getInternetState { router, error ->
            trySend(if (error == SamError.none()) samSuccess(router) else samFailure(error))
        }
        // Holds the flow open until the first emission. Nothing is detached from sam when first()
        // cancels it.
        awaitClose()
    }.first()

    suspend fun getNetworkSsidList(): SamResult<SsidListResponse> = suspendCancellableCoroutine { cont ->
        sam.getNetworkSsidList { sucess, error -> deliverResult(cont, sucess, error) }
    }

    suspend fun getPppPassword(): SamResult<String> = suspendCancellableCoroutine { cont ->
        sam.getPPPPassword { sucess, error -> deliverResult(cont, sucess, error) }
    }

    suspend fun getPppUser(): SamResult<String> = suspendCancellableCoroutine { cont ->
        sam.getPPPUser { sucess, error -> deliverResult(cont, sucess, error) }
    }

}
