/*
 * Operations a device list holder exposes, so callers can replace, add, update and read the shown
 * devices and ask for a full redraw.
 */
package com.syrovik.samapp.adapter.networkmap;

import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice;

import java.util.List;

public interface DeviceListCallback {
    void setDevices(final List<RegisteredDevice> items);
    void addDevice(final RegisteredDevice device);
    void updateDevice(RegisteredDevice device);
    List<RegisteredDevice> getDevices();
    void notifyDataSetChanged();
}
