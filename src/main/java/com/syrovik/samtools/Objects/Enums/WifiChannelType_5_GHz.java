/*
 * Maps each 5 GHz channel string to a constant: Auto, then 36 to 64 and 100 to 140 in steps of
 * four. valueOfRaw needs an exact match, so an unlisted channel such as "149" gives null.
 */
package com.syrovik.samtools.Objects.Enums;

/**
 * The 5 GHz channels; "0" is automatic choice.
 */
public enum WifiChannelType_5_GHz {
    Auto("0"), Ch36("36"), Ch40("40"), Ch44("44"), Ch48("48"), Ch52("52"), Ch56("56"), Ch60("60"),
    Ch64("64"), Ch100("100"), Ch104("104"), Ch108("108"), Ch112("112"), Ch116("116"), Ch120("120"),
    Ch124("124"), Ch128("128"), Ch132("132"), Ch136("136"), Ch140("140");

    public final String rawValue;

    WifiChannelType_5_GHz(String rawValue) {
        this.rawValue = rawValue;
    }

    public static WifiChannelType_5_GHz valueOfRaw(String raw) {
        for (WifiChannelType_5_GHz c : values())
            if (c.rawValue.equals(raw)) return c;
        return null;
    }
}
