/*
 * Gson body holding device MAC entries under the device_list key; it has a setter but no getter.
 */
package com.syrovik.samtools.network.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceListResponse {
    @SerializedName("device_list")
    private List<DeviceMac> deviceList;

    public void setDeviceList(List<DeviceMac> deviceList) {
        this.deviceList = deviceList;
    }
}
