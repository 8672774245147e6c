/*
 * Event value for a device update: the device is fixed, while the error and the previous data
 * (null by default) stay writable.
 */
package com.syrovik.samapp.RxEventBus.Events;

import com.syrovik.samtools.Objects.Device;
import com.syrovik.samtools.Objects.SamError;

public class OnDeviceDataChanged {

    public Device oldDeviceData = null;
    public final Device device;
    public SamError error;

    public OnDeviceDataChanged(Device device, SamError error){
        this.device = device;
        this.error = error;
    }
}
