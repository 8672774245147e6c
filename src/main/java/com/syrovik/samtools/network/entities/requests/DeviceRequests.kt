/*
 * Gson request bodies for the version check, zone, display name, cyber protection, device type and
 * mobile registration. JSON keys come from @SerializedName rather than property names. os and
 * deviceOs default to "android", and the other var fields start as null, false or 0 until they are
 * set.
 */
package com.syrovik.samtools.network.entities.requests

import com.google.gson.annotations.SerializedName

class CheckVersionUpdateRequest(
    @SerializedName("app_version") val appVersion: String,
    @SerializedName("os") val os: String = "android"
)

class UpdateZoneRequest(
    @SerializedName("ipv4") var ipv4: String? = null,
    @SerializedName("mac") var mac: String? = null,
    @SerializedName("zone") var zone: String? = null
)

/**
 * displayName is sent under the key "dname".
 */
class UpdateDisplayNameRequest(
    @SerializedName("mac") var mac: String? = null,
    @SerializedName("dname") var displayName: String? = null
)

class UpdateCyberProtectionRequest(
    @SerializedName("mac") var mac: String? = null,
    @SerializedName("cyber_protection") var cyber_protection: Boolean = false
)

class UpdateDeviceTypeRequest(
    @SerializedName("mac") var mac: String? = null,
    @SerializedName("device_type") var deviceType: Int = 0
)

class RegisterMobileRequest(
    @SerializedName("sam_id") val samId: String,
    @SerializedName("device_os") val deviceOs: String = "android"
)
