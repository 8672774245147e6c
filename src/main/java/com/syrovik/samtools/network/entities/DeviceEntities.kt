package com.syrovik.samtools.network.entities

import com.google.gson.annotations.SerializedName

/** The reply of the device-catalogue updates (name, protection): a message from the server. */
class DeviceUpdateResponse(@SerializedName("message") val message: String?)

/** The code a child's phone enters to pair its endpoint app. */
class ChildAppVerificationCode(@SerializedName("verification_code") val verificationCode: String)

/** The devices the app tracks. */
class TrackState(@SerializedName("items") val items: List<Item>) {
    class Item(@SerializedName("id") val id: String?, @SerializedName("mac") val mac: String)
}

/** Whether push notifications are on for this phone. */
class PushStateResponse(@SerializedName("is_enabled") val isEnabled: Boolean)

/** The result of checking an agent certificate for a SAM id. */
class SamCertificateVerification(@SerializedName("verified") val verified: Boolean)
