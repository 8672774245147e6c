package n7

import com.google.gson.annotations.SerializedName

/**
 * The state of a child's endpoint app: its id, paired or not, blocked or not, and the plan it was
 * paired under.
 */
class ChildDeviceStatus(
    @SerializedName("uuid") val statusId: String? = null,
    @SerializedName("mac") val mac: String = "",
    @SerializedName("is_paired") val isPaired: Boolean = false,
    @SerializedName("is_blocked") val isBlocked: Boolean = false,
    @SerializedName("properties") val properties: Properties? = null
) {
    class Properties(
        @SerializedName("plan_name") val planName: String = "",
        @SerializedName("plan_type") val planType: String? = null,
        @SerializedName("preset_name") val presetName: String? = null
    )

    fun hasPlanType(type: String): Boolean = properties?.planType == type
}
