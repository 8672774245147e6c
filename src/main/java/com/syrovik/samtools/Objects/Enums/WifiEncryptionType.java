package com.syrovik.samtools.Objects.Enums;

/**
 * The Wi-Fi encryption types, numbered as the router numbers them (the ordinal).
 */
public enum WifiEncryptionType {
    None, WEP, WPA, WPA2, WPA_WPA2, Unknown;

    public static WifiEncryptionType valueOf(int raw) {
        return raw >= 0 && raw < values().length ? values()[raw] : Unknown;
    }
}
