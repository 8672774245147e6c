/*
 * Zone operations that the drag listener and the container call to add and remove device views.
 */
package com.syrovik.samapp.customs.devicesview;

import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice;

interface ZoneViewContract {
    void addDeviceView(Draggable deviceView, RegisteredDevice device);

    void removeDeviceView(Draggable deviceView);

    void removeDeviceByMac(String mac);

}
