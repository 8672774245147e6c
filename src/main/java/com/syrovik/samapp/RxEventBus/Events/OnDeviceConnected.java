/*
 * Event value holding the connected device, set once at construction.
 */
package com.syrovik.samapp.RxEventBus.Events;

import com.syrovik.samtools.Objects.Device;

public class OnDeviceConnected {

    public final Device device;

    public OnDeviceConnected(Device device){
        this.device = device;
    }
}
