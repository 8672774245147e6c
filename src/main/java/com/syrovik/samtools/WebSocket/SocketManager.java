/*
 * Sits between SocketWrapper and SessionController. It holds the URL, gateway flag and pinned
 * certificate used for the next connect, forwards open, close and error callbacks to its listener,
 * and routes each incoming JSON message. Routing uses two tables shared with SessionController,
 * pending requests by id and event handlers by event id, so a reply or notification reaches
 * whatever registered under that number.
 */
package com.syrovik.samtools.WebSocket;

import com.syrovik.samtools.Annotations.Nullable;
import com.syrovik.samtools.Objects.SamError;
import com.syrovik.samtools.WebSocket.Events.EventListener;
import com.syrovik.samtools.WebSocket.Requests.WebSocketRequest;

import java.security.cert.Certificate;
import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class SocketManager implements SocketWrapper.SocketListener {

    private static final String TAG = "SocketManager";

    // socket manager listener
    interface SocketManagerListener {
        void onError(SamError error);
        void onClosed(boolean closedByServer);
        void onOpen(@Nullable Certificate certificate);
    }

    /**
     * Null after SessionController.disconnect; callbacks are then dropped.
     */
    private SocketManagerListener listener;

    // keep track of the sockets pending requests and the event handlers
    public Hashtable<Integer, WebSocketRequest<?>> pendingRequests = new Hashtable<>();
    public Hashtable<Integer, EventListener<?>> eventHandlers = new Hashtable<>();

    // the socket on which the messages are received
    public final SocketWrapper socket;

    // the url and pinned certificate for this connection
    private String url;
    private Certificate pinnedCertificate;
    /**
     * Passed to SocketWrapper as its verifyCertificate flag.
     */
    private boolean gateway;

    // the certificate provided by the server agent
    public Certificate serverCertificate;

    SocketManager() {
        this(new SocketWrapper());
    }

    SocketManager(SocketWrapper socket) {
        this.socket = socket;
        // Registers itself so the wrapper's callbacks arrive here.
        socket.setListener(this);
    }

    public void configure(String url, boolean isGateway) {
        this.url = url;
        this.gateway = isGateway;
    }

    public boolean isGateway() {
        return gateway;
    }

    public void setListener(SocketManagerListener listener) {
        this.listener = listener;
    }

    public void setPinnedCertificate(Certificate certificate) {
        pinnedCertificate = certificate;
    }

    public void connect() {
        // Uses whatever configure and setPinnedCertificate last stored; url stays null until
        // configure is called.
        socket.connect(url, pinnedCertificate, gateway);
    }

    public void disconnect() {
        socket.disconnect();
    }

    public void send(String message) {
        this.socket.sendMessage(message);
    }

    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~ METHODS FROM THE SOCKET CALLBACK ~~~~~~~~~~~~~~~~~~~~~~~~~~~~

    @Override
    public void onError(SamError error) {
        if (listener != null) {
            listener.onError(error);
        }
    }

    @Override
    public void onClosed(boolean closedByServer) {
        if (listener != null) {
            listener.onClosed(closedByServer);
        }
    }

    @Override
    public void onOpen(@Nullable Certificate certificate) {
        // Stored before notifying, so the listener can read it through getCertificate during
        // onOpen.
        this.serverCertificate = certificate;

        if (listener != null) {
            listener.onOpen(certificate);
        }
    }

    @Override
    public void onMessage(String server_result) {
        // The branches are exclusive and checked in order: a metadata message is never looked up
        // by id, and a message with an unregistered id is dropped without being checked for
        // notify.
        try {
            JSONObject responseObject = new JSONObject(server_result);

            // check for metadata response, delivered to the handler registered under 999
            if (!responseObject.isNull("method") && responseObject.getString("method").equals("metadata")) {
                EventListener<?> handler = eventHandlers.get(999);
                if (handler != null) {
                    handler.onEvent(server_result);
                }
            }
            // check for id (used for requests)
            else if (!responseObject.isNull("id")) {
                WebSocketRequest<?> request = this.pendingRequests.get(responseObject.getInt("id"));
                if (request != null) {
                    request.onResponse(server_result);
                }
            }
            // notify event
            else if (!responseObject.isNull("method") && responseObject.getString("method").equals("notify")) {
                // A notify without a params object or an integer event throws JSONException, which
                // is caught below, and the message is dropped.
                Integer event = responseObject.getJSONObject("params").getInt("event");
                if (this.eventHandlers.get(event) != null) {
                    this.eventHandlers.get(event).onEvent(server_result);
                }
            }
            // if none of the above drop message and continue

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
