/*
 * Turns the registered-device operations of RegisteredDevicesDataSource into asynchronous Retrofit
 * requests. Each method fills a request object, gets an API from one of the two provider lambdas,
 * enqueues the call and passes a value plus a SamError to the listener. Most calls use
 * apiProvider; only updateSecuritySettings uses deviceApiProvider. Callbacks wrapped in
 * RetrofitCallback map errors to serverError. removeDevice and updateZone judge success by HTTP
 * status and map transport failures to noInternetConnection.
 */
package com.syrovik.samtools.datasource.networkmap

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.DeviceUpdateResponse
import com.syrovik.samtools.network.entities.requests.GetChildVerificationRequest
import com.syrovik.samtools.network.entities.requests.RegisteredDevicesMacListRequest
import com.syrovik.samtools.network.entities.requests.UpdateCyberProtectionRequest
import com.syrovik.samtools.network.entities.requests.UpdateDeviceTypeRequest
import com.syrovik.samtools.network.entities.requests.UpdateDisplayNameRequest
import com.syrovik.samtools.network.entities.requests.UpdateZoneRequest
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice
import com.syrovik.samtools.network.retrofit.RetrofitCallback
import com.syrovik.samtools.network.retrofit.api.DeviceApi
import com.syrovik.samtools.network.retrofit.api.DeviceCatalogApi
import network.devices.RegisteredDeviceQuery
import network.devices.RegisteredDevicesResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Network map data source.
 *
 * Registered-device fetching and device updates use [DeviceCatalogApi];
 * child device configuration changes use [DeviceApi].
 */
class NetworkMapDataSource2(
    private val apiProvider: () -> DeviceCatalogApi,
    private val deviceApiProvider: () -> DeviceApi
) : RegisteredDevicesDataSource {

    // Fetches registered devices via the catalog API
    private fun fetchRegisteredDevices(
            macs: List<String>?,
            lastDays: Int?,
            listener: SamListener<List<RegisteredDevice>>) {
        val request = RegisteredDevicesMacListRequest()
        // A null mac list is sent as an empty list. lastDays is passed through unchanged and may
        // be null.
        request.setMacList(macs ?: emptyList())
        request.setLastDays(lastDays)
        // The provider is called again for every request, so each call uses whatever API instance
        // it returns at that moment.
        apiProvider().getRegisteredDevices(request)
            .enqueue(RetrofitCallback(object : RetrofitCallback.ResponseListener<RegisteredDevicesResponse> {
                override fun onError(message: String?) {
                    // Failure still delivers an empty list, so callers must check the SamError to
                    // tell a failed fetch from an empty result.
                    listener.onResult(emptyList(), SamError.serverError(message))
                }

                override fun onSuccess(response: RegisteredDevicesResponse) {
                    listener.onResult(response.registeredDevices, SamError.none())
                }
            }))
    }

    override fun renameDevice(mac: String, name: String, listener: SamListener<Boolean>) {
        val request = UpdateDisplayNameRequest()
        request.mac = mac
        request.displayName = name
        apiProvider().updateDisplayName(request)
            .enqueue(RetrofitCallback(object : RetrofitCallback.ResponseListener<DeviceUpdateResponse> {
                override fun onError(message: String?) {
                    listener.onResult(false, SamError.serverError(message))
                }

                override fun onSuccess(response: DeviceUpdateResponse) {
                    // Success depends only on a non-null message, whatever its text. A null
                    // message gives false with unknown.
                    if (response.message != null) {
                        listener.onResult(true, SamError.none())
                    } else {
                        listener.onResult(false, SamError.unknown())
                    }
                }
            }))
    }

    override fun removeDevice(deviceID: String, listener: SamListener<Boolean>) {
        apiProvider().deleteDevice(deviceID)
            .enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    // Both 200 and 204 count as a completed deletion, and the body is never read.
                    // Any other status, such as 404, yields false with unknown.
                    if (response.code() == 200 || response.code() == 204) {
                        listener.onResult(true, SamError.none())
                    } else {
                        listener.onResult(false, SamError.unknown())
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    // onFailure means no HTTP response arrived, and every such throwable is
                    // reported as noInternetConnection.
                    listener.onResult(false, SamError.noInternetConnection())
                }
            })
    }

    override fun updateProtection(mac: String, isProtected: Boolean, listener: SamListener<Boolean>) {
        val request = UpdateCyberProtectionRequest()
        request.mac = mac
        request.cyber_protection = isProtected
        apiProvider().updateCyberProtection(request)
            .enqueue(RetrofitCallback(object : RetrofitCallback.ResponseListener<DeviceUpdateResponse> {
                override fun onError(message: String?) {
                    // On a server error the listener receives the opposite of the requested state.
                    // Requesting true reports false, and requesting false reports true.
                    listener.onResult(!isProtected, SamError.serverError(message))
                }

                override fun onSuccess(response: DeviceUpdateResponse) {
                    // Success needs a message containing the exact, case-sensitive text "updated".
                    // Otherwise the result is false with costumerNotFound, whatever was requested.
                    // A request for false with a message "updated" gives false with none, so the
                    // two outcomes differ only in the error.
                    if (response.message != null && response.message?.contains("updated") == true) {
                        listener.onResult(isProtected, SamError.none())
                    } else {
                        listener.onResult(false, SamError.costumerNotFound())
                    }
                }
            }))
    }

    override fun updateZone(zone: String, device: RegisteredDevice, listener: SamListener<Boolean>) {
        val request = UpdateZoneRequest()
        // The zone request identifies the device by both its ipv4 and its mac, taken from the
        // passed RegisteredDevice.
        request.ipv4 = device.ipv4
        request.mac = device.mac
        request.zone = zone
        apiProvider().updateDeviceZone(request)
            .enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    // Only 200 counts as success here, unlike removeDevice, so a 204 is reported
                    // as costumerNotFound.
                    if (response.code() == 200) {
                        listener.onResult(true, SamError.none())
                    } else {
                        listener.onResult(false, SamError.costumerNotFound())
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    listener.onResult(false, SamError.noInternetConnection())
                }
            })
    }

    override fun updateSecuritySettings(
            mac: String,
            antiVirusEnabled: Boolean,
            parentalEnabled: Boolean,
            plan: String,
            listener: SamListener<Boolean>) {
        val request = GetChildVerificationRequest()
        request.setMac(mac)
        request.setAnti_virus(antiVirusEnabled)
        request.setParental_control(parentalEnabled)
        // An empty plan leaves the pairing plan unset instead of sending an empty value.
        if (plan.isNotEmpty()) {
            request.setPairingPlan(plan)
        }
        // The mac is passed both as the call argument and inside the request body.
        deviceApiProvider().editChildDeviceConfig(mac, request)
            .enqueue(RetrofitCallback(object : RetrofitCallback.ResponseListener<ResponseBody> {
                override fun onError(message: String) {
                    listener.onResult(false, SamError.serverError(message))
                }

                override fun onSuccess(response: ResponseBody) {
                    // The response body is not inspected, so any reply that reaches onSuccess
                    // yields true.
                    listener.onResult(true, SamError.none())
                }
            }))
    }

    /**
     * The call sends a device-type update, and the RegisteredDevice the server returns becomes the
     * listener's result.
     */
    override fun findDeviceByType(mac: String, deviceType: Int, listener: SamListener<RegisteredDevice>) {
        val request = UpdateDeviceTypeRequest()
        request.mac = mac
        request.deviceType = deviceType
        apiProvider().updateDeviceType(request)
            .enqueue(RetrofitCallback(object : RetrofitCallback.ResponseListener<RegisteredDevice> {
                override fun onError(error: String?) {
                    // On error the listener gets a device holding only the requested mac instead
                    // of no device, paired with serverError.
                    val unknownDevice = RegisteredDevice(mac = mac)
                    listener.onResult(unknownDevice, SamError.serverError(error))
                }

                override fun onSuccess(response: RegisteredDevice) {
                    listener.onResult(response, SamError.none())
                }
            }))
    }

    /**
     * Unpacks the query's macs and lastDays and hands them to fetchRegisteredDevices with the same
     * listener.
     */
    override fun queryRegisteredDevices(query: RegisteredDeviceQuery, listener: SamListener<List<RegisteredDevice>>) =
        fetchRegisteredDevices(query.macs, query.lastDays, listener)
}
