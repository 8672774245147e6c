package com.syrovik.samtools.Objects.Enums;

/**
 * Whether the app tracks a device (notifies when it joins or leaves); numbered by ordinal.
 */
public enum TrackingState {
    Disabled, Enabled, Unknown;

    public static TrackingState valueOf(int raw) {
        return raw >= 0 && raw < values().length ? values()[raw] : Unknown;
    }
}
