/*
 * Gson bodies for mesh calls: a serial, or a serial with a name.
 */
package app.mesh.params

import com.google.gson.annotations.SerializedName

class MeshSerialParams(@SerializedName("serial") val serial: String)

class MeshRenameParams(@SerializedName("serial") val serial: String, @SerializedName("name") val meshName: String)
