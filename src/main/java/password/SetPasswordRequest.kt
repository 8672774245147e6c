/*
 * Request body that sends a new password under the JSON key password.
 */
package password

import com.google.gson.annotations.SerializedName

class SetPasswordRequest(@SerializedName("password") val password: String)
