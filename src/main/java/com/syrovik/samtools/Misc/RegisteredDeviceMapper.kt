package com.syrovik.samtools.Misc

import com.syrovik.samtools.Objects.Device
import com.syrovik.samtools.Objects.Enums.DeviceType
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice

class RegisteredDeviceMapper {
    fun toDevice(registeredDevice: RegisteredDevice): Device {
        return Device().apply {
            suggestedName = registeredDevice.nameToDisplay ?: ""
            nameToDisplay = registeredDevice.nameToDisplay ?: ""
            vendor = registeredDevice.deviceManufacturer ?: ""
            deviceClass = registeredDevice.deviceClass ?: ""
            deviceProduct = registeredDevice.deviceProduct ?: ""
            deviceModel = registeredDevice.deviceProduct ?: ""
            os_version = registeredDevice.deviceOs ?: ""
            isOnline = registeredDevice.isDeviceOnline
            // Derived from the isOnline value just assigned, so the two flags always disagree.
            isOffline = !isOnline
            user_id = registeredDevice.userId
            endpoint_installed = registeredDevice.endpointInstalled
            mac = registeredDevice.mac
            zone = registeredDevice.zone
            cloudID = registeredDevice.deviceId?.toString() ?: ""
            lastSeen = registeredDevice.lastSeen
            // The MAC address doubles as the device id.
            id = registeredDevice.mac

            // Only the exact strings "Mobile Security" and "Anti Virus" set flags. ep_capabilities
            // is overwritten on each pass, so ["Anti Virus", "Mobile Security"] leaves "Mobile
            // Security", and an empty list leaves it untouched.
            registeredDevice.epCapabilities.forEach { capability ->
                if (capability == "Mobile Security") {
                    hasEPMobileSecurityCapability = true
                }
                if (capability == "Anti Virus") {
                    hasEPAntiVirusCapability = true
                }
                ep_capabilities = capability
            }

            networkInterface = registeredDevice.networkInterface
            isParentalControlEnabled = registeredDevice.isParentalControlEnabled
            isEndpointProtectionEnabled = registeredDevice.isEndpointProtectionEnabled
            ip = registeredDevice.ipv4 ?: "0.0.0.0"
            hostname = registeredDevice.hostname
            displayName = registeredDevice.nameToDisplay
            signalStrength = registeredDevice.signalStrength
            protectionState = registeredDevice.protectionState
            trackingState = registeredDevice.trackingState
            device_type_id = registeredDevice.deviceTypeId

            type = registeredDevice.type
            // Classify locally when the backend reports no known type
            if (type == DeviceType.Unknown) {
                // Runs after the fields above are set, so the classifier sees them, but
                // installedSoftWare is not filled yet.
                NetworkUtils.classifyDevice(this)
            }

            // Always a map with the single key "antivirus"; a null software block or antivirus
            // list gives an empty list.
            installedSoftWare = hashMapOf("antivirus" to arrayListOf(*(registeredDevice.software?.antivirus?.toTypedArray() ?: emptyArray())))
        }
    }
}
