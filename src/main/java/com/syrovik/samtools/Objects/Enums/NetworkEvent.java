package com.syrovik.samtools.Objects.Enums;

/**
 * The kind of a feed event, keyed by the server's event string ("device:joined").
 */
public enum NetworkEvent {
    DeviceJoined("device:joined"), DeviceLeft("device:left"), Unknown("");

    private final String raw;

    NetworkEvent(String raw) {
        this.raw = raw;
    }

    public static NetworkEvent valueOfRaw(String raw) {
        for (NetworkEvent e : values())
            if (e.raw.equals(raw)) return e;
        return Unknown;
    }
}
