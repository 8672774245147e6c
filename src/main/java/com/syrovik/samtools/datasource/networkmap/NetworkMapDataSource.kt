/*
 * Declares device operations for the network map, keyed by device, id or MAC address. All of them
 * except getDeviceByMac report their result later through a SamListener, mostly as a Boolean.
 * getDeviceByMac returns at once and may return null.
 */
package com.syrovik.samtools.datasource.networkmap

import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice

/**
 * datasource for networkmap related
 */
interface NetworkMapDataSource {

  fun getAllDevices(listener: SamListener<List<RegisteredDevice>>)
  fun addDevices(devices: List<RegisteredDevice>, listeners: SamListener<Boolean>)
  fun deleteDevice(device: RegisteredDevice, listeners: SamListener<Boolean>)
  fun deleteDeviceById(deviceID: String, listener: SamListener<Boolean>)
  fun setDeviceName(mac: String, name: String, listener: SamListener<Boolean>)
  fun getDeviceByMac(mac: String): RegisteredDevice?
  fun getDevicesByMacs(macs: List<String>, listener: SamListener<List<RegisteredDevice>>)
  /**
   * Takes a list of devices and reports a resulting device list through the listener.
   */
  fun refreshDevices(devices: List<RegisteredDevice>, listener: SamListener<List<RegisteredDevice>>)
  fun setProtected(mac: String, isProtected: Boolean, listener: SamListener<Boolean>)
  fun updateDevice(zone: String, device: RegisteredDevice, listener: SamListener<Boolean>)
  fun updateProtectionSettings(mac: String, antiVirusEnabled: Boolean, parentalEnabled: Boolean, plan: String, listener: SamListener<Boolean>)
}
