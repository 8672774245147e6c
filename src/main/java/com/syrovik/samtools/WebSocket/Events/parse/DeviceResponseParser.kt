/*
 * Turns device event JSON text into EventParams<Device>. parse hands the text to a GsonEventParser
 * built with the Device type token and a Gson that sends every Device through DeviceDeserializer.
 * The deserializer copies the Gson element into an org.json JSONObject and reads required keys
 * directly. It sets optional counters and flags only when their keys exist, splits the suggested
 * name into vendor and model parts, and maps integer codes to enums. Finally it asks NetworkUtils
 * to classify devices whose type is Unknown.
 */
package com.syrovik.samtools.WebSocket.Events.parse

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.syrovik.samtools.Misc.NetworkUtils
import com.syrovik.samtools.Objects.Device
import com.syrovik.samtools.Objects.Enums.DeviceType
import com.syrovik.samtools.Objects.Enums.NetworkInterface
import com.syrovik.samtools.Objects.Enums.ProtectionState
import com.syrovik.samtools.Objects.Enums.TrackingState
import com.syrovik.samtools.WebSocket.Events.EventParams
import app.websocket.json.GsonEventParser
import app.websocket.json.ResponseParser
import java.lang.reflect.Type
import org.json.JSONObject

/**
 * The default parser comes from buildParser; passing another ResponseParser replaces it, and parse
 * only delegates.
 */
class DeviceResponseParser(val gsonParser: ResponseParser<EventParams<Device>> = buildParser()) :
    ResponseParser<EventParams<Device>> {

    override fun parse(response: String): EventParams<Device> {
        return gsonParser.parse(response)
    }

    companion object {

        /**
         * Registers DeviceDeserializer as the sole adapter, so Device values are built by it
         * instead of by Gson reflection.
         */
        private fun buildParser(): GsonEventParser<Device> {
            val eventType = TypeToken.get(Device::class.java)

            val gson = GsonBuilder()
                .registerTypeAdapter(Device::class.java, DeviceDeserializer())
                .create()

            return GsonEventParser(eventType, gson)
        }
    }

    class DeviceDeserializer : JsonDeserializer<Device> {

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): Device {
            // Re-serializes the Gson element to text for org.json; keys read with getString or
            // getInt outside a has() check are required and throw JSONException when missing or
            // not convertible.
            val jsonString = json?.toString() ?: ""
            val jsonObject = JSONObject(jsonString)

            val device = Device()

            device.mac = jsonObject.getString("mac")
            device.zone = jsonObject.getString("zone")

            // Rate and counter fields are optional: each is written only when its key exists,
            // otherwise Device keeps its own default.
            if (jsonObject.has("tx_bytes_persec")) { device.tx_bytes_persec = jsonObject.getInt("tx_bytes_persec") }
            if (jsonObject.has("rx_bytes_persec")) { device.rx_bytes_persec = jsonObject.getInt("rx_bytes_persec") }
            if (jsonObject.has("tx_packets_persec")) { device.tx_packets_persec = jsonObject.getInt("tx_packets_persec") }
            if (jsonObject.has("rx_packets_persec")) { device.rx_packets_persec = jsonObject.getInt("rx_packets_persec") }

            if (jsonObject.has("tx_bytes")) { device.tx_bytes = jsonObject.getInt("tx_bytes") }
            if (jsonObject.has("rx_bytes")) { device.rx_bytes = jsonObject.getInt("rx_bytes") }
            if (jsonObject.has("tx_packets")) { device.tx_packets = jsonObject.getInt("tx_packets") }
            if (jsonObject.has("rx_packets")) { device.rx_packets = jsonObject.getInt("rx_packets") }
            if (jsonObject.has("tx_rate")) { device.tx_rate = jsonObject.getInt("tx_rate") }
            if (jsonObject.has("rx_rate")) { device.rx_rate = jsonObject.getInt("rx_rate") }

            // Dect (reference comparison; the zone is assigned back unchanged)
            val zone = device.zone
            if (zone === "DECT") {
                device.zone = zone
            }

            // Reference comparison; the zone is assigned back unchanged
            if (device.hostname === "light bulb") {
                device.zone = device.zone
            }

            // IoT
            if (device.zone == "IoT") {
                device.isIoT = true
            }

            // endpoint specific
            device.networkInterface = NetworkInterface.valueOf(jsonObject.getInt("conn_type"))
            device.isParentalControlEnabled = jsonObject.getString("pc") == "1"
            // When is_av_enforced is absent the endpoint-protection flag keeps its default;
            // otherwise "1" means enabled.
            if (jsonObject.has("is_av_enforced")) {
                jsonObject.getString("is_av_enforced")?.let {
                    device.isEndpointProtectionEnabled = it == "1"
                }
            }
            device.ip = jsonObject.getString("ipv4")

            // IPv6
            if (jsonObject.has("ipv6s")) {
                val ipv6JsonArray = jsonObject.getJSONArray("ipv6s")
                val list = ArrayList<String>()

                ipv6JsonArray?.let {
                    val len = it.length()
                    for (i in 0 until len) {
                        val ipv6 = it.getString(i)
                        list.add(ipv6)
                    }
                }

                device.ipv6 = list.toTypedArray()
            }

            // NAME
            if (jsonObject.has("sugg_name")) {
                val sugg_name = jsonObject.getString("sugg_name")
                device.suggName = sugg_name
                sugg_name?.run {
                    val suggNameParts = this.split(",").toTypedArray()
                    if (suggNameParts.size > 4) {
                        device.vendor = if (suggNameParts[0] != "N/A") suggNameParts[0] else ""
                        device.deviceClass = if (suggNameParts[1] != "N/A") suggNameParts[1] else ""
                        device.deviceProduct = if (suggNameParts[2] != "N/A") suggNameParts[2] else ""
                        device.deviceModel = if (suggNameParts[3] != "N/A") suggNameParts[3] else ""
                        device.os_version = if (suggNameParts[4] != "N/A") suggNameParts[4] else ""
                    }
                }
            }

            device.cloudID = jsonObject.getString("device_id")
            device.hostname = jsonObject.getString("hname")
            device.displayName = jsonObject.getString("dname")
            device.signalStrength = jsonObject.getInt("sig_str")
            device.protectionState = ProtectionState.valueOf(jsonObject.getInt("policy_state"))
            device.trackingState = TrackingState.valueOf(jsonObject.getInt("is_tracked"))
            device.type = DeviceType.valueOf(jsonObject.getInt("device_type"))

            // Fallback classification runs last, after every field above is set, and only when
            // device_type mapped to Unknown.
            if (device.type == DeviceType.Unknown) {
                NetworkUtils.classifyDevice(device)
            }

            return device
        }
    }
}
