/*
 * Request body in which samId is written under "network_id" and cloudId under "id", so each
 * property name differs from its JSON key.
 */
package com.syrovik.samtools.network.entities.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SetTrackStateRequest (@Expose @SerializedName("network_id") val samId: String,
                            @Expose @SerializedName("id") val cloudId: String)
