/*
 * Gson bodies for the router's channel, Wi-Fi credential, SSID, state and port-forwarding calls;
 * each property is sent under its SerializedName key, not its Kotlin name.
 */
package app.rpc

import com.google.gson.annotations.SerializedName

/**
 * Parameters of the router's Wi-Fi and port-forwarding calls.
 */
internal class ChannelParams(
    @SerializedName("channel_24") val channel24: String?,
    @SerializedName("channel_5") val channel5: String?
)

/**
 * SSID and password are sent together, and the encryption type is sent as a plain integer.
 */
internal class CredentialsParams(
    @SerializedName("ssid") val ssid: String?,
    @SerializedName("password") val password: String?,
    @SerializedName("encryption_type") val encryptionType: Int
)

internal class PasswordParams(
    @SerializedName("password") val password: String?,
    @SerializedName("encryption_type") val encryptionType: Int
)

internal class SsidParams(@SerializedName("ssid") val ssid: String?)

/**
 * Two flags, sent as state_24 and state_5, set both states in one call.
 */
internal class RouterStateParams(
    @SerializedName("state_24") val state24: Boolean,
    @SerializedName("state_5") val state5: Boolean
)

internal class QueryPortForwardingItem(@SerializedName("mac") val mac: String)

/**
 * The delete body carries the same five fields as the add body: ports as integers, and name and
 * protocol nullable.
 */
internal class AddPortForwardingItem(
    @SerializedName("mac") val mac: String,
    @SerializedName("internal_port") val internalPort: Int,
    @SerializedName("external_port") val externalPort: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("protocol") val protocol: String?
)

internal class DeletePortForwardingItem(
    @SerializedName("mac") val mac: String,
    @SerializedName("internal_port") val internalPort: Int,
    @SerializedName("external_port") val externalPort: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("protocol") val protocol: String?
)
