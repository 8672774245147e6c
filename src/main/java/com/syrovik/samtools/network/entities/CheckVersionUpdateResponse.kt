/*
 * Gson-mapped response saying whether an app update must be forced.
 */
package com.syrovik.samtools.network.entities

import com.google.gson.annotations.SerializedName

data class CheckVersionUpdateResponse(
    @SerializedName("force_update")
    val forceUpdate: Boolean? = null
)
