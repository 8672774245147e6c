package responses

import com.google.gson.annotations.SerializedName

/**
 * The login metadata frame the agent may push after app_login.
 */
class LoginResponse(@SerializedName("success") val isSuccess: Boolean)
