/*
 * Per-service parental control policy serialized by Gson, holding a service name, an optional day,
 * off-time entries and a master policy code. The constructors set 1 when blocked and 2 otherwise,
 * and isAllowed is true only for 2.
 */
package com.syrovik.samtools.network.entities;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Objects;

import annotations.Nullable;

public class ParentalControlContentService {
    @SerializedName(value = "off_time")
    private ArrayList<TimeLimitObject> offTime = new ArrayList<>();

    /**
     * Stays -1 when no day is given, as with the two-argument constructor or JSON without a day
     * key.
     */
    @SerializedName(value = "day")
    private int day = -1;

    @SerializedName(value = "master_policy")
    private int masterPolicy;

    @SerializedName(value = "service")
    private String serviceName;

    public ParentalControlContentService() {
    }

    public ParentalControlContentService(String serviceName, boolean blocked) {
        if (blocked) masterPolicy = 1;
        else masterPolicy = 2;

        this.serviceName = serviceName;
    }

    public ParentalControlContentService(String serviceName, int day, boolean blocked) {
        if (blocked) masterPolicy = 1;
        else masterPolicy = 2;

        this.serviceName = serviceName;
        this.day = day;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Identity is the service name alone, so entries for one service with different days or
        // policies are equal; two null names are also equal through Objects.equals.
        return obj instanceof ParentalControlContentService && Objects.equals(this.serviceName, ((ParentalControlContentService) obj).serviceName);
    }

    public int getDay() {
        return day;
    }

    public int getMasterPolicy() {
        return masterPolicy;
    }

    public ArrayList<TimeLimitObject> getOffTime() {
        return offTime;
    }

    public String getServiceName() {
        return serviceName;
    }

    public boolean isAllowed() {
        return masterPolicy == 2;
    }
}
