/*
 * Builds request query parameters from ServiceUsageQueryParams, leaving out null fields.
 */
package app.query

import com.syrovik.samtools.Objects.service_id.ServiceUsageQueryParams

import java.util.HashMap

fun ServiceUsageQueryParams.toQueryMap(): Map<String, String> =
    HashMap<String, String>().apply {
        put("last_n_days", lastDays.toString())
        deviceMac?.let { put("device_mac", it) }
        // The threshold is sent as an integer string via toInt.
        threshold?.let { put("threshold", it.toInt().toString()) }
    }
