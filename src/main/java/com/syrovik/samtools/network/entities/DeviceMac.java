/*
 * One device MAC and its blocked flag, serialized by Gson as mac and block_device;
 * ParentalControlUser reads and changes these entries, matching MAC strings regardless of letter
 * case.
 */
package com.syrovik.samtools.network.entities;

import com.google.gson.annotations.SerializedName;

public class DeviceMac {

    @SerializedName(value = "mac")
    private String mac;

    @SerializedName(value = "block_device")
    private boolean block_device;

    /**
     * Devices created from just a MAC start unblocked.
     */
    public DeviceMac(String mac) {
        this.mac = mac;
        this.block_device = false;
    }

    public DeviceMac(String mac, boolean blocked) {
        this.mac = mac;
        this.block_device = blocked;
    }

    public String getMac() {
        return mac;
    }

    public boolean isBlock_device() {
        return block_device;
    }

    public void setBlocked(boolean is_blocked) {
        this.block_device = is_blocked;
    }
}
