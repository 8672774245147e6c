package com.syrovik.samtools.network.raw_enteties.device

import com.google.gson.annotations.SerializedName

/** Whether the agent on the router is online, and its version. */
class SamAgentStatus(
    @SerializedName("is_online") val isOnline: Boolean,
    @SerializedName("version") val version: String?
)
