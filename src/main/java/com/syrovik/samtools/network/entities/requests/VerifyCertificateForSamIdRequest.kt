/*
 * Request body that sends a certificate string under the JSON key "certificate".
 */
package com.syrovik.samtools.network.entities.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VerifyCertificateForSamIdRequest(@Expose @SerializedName("certificate") val base64Certificate: String)
