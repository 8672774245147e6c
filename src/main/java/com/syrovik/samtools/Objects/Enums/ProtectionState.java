package com.syrovik.samtools.Objects.Enums;

/**
 * Whether a device is protected; the agent numbers the states by ordinal.
 */
public enum ProtectionState {
    Disabled, Enabled, Unknown;

    public static ProtectionState valueOf(int raw) {
        return raw >= 0 && raw < values().length ? values()[raw] : Unknown;
    }
}
