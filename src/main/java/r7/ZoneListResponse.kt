package r7

import com.google.gson.annotations.SerializedName

/** The zones of the home network. */
class ZoneListResponse(@SerializedName("zones") private val zones: List<String>?) {
    fun getZones(): List<String> = zones ?: emptyList()
}
