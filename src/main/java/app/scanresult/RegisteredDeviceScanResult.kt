/*
 * Bundles a scan, one device's result in it and the registered device, and derives the highest
 * finding severity and the resolved flag.
 */
package app.scanresult

import com.syrovik.samtools.network.raw_enteties.network_scan.NetworkScan
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice

data class RegisteredDeviceScanResult(
  val scan: NetworkScan,
  val scanResult: NetworkScan.DeviceScanResult,
  val device: RegisteredDevice
) {

  /**
   * Null when findings are null or empty; otherwise the largest severity key, mapped back through
   * fromKey.
   */
  fun maxSeverity(): NetworkScan.DeviceScanResult.Finding.Severity? =
    (scanResult.findings ?: listOf())
      .takeIf { it.isNotEmpty() }
      ?.let { findings ->
        findings
          .maxOf { it.severity.key }
          .let { NetworkScan.DeviceScanResult.Finding.Severity.fromKey(it) }
      }

  fun isResolved(): Boolean = scanResult.isResolved
}
