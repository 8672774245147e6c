/*
 * Lets ZoneDragListener look up zone views by id and report a finished device move to their owner.
 */
package com.syrovik.samapp.customs.devicesview;

import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice;

import java.util.concurrent.ConcurrentHashMap;

interface ZoneContainer {
    void onDeviceZoneChanged(RegisteredDevice device, String to);
    ConcurrentHashMap<String, ZoneViewContract> getZoneViews();


}
