/*
 * Gson request body with a MAC list under mac_list and an optional age_in_days value; a default
 * Gson leaves out a null lastDays.
 */
package com.syrovik.samtools.network.entities.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegisteredDevicesMacListRequest {

    @SerializedName("age_in_days")
    private Integer lastDays;

    @Expose
    @SerializedName("mac_list")
    private List<String> macList;

    public void setLastDays(Integer lastDays) {
        this.lastDays = lastDays;
    }

    public void setMacList(List<String> macList) {
        this.macList = macList;
    }

}
