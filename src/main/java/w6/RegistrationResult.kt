package w6

import com.google.gson.annotations.SerializedName

/**
 * Event 11, the answer to app_register_begin: whether the SMS went out, the number it went to,
 * and the token and controller URL of this registration.
 */
class RegistrationResult(
    @SerializedName("status") val status: String?,
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("token") val token: String?,
    @SerializedName("controllerUrl") val controllerUrl: String?
)
