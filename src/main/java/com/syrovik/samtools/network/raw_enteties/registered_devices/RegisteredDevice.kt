/*
 * Holds one device record read from JSON through Gson, with each field tied to its JSON key by
 * @SerializedName and marked with @Expose. Computed properties turn raw integer codes (connection
 * type, policy state, tracking flag, device type) into enums. Several integer flags are also
 * exposed as booleans whose setters write the code back, so the raw field stays the stored value.
 * Zone names and endpoint capability lists are checked by plain string comparison.
 */
package com.syrovik.samtools.network.raw_enteties.registered_devices

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.syrovik.samtools.Objects.Enums.DeviceType
import com.syrovik.samtools.Objects.Enums.NetworkInterface
import com.syrovik.samtools.Objects.Enums.ProtectionState
import com.syrovik.samtools.Objects.Enums.TrackingState
import network.devices.AntivirusResponse
import java.util.Locale

data class RegisteredDevice @JvmOverloads constructor(

    @SerializedName("conn_type")
    @Expose
    private val connType: Int? = null,

    @SerializedName("device_id")
    @Expose
    var deviceId: Int? = null,

    @SerializedName("device_type")
    @Expose
    var deviceType: Int? = null,

    @SerializedName("device_type_uuid")
    @Expose
    private val deviceTypeUuid: String? = null,

    @SerializedName("device_type_name")
    @Expose
    private val deviceTypeName: String? = null,

    @SerializedName("dname")
    @Expose
    private val dname: String? = null,

    @SerializedName("hname")
    @Expose
    var hostname: String? = null,

    @SerializedName("icon_url")
    @Expose
    val iconUrl: String? = null,

    @SerializedName("ipv4")
    @Expose
    var ipv4: String? = null,

    @SerializedName("ipv4s")
    @Expose
    private val ipv4s: List<String>? = null,

    @SerializedName("ipv6s")
    @Expose
    var ipv6s: List<String>? = null,

    @SerializedName("is_tracked")
    @Expose
    private val isTracked: Int? = null,

    @SerializedName("mac")
    @Expose
    @JvmField var mac: String,

    @SerializedName("pc")
    @Expose
    var pc: Int = 0,

    @SerializedName("policy_state")
    @Expose
    private var policyState: Int? = null,

    @SerializedName("sig_str")
    @Expose
    @JvmField var signalStrength: Int = 0,

    @SerializedName("visible_mac")
    @Expose
    private val visibleMac: String? = null,

    @SerializedName("zone")
    @Expose
    @JvmField var zone: String = "",

    @SerializedName("is_hostname_indicative")
    @Expose
    var isHostnameIndicative: Boolean? = null,

    @SerializedName("device_manufacturer")
    @Expose
    var deviceManufacturer: String? = null,

    @SerializedName("device_class")
    @Expose
    var deviceClass: String? = null,

    @SerializedName("device_os")
    @Expose
    var deviceOs: String? = null,

    @SerializedName("device_product")
    @Expose
    var deviceProduct: String? = null,

    @SerializedName("device_model")
    @Expose
    var deviceModel: String? = null,

    @SerializedName("device_sub_model")
    @Expose
    private val deviceSubModel: String? = null,

    // --- start security related fields ---
    @SerializedName("av_enforce")
    @Expose
    var avEnforce: Int = 0,

    @SerializedName("anti_virus")
    @Expose
    var antiVirus: Boolean = false,

    @SerializedName("parental_control")
    @Expose
    var parentalControl: Boolean? = null,

    @SerializedName("endpoint_installed")
    @Expose
    var endpointInstalled:Boolean = false,

    @SerializedName("management_app_installed")
    @Expose
    var managementAppInstalled: Boolean? = null,

    @SerializedName("ep_capabilities")
    @Expose
    var epCapabilities: List<String> = emptyList(),

    @SerializedName("device_type_id")
    @Expose
    var deviceTypeId: Int = 0,

    @SerializedName("last_seen")
    @Expose
    var lastSeen: Double = 0.0,

    @SerializedName("software")
    @Expose
    var software: AntivirusResponse? = null,
    // --- end security related fields ---

    @SerializedName("name_to_display")
    @Expose
    @JvmField
    var nameToDisplay: String? = null,

    @SerializedName("is_online")
    @Expose
    private var isOnline: Boolean = false,

    @SerializedName("user_id")
    @Expose
    var userId:Int? = null,

    private val _ssidSet: Set<String>? = null,

    ){

    val nameForDisplay: String
        get(){
            // The isNullOrEmpty check already rules out null before the !!. For example, a null or
            // "" nameToDisplay yields "Device".
            return if (!nameToDisplay.isNullOrEmpty()){
                nameToDisplay!!
            } else{
                "Device"
            }
        }

    val networkInterface: NetworkInterface
        get(){
            // A null connType gives Unknown. Any non-null code is handed to
            // NetworkInterface.valueOf(Int).
            return connType?.let{
                NetworkInterface.valueOf(it)
            } ?: NetworkInterface.Unknown
        }

    // The setter stores the enum's ordinal, so reading the value back relies on
    // ProtectionState.valueOf mapping ordinals the same way.
    var protectionState: ProtectionState
        get(){
            return policyState?.let {
                ProtectionState.valueOf(it)
            } ?: ProtectionState.Unknown
        }
        set(type){
            policyState = type.ordinal
        }

    val trackingState: TrackingState
        get(){
            return isTracked?.let{
                TrackingState.valueOf(it)
            } ?: TrackingState.Unknown
        }

    var type: DeviceType
        get(){
            // The whole device is passed to DeviceType.valueOf, not just deviceType. The setter
            // writes only the ordinal into deviceType.
            return DeviceType.valueOf(this)
        }
        set(type){
            deviceType = type.ordinal
        }

    // Only a stored 1 counts as enabled; 0 or 2 both read as false. The setter writes only 0 or 1.
    var isEndpointProtectionEnabled: Boolean
        get() = avEnforce == 1
        set(avEnforce) {
            this.avEnforce = if (avEnforce) 1 else 0
        }

    // Uses the same encoding as avEnforce: pc == 1 means true, and the setter stores 1 or 0.
    var isParentalControlEnabled: Boolean
        get() = pc == 1
        set(pc) {
            this.pc = if (pc) 1 else 0
        }

    val isDeviceOnline: Boolean
        get() = isOnline

    // isOnline is private, so this method is the way to change it from outside.
    fun setIsDeviceOnline(isOnline: Boolean) {
        this.isOnline = isOnline
    }

    // Always false, whatever isOnline holds.
    val isDeviceOnlineIsNull: Boolean
        get() = false

    // This is a case-sensitive match, so "blocked" does not count. The guest and IoT checks below
    // lowercase the zone first.
    val isBlocked: Boolean
        get() = zone == "Blocked"

    val isInGuestZone: Boolean
        get() {
            // Locale.ROOT keeps lowercasing independent of the device locale, so "GUEST" and
            // "Guest" both match.
            val zoneLowercase = zone.lowercase(Locale.ROOT)
            return zoneLowercase == "guest"
        }

    val isInIotZone: Boolean
        get() {
            val zoneLowercase = zone.lowercase(Locale.ROOT)
            return zoneLowercase == "iot"
        }

    val ssidSet: Set<String>
        get() {
            // A null backing set becomes an empty set, so callers never see null.
            return _ssidSet ?: setOf()
        }

    fun hasEPAntiVirusCapability(): Boolean {
        // Returns at the first matching entry. An empty list gives false. Matches are exact and
        // case-sensitive.
        for(capability in epCapabilities){
            if(capability == "Anti Virus" || capability == "Mobile Security"){
                return true
            }
        }
        return false
    }

    fun hasEPComputerAntiVirusCapability(): Boolean{
        for(capability in epCapabilities){
            if(capability == "Anti Virus"){
                return true
            }
        }
        return false
    }

    fun hasEPMobileSecurityCapability(): Boolean{
        for(capability in epCapabilities){
            if(capability == "Mobile Security"){
                return true
            }
        }
        return false
    }

    fun hasEPSupport(): Boolean{
        // Checks the same two strings as hasEPAntiVirusCapability, so both methods always return
        // the same result.
        return hasEPAntiVirusCapability() || hasEPMobileSecurityCapability()
    }
}
