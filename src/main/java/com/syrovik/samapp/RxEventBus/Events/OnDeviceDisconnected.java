/*
 * Event value carrying the registered device that disconnected, fixed at construction.
 */
package com.syrovik.samapp.RxEventBus.Events;

import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice;

public class OnDeviceDisconnected {

    public final RegisteredDevice device;

    public OnDeviceDisconnected(RegisteredDevice device){
        this.device = device;
    }
}
