/*
 * Request body that pairs a device MAC address with an integer av_enforce value, sent as a JSON
 * number.
 */
package com.syrovik.samtools.network.entities.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SetAvEnforceRequest (@Expose @SerializedName("mac") val mac: String,
                           @Expose @SerializedName("av_enforce") val enforce: Int)
