/*
 * Event value carrying the registered device that was deleted, fixed at construction.
 */
package com.syrovik.samapp.RxEventBus.Events;

import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice;

public class OnDeleteDeviceByUser {

    public final RegisteredDevice device;

    public OnDeleteDeviceByUser(RegisteredDevice deviceDeleted) {
        this.device = deviceDeleted;
    }
}
