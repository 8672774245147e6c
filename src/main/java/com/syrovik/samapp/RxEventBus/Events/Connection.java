/*
 * Event value pairing a web socket state with an error; only the state is readable outside the
 * class.
 */
package com.syrovik.samapp.RxEventBus.Events;

import com.syrovik.samtools.Objects.SamError;
import com.syrovik.samtools.WebSocket.SamWebSocket;

public class Connection {

    public final SamWebSocket.SamState state;
    private final SamError error;

    public Connection(SamWebSocket.SamState state, SamError error) {
        this.state = state;
        this.error = error;
    }
}
