package com.syrovik.samapp.Misc;

import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice;

import java.util.List;

/**
 * Finds a device in the device lists by its MAC, the key the lists are kept by.
 */
public class DeviceMatcher {

    public int indexOfDevice(List<RegisteredDevice> devices, RegisteredDevice device) {
        return indexOfMac(devices, device.mac);
    }

    public boolean containsDevice(List<RegisteredDevice> devices, RegisteredDevice device) {
        return indexOfDevice(devices, device) != -1;
    }

    /** Whether a device of the list has this key, its MAC. */
    public boolean containsDeviceId(List<RegisteredDevice> devices, String mac) {
        return indexOfMac(devices, mac) != -1;
    }

    private int indexOfMac(List<RegisteredDevice> devices, String mac) {
        for (int i = 0; i < devices.size(); i++) {
            if (devices.get(i).mac.equals(mac)) return i;
        }
        return -1;
    }
}
