/*
 * Maps integer codes to network link types.
 */
package com.syrovik.samtools.Objects.Enums;

public enum  NetworkInterface {
    Unknown(0),
    Ethernet(3),
    WiFi_2_4(1),
    WiFi_5(2),
    Dect(4)
    ;

    private int rawValue;

    NetworkInterface (int rawValue) {
        this.rawValue = rawValue;
    }

    public int getRawValue() {
        return rawValue;
    }

    /**
     * Returns the constant whose code matches, or Unknown; codes are not in declaration order, so
     * 3 gives Ethernet and 9 gives Unknown.
     */
    public static NetworkInterface valueOf(int rawNetworkInterface) {
        for (NetworkInterface v : values())
            if (v.getRawValue() == rawNetworkInterface) return v;

        return Unknown;
    }
}
