/*
 * Request bodies for push tokens: a full registration, whose device_os defaults to android, and an
 * update that sends only the new token.
 */
package push

import com.google.gson.annotations.SerializedName

class PushTokenRequest(
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("device_token") val token: String,
    @SerializedName("sam_id") val samId: String,
    @SerializedName("device_os") val deviceOs: String = "android"
)

class PushTokenUpdateRequest(@SerializedName("device_token") val token: String)
