/*
 * Request body marking one finding, identified by mac, ip and scan type (sent as "type"), as read
 * or unread.
 */
package com.syrovik.samtools.network.entities.requests

import com.google.gson.annotations.SerializedName

internal class MarkFindingRequest(
    @SerializedName("mac") val mac: String,
    @SerializedName("ip") val ip: String,
    @SerializedName("type") val scanType: String,
    @SerializedName("is_read") val isRead: Boolean
)
