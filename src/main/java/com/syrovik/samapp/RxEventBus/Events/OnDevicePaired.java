/*
 * Carries the outcome of a device pairing; Gson maps the JSON keys coupled, device_id and sam_id
 * onto the success flag, MAC string and sam id.
 */
package com.syrovik.samapp.RxEventBus.Events;

import com.google.gson.annotations.SerializedName;

public class OnDevicePaired {
    @SerializedName("coupled")
    public boolean isPairSucceded;

    @SerializedName("device_id")
    public String mac;
    @SerializedName("sam_id")
    private String samId;

    public OnDevicePaired() {
    }

    public OnDevicePaired(boolean isPairSucceded, String mac, String samId) {
        this.isPairSucceded = isPairSucceded;
        this.mac = mac;
        this.samId = samId;
    }
}
