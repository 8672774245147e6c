package model

import com.google.gson.annotations.SerializedName

/**
 * The reply of query_port_forwarding: the rules of one device.
 */
internal class PortForwardingQueryResponse(@SerializedName("rules") val rules: List<Rule>?) {
    class Rule(
        @SerializedName("name") val name: String,
        @SerializedName("internal_port") val internalPort: Int,
        @SerializedName("external_port") val externalPort: Int,
        @SerializedName("protocol") val protocol: Int
    )
}
