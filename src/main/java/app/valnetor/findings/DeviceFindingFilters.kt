/*
 * Extension predicates that pair a scan finding with a registered device, true only when the
 * finding's isCoveredByValneTor flag is true and the device's protection state is Disabled or
 * Enabled, respectively.
 */
package app.valnetor.findings

import com.syrovik.samtools.Objects.Enums.ProtectionState
import com.syrovik.samtools.network.raw_enteties.network_scan.NetworkScan
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice

fun NetworkScan.DeviceScanResult.Finding.isCoveredAndDisabled(device: RegisteredDevice): Boolean {
    // A null flag counts as not covered.
    return isCoveredByValneTor == true && device.protectionState == ProtectionState.Disabled
}

fun NetworkScan.DeviceScanResult.Finding.isCoveredAndEnabled(device: RegisteredDevice): Boolean {
    return isCoveredByValneTor == true && device.protectionState == ProtectionState.Enabled
}
