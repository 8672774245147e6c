/*
 * Gson fills each reply's private fields from the JSON keys named in @SerializedName, and each
 * class exposes them only through accessor functions of the same name. Every field is nullable
 * except the two Boolean states of RouterStateResponse, so callers of the other replies must
 * handle a null value.
 */
package model

import com.google.gson.annotations.SerializedName

/**
 * Replies of the router's Wi-Fi calls (get_channel, get_encryption, get_ssid, get_router_settings).
 */
internal class ChannelResponse(
    @SerializedName("channel_24") private val channel24: String?,
    @SerializedName("channel_5") private val channel5: String?
) {
    fun channel24() = channel24
    fun channel5() = channel5
}

internal class EncryptionResponse(
    @SerializedName("wifi_24") private val wifi24: Band?,
    @SerializedName("wifi_5") private val wifi5: Band?
) {
    fun wifi24() = wifi24
    fun wifi5() = wifi5

    /**
     * One band's entry, used for both the wifi_24 and wifi_5 keys of EncryptionResponse.
     */
    class Band(
        @SerializedName("encryption_type") private val encryptionType: Int?,
        @SerializedName("password") private val password: String?
    ) {
        fun encryptionType() = encryptionType
        fun password() = password
    }
}

internal class SsidResponse(@SerializedName("ssid") private val ssid: String?) {
    fun ssid() = ssid
}

internal class RouterStateResponse(
    @SerializedName("state_24") private val state24: Boolean,
    @SerializedName("state_5") private val state5: Boolean
) {
    fun state24() = state24
    fun state5() = state5
}
