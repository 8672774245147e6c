/*
 * Request body that sends one SAM id under the JSON key "sam_id".
 */
package com.syrovik.samtools.network.entities.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetMobileIdRequest(@Expose @SerializedName("sam_id") val samId:String)
