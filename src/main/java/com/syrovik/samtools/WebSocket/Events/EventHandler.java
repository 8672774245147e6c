/*
 * Base for WebSocket message handlers tied to a SocketManager; subclasses parse each text message
 * in onMessage and are kept in the session's eventHandlers map under the key getRequestId returns.
 */
package com.syrovik.samtools.WebSocket.Events;

import com.google.gson.Gson;
import com.syrovik.samtools.Objects.SamError;
import com.syrovik.samtools.WebSocket.SocketManager;

public abstract class EventHandler {
    SamError error;
    public final SocketManager session;

    protected final Gson gson;

    EventHandler(SocketManager session) {
        this.error = SamError.none();
        this.session = session;
        this.gson = new Gson();
    }

    public void onStart() {

    }

    public abstract void onMessage(String message);

    /**
     * Does nothing when the handler was built without a session.
     */
    public void unregister() {
        if (session != null) {
            session.eventHandlers.remove(getRequestId());
        }
    }

    abstract Integer getRequestId();
}
