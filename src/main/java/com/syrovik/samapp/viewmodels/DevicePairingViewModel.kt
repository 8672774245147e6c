package com.syrovik.samapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.devices.DeviceManager2
import app.di.AppModule
import com.syrovik.samapp.SamApplication
import com.syrovik.samapp.core.ResultCallback
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samtools.Objects.ChildProfile
import com.syrovik.samtools.SamCloud.FeedManager.FeedCategory
import com.syrovik.samapp.TrackedValue
import com.syrovik.samtools.Result
import com.syrovik.samtools.SamCoroutineWrapper
import com.syrovik.samtools.network.raw_enteties.feed.CategoryCount
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import n7.ChildDeviceStatus

/**
 * The device screen's state: the selected device, its endpoint-app status and feed counts, and the
 * actions on it, sent through the devices repository and the SDK.
 */
class DevicePairingViewModel(private val repository: DeviceManager2) : BaseViewModel() {

    class DeleteResult(val isSuccess: Boolean, val data: RegisteredDevice?)

    class ParentalState(val isEnabled: Boolean)

    private val mac = MutableLiveData<String>()
    private val device = MutableLiveData<RegisteredDevice>()
    private val childStatus = MutableLiveData<ChildDeviceStatus?>()
    private val counts = MutableLiveData<CategoryCount>()
    private val guardEnabled = MutableLiveData<Boolean>()
    private val deleted = MutableLiveData<DeleteResult?>()
    private val macToUnpair = MutableLiveData<String>()
    private val allDevices = MutableStateFlow<List<RegisteredDevice>>(emptyList())
    private var zoneChanging = false

    val status = MutableLiveData<TrackedValue<*>>()
    val updateIsPending = MutableLiveData<Boolean>()
    val devices: StateFlow<List<RegisteredDevice>> = allDevices
    val selectedDevice: LiveData<RegisteredDevice> = device
    val currentDevice: LiveData<RegisteredDevice> = device
    val deviceLiveData: LiveData<RegisteredDevice> = device
    /** Whether the endpoint app of the device is paired, from its status. */
    val pairingState = MutableLiveData<Boolean>()
    @JvmField val parentalControlState = MutableLiveData<ParentalState>()
    @JvmField val selectedChild = MutableLiveData<ChildProfile>()
    val childId = MutableLiveData<String>()
    val verificationCode = MutableLiveData<String>()

    fun getDevice(): LiveData<RegisteredDevice> = device

    /** Whether the device can run the endpoint app; parental control is on when it belongs to a user. */
    fun checkChildApp(d: RegisteredDevice): Boolean {
        parentalControlState.value = ParentalState(UsersRepository2.getInstance().getUserByDeviceMac(d.mac) != null)
        return d.hasEPSupport()
    }

    /** Asks the home for the code the endpoint app on the device pairs with. */
    fun requestLinkCode(mac: String, antiVirus: Boolean, parentalControl: Boolean, plan: String) {
        viewModelScope.launch {
            when (val r = SamCoroutineWrapper.getChildAppVerificationCode(mac, antiVirus, parentalControl, plan)) {
                is Result.Success -> verificationCode.value = r.value
                is Result.Failure -> postError(r.error.description)
            }
        }
    }

    /** The endpoint app reported its pairing: the device's status is read again. */
    fun confirmPairing(deviceId: String?) {
        mac.value?.let { loadChildDeviceStatus(it) }
    }

    fun setDeviceMac(mac: String) {
        this.mac.value = mac
        macToUnpair.value = mac
    }

    fun setDevice(d: RegisteredDevice) {
        device.value = d
    }

    fun setDeviceVerification(verified: Boolean) {
        updateIsPending.value = verified
    }

    fun selectedMac(): LiveData<String> = mac
    fun selectMac(mac: String) = repository.findDeviceByMac(mac)?.let { setDevice(it) }
    fun selectedDevice(): LiveData<RegisteredDevice> = device
    fun deviceSelected(): LiveData<RegisteredDevice> = device
    fun deviceStatus(): LiveData<ChildDeviceStatus?> = childStatus
    fun categoryCount(): LiveData<CategoryCount> = counts
    fun securityEnabled(): LiveData<Boolean> = guardEnabled
    fun deleteResult(): LiveData<DeleteResult?> = deleted
    fun unpairMac(): LiveData<String> = macToUnpair
    fun isZoneChanging() = zoneChanging
    fun setGuardEnabled(enabled: Boolean) {
        guardEnabled.value = enabled
    }

    /** Loads the device list, the endpoint-app status and the alert counts of the selected device. */
    fun initialize() {
        refreshDevices()
        repository.fetchRegisteredDevices { list, _ -> if (list != null) allDevices.value = list }
        val m = mac.value ?: return
        // The alert counts are read once the status is known: the screen shows them with it.
        loadChildDeviceStatus(m) {
            AppModule.provideFeedRepositoryForLanguage(SamApplication.languageTag).fetchCategoryCount(m,
                listOf(FeedCategory.passwordBreaking, FeedCategory.WebTrafficDisruption, FeedCategory.EndpointSecurity,
                    FeedCategory.NetworkVulnerabilities), 7, object : ResultCallback<CategoryCount> {
                    override fun onSuccess(result: CategoryCount) = counts.postValue(result)
                    override fun onError(error: String) = postError(error)
                })
        }
    }

    /** The selected device is read again from the repository, which the device list keeps. */
    fun refreshDevices() {
        mac.value?.let { m -> repository.findDeviceByMac(m)?.let { device.value = it } }
    }

    fun loadChildDeviceStatus(mac: String, then: () -> Unit = {}) {
        viewModelScope.launch {
            when (val r = SamCoroutineWrapper.getChildDeviceStatus(mac)) {
                is Result.Success -> childStatus.value = r.value
                is Result.Failure -> childStatus.value = null
            }
            pairingState.value = childStatus.value?.isPaired ?: false
            then()
        }
    }

    /** The device the list keeps takes the new state, and the status is read again, which redraws the screen. */
    fun toggleCyber(mac: String, enabled: Boolean) = act({ SamCoroutineWrapper.updateCyberProtection(mac, enabled) }) {
        repository.findDeviceByMac(mac)?.protectionState = if (enabled) com.syrovik.samtools.Objects.Enums.ProtectionState.Enabled
            else com.syrovik.samtools.Objects.Enums.ProtectionState.Disabled
        loadChildDeviceStatus(mac)
    }

    fun updateSafeSpot(mac: String, isPaired: Boolean, blocked: Boolean, plan: String) =
        act({ SamCoroutineWrapper.updateChildDeviceConfig(mac, isPaired, blocked, plan) }) { loadChildDeviceStatus(mac) }

    fun unpairDevice(mac: String?) {
        val id = childStatus.value?.statusId ?: return
        act({ SamCoroutineWrapper.unpairEndPointApp(id) }) { if (mac != null) loadChildDeviceStatus(mac) }
    }

    fun deleteDevice(d: RegisteredDevice?) {
        val id = d?.deviceId ?: return
        viewModelScope.launch {
            postLoading(true)
            val r = SamCoroutineWrapper.deleteDeviceById(id.toString())
            postLoading(false)
            deleted.value = DeleteResult(r is Result.Success, d)
        }
    }

    /** Runs a call with the loading dialog up; on success applies it, on failure posts the error. */
    private fun <T> act(call: suspend () -> Result<T>, onDone: () -> Unit) {
        viewModelScope.launch {
            postLoading(true)
            val r = call()
            postLoading(false)
            when (r) {
                is Result.Success -> { onDone(); refreshDevices(); device.value?.let { device.value = it } }
                is Result.Failure -> postError(r.error.description)
            }
        }
    }
}
