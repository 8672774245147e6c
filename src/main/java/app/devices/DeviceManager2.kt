package app.devices

import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice
import network.devices.RegisteredDeviceQuery
import java.util.Hashtable

/**
 * Devices are keyed by MAC address, except removal, which takes a device ID.
 */
interface DeviceManager2 {

  /* Rename device by MAC address */
  fun renameDevice(mac: String, name: String, listener: SamListener<Boolean>)

  /*Delete a registered device by device ID*/
  fun removeDevice(deviceID: String, listener: SamListener<Boolean>)

  /* Put the device inside or outside the perimeter */
  fun setDeviceProtection(mac: String, isProtected: Boolean, listener: SamListener<Boolean>)

  /* Assign a device to a zone */
  fun assignDeviceToZone(zone: String, device: RegisteredDevice, listener: SamListener<Boolean>)

  fun updateDevicePolicy(mac: String, antiVirusEnabled: Boolean, parentalEnabled: Boolean, plan: String, listener: SamListener<Boolean>)

  /* Save devices */
  fun saveDevices(devices: List<RegisteredDevice>, listener: SamListener<Boolean>)

  /*Get all devices in the network*/
  fun fetchRegisteredDevices(listener: SamListener<List<RegisteredDevice>>)

  /**
   * Synchronous, unlike the listener-based calls. Null when no device has this MAC.
   */
  fun findDeviceByMac(mac: String): RegisteredDevice?

  /**
   * The devices stored on the phone, by MAC; synchronous like findDeviceByMac.
   */
  fun getRegisteredDevices(): Hashtable<String, RegisteredDevice>

  /*Set a device type*/
  fun setDeviceType(mac: String, deviceType: Int, listener: SamListener<RegisteredDevice>)

  /**
   * Matching devices arrive through the listener, not as a return value.
   */
  fun queryRegisteredDevices(
    query: RegisteredDeviceQuery,
    listener: SamListener<List<RegisteredDevice>>
  )
}
