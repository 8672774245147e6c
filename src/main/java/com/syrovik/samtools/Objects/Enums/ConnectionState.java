/*
 * Maps a connected flag to one of two states; fromBoolean scans the constants in order and returns
 * the one whose flag matches.
 */
package com.syrovik.samtools.Objects.Enums;

public enum ConnectionState {

    CONNECTED(true),
    DISCONNECTED(false);

    private boolean connected;

    ConnectionState(boolean val) {
        this.connected = val;
    }

    public static ConnectionState fromBoolean(boolean connected) {
        for (ConnectionState v : values())
            if (v.isConnected() == connected) return v;

        return CONNECTED;
    }

    public boolean isConnected() {
        return connected;
    }
}
