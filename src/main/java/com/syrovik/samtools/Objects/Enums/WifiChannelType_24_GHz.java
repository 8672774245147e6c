/*
 * Maps each 2.4 GHz channel string to a constant. valueOfRaw needs an exact match, so "01", " 1"
 * or null all give null rather than Auto.
 */
package com.syrovik.samtools.Objects.Enums;

/**
 * The 2.4 GHz channels; "0" is automatic choice.
 */
public enum WifiChannelType_24_GHz {
    Auto("0"), Ch1("1"), Ch2("2"), Ch3("3"), Ch4("4"), Ch5("5"), Ch6("6"), Ch7("7"), Ch8("8"),
    Ch9("9"), Ch10("10"), Ch11("11"), Ch12("12"), Ch13("13");

    /**
     * The string that valueOfRaw compares against.
     */
    public final String rawValue;

    WifiChannelType_24_GHz(String rawValue) {
        this.rawValue = rawValue;
    }

    public static WifiChannelType_24_GHz valueOfRaw(String raw) {
        for (WifiChannelType_24_GHz c : values())
            if (c.rawValue.equals(raw)) return c;
        return null;
    }
}
