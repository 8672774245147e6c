package model

import com.google.gson.annotations.SerializedName

/**
 * The reply of "platform": the router model.
 */
internal class PlatformInfo(@SerializedName("name") val name: String?)
