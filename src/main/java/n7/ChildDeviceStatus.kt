package n7

import com.google.gson.annotations.SerializedName

/**
 * The state of a child's endpoint app: paired or not, and its protection settings.
 */
class ChildDeviceStatus(
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("mac") val mac: String? = null,
    @SerializedName("is_paired") val isPaired: Boolean = false,
    @SerializedName("anti_virus") val antiVirus: Boolean = false,
    @SerializedName("parental_control") val parentalControl: Boolean = false,
    @SerializedName("pairing_plan") val pairingPlan: String? = null
)
