package com.syrovik.samtools.WebSocket.response.mesh

import com.google.gson.annotations.SerializedName

/**
 * A mesh access point, and a client connected to one.
 */
class Mesh(@SerializedName("serial") val serial: String?, @SerializedName("name") val name: String?)

class MeshClient(@SerializedName("mac") val mac: String?, @SerializedName("name") val name: String?)
