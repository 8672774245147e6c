package app.result

import com.google.gson.annotations.SerializedName

/**
 * The reply of the mesh calls.
 */
class MeshResponse(@SerializedName("status") val status: String?)
