package app.scanresult

import app.valnetor.findings.isCoveredAndDisabled
import com.syrovik.samtools.network.raw_enteties.network_scan.NetworkScan

fun List<RegisteredDeviceScanResult>.findByMacOrIp(
  mac: String,
  ip: String?
): RegisteredDeviceScanResult? {
  return find {
    // A non-empty mac decides alone, even when ip is given; with neither mac nor ip, nothing
    // matches and the result is null.
    if (mac.isNotEmpty()) {
      it.device.mac == mac
    } else if (!ip.isNullOrEmpty()) {
      it.device.ipv4 == ip
    } else false
  }
}

/**
 * Iterates the scan results and, for each of their findings (if not null) that is covered and disabled
 * for the result's device, increases the severity level by one.
 * @receiver List<RegisteredDeviceScanResult>
 */
fun List<RegisteredDeviceScanResult>.enrichAll(): List<RegisteredDeviceScanResult> =
  map { it.enrich() }

fun RegisteredDeviceScanResult.enrich(): RegisteredDeviceScanResult {
  // Null findings become an empty list in the copy.
  val findings = this.scanResult.findings ?: listOf()
  val deviceUI = this.device

  val enrichedFindings: List<NetworkScan.DeviceScanResult.Finding> = findings.map {
    if (it.isCoveredAndDisabled(deviceUI)) {
      it.copy(
        severity = it.severity.increaseSeverity().key
      )
    } else {
      it
    }
  }

  return this.copy(
    scanResult = this.scanResult.copy(
      findings = enrichedFindings
    )
  )
}

private fun NetworkScan.DeviceScanResult.Finding.Severity.increaseSeverity(): NetworkScan.DeviceScanResult.Finding.Severity =
    when (this) {
      // The top level and UNKNOWN stay unchanged, so key + 1 is only taken below the maximum.
      NetworkScan.DeviceScanResult.Finding.Severity.MAX_SEVERITY_LEVEL,
      NetworkScan.DeviceScanResult.Finding.Severity.UNKNOWN -> this
      else -> NetworkScan.DeviceScanResult.Finding.Severity.fromKey(this.key + 1)
    }
