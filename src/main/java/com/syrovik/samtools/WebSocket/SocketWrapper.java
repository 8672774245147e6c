/*
 * Wraps a TLS WebSocket client: connect stores the URL, an optional pinned certificate and a
 * verification flag, builds a matching SSL context, and opens the connection asynchronously.
 * Library callbacks become SocketListener calls; text messages are handed to callbackExecutor,
 * while open, close and error callbacks run on the library's own thread. When verification is on,
 * the signature of the first peer certificate is checked after the handshake, and a failure is
 * reported as a connection error followed by a disconnect.
 */
package com.syrovik.samtools.WebSocket;

import android.util.Log;

import com.syrovik.samtools.Annotations.Nullable;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.syrovik.samtools.Misc.CertUtils;
import com.syrovik.samtools.Misc.DefaultExecutor;
import com.syrovik.samtools.Objects.SamError;

import timber.log.Timber;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

public class SocketWrapper {

    // interface used by the SocketManager
    public interface SocketListener {
        void onError(SamError error);

        void onClosed(boolean closedByServer);

        void onOpen(@Nullable Certificate certificate);

        void onMessage(String server_result);
    }

    private WebSocket client = null;
    private String url = null;
    private Certificate certificate = null;
    private SSLContext sslContext = null;

    private SocketListener listener;
    /**
     * Connect timeout handed to the socket factory.
     */
    private int timeoutMs = 30_000; // 30 seconds
    /**
     * Set on each connect; when true, the server certificate is judged by its signature after
     * connecting instead of by the trust store.
     */
    boolean verifyCertificate;

    /**
     * Also exposed through SessionController.getExecutor.
     */
    public final Executor callbackExecutor;

    public SocketWrapper() {
        this(new DefaultExecutor());
    }

    public SocketWrapper(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    void setListener(SocketListener listener) {
        this.listener = listener;
    }

    /**
     * Three cases: pinned certificates become the only trusted roots; otherwise verifyCertificate
     * yields a trust-all context so that the signature check in onConnected decides; otherwise the
     * platform's default trust applies. Every case uses TLSv1.2.
     */
    private SSLContext createSslContext(Certificate[] certs)
            throws NoSuchAlgorithmException, KeyStoreException, IOException, CertificateException,
            KeyManagementException {

        if (certs != null && certs.length > 0) {
            KeyStore localTrustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty store, so only the given certificates are
            // trusted.
            localTrustStore.load(null, null);

            for(Certificate c:certs){
                // Each entry needs its own alias, so a random suffix keeps several certificates
                // from overwriting one another.
                localTrustStore.setCertificateEntry("ca"+String.valueOf(Math.random()), c);
            }

            TrustManagerFactory tmf2 = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf2.init(localTrustStore);

            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, tmf2.getTrustManagers(), null);

            return sslContext;
        }

        if (verifyCertificate) {
            // the agent certificate signature is checked once connected
            return TrustAllSslContexts.createTrustAllContext("TLSv1.2");
        }

        SSLContext defaultContext = SSLContext.getInstance("TLSv1.2");
        defaultContext.init(null, null, null);
        return defaultContext;
    }

    /**
     * @param err error from websocket library
     * @return the SamError for the given websocket error
     */
    private SamError toSamError(WebSocketException err) {
        if (err.getError().ordinal() == 43) {
            return SamError.noConnection();
        }
        return SamError.noConnection();
    }

    private void openConnection() {
        Log.i("WebSocket", "Trying to connect... " + url);

        // Only creates the socket and its listeners; connect opens it afterwards. If setup fails
        // before the socket is created, noConnection is reported and client stays null, so no
        // connection is attempted.
        try {
            WebSocketFactory factory = new WebSocketFactory();
            this.sslContext = createSslContext(this.certificate != null ? new Certificate[]{this.certificate} : null);
            factory.setSSLContext(sslContext);
            // Host names are checked only with default trust; a pinned certificate or the
            // signature check takes the place of that check.
            factory.setVerifyHostname(this.certificate == null && !verifyCertificate);

            client = factory.createSocket(url, timeoutMs);

            client.addListener(new WebSocketAdapter() {

                @Override
                public void onDisconnected(WebSocket webSocketClient, WebSocketFrame code, WebSocketFrame reason, boolean closedByServer) throws Exception {
                    Log.i("WebSocket", "onWebSocketClosed: Closed By " + (closedByServer? "Server" : "Client"));
                    if (listener != null) {
                        listener.onClosed(closedByServer);
                    }
                }

                @Override
                public void onTextMessage(WebSocket webSocketClient, String text) throws Exception {
                    Log.i("WebSocket", "onTextMessageArrived:    " + text + "url: " + url);
                    // Handled on callbackExecutor so message processing runs off the library's
                    // reading thread.
                    callbackExecutor.execute(() -> deliverMessage(text));
                }

                private void deliverMessage(String text) {
                    if (listener != null) {
                        listener.onMessage(text);
                    }
                }

                @Override
                public void onConnected(WebSocket webSocketClient, Map<String, List<String>> headers) throws Exception {
                    Log.i("WebSocket", "onWebSocketOpened:   " + url);

                    // Needs a TLS connection, since the underlying socket is cast to SSLSocket;
                    // the first peer certificate is the server's own.
                    Certificate[] remote = ((SSLSocket) client.getSocket()).getSession().getPeerCertificates();

                    // Without verification any completed handshake is accepted; with it, the
                    // server must present a certificate whose signature passes isCertificateValid.
                    if (!verifyCertificate || (remote.length > 0 && isCertificateValid(remote[0]))) {
                        if (listener != null) {
                            listener.onOpen(remote.length > 0? remote[0] : null);
                        }
                    }
                     else {
                         if (listener != null) {
                             listener.onError(SamError.noConnection());
                         }
                         disconnect();
                     }
                }

                @Override
                public void onConnectError(WebSocket webSocketClient, WebSocketException err) throws Exception  {
                    // A connect error is reported only when request 101 is pending and the manager
                    // is in gateway mode; otherwise this callback reports nothing. The casts
                    // require the listener to be a SocketManager.
                    if((((SocketManager)listener).pendingRequests.containsKey(101))
                            && ((SocketManager)listener).isGateway()){
                        listener.onError(SamError.NoLanConnection());
                        return;
                    }

                }

                @Override
                public void onError(WebSocket webSocketClient, WebSocketException err) throws Exception  {
                    Log.i("WebSocket", "onWebSocketError:   " + err.toString());
                    if (listener != null) {
                        listener.onError(toSamError(err));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null)
                listener.onError(SamError.noConnection());
        }


    }

    /**
     * Checks the certificate's to-be-signed bytes against its signature with
     * CertUtils.verifySignature, and logs an error when that check fails.
     */
    private boolean isCertificateValid(Certificate cert)
            throws CertificateEncodingException, NoSuchAlgorithmException, InvalidKeyException, SignatureException {

        X509Certificate c = ((X509Certificate) cert);
        boolean verified = CertUtils.verifySignature(c.getTBSCertificate(), c.getSignature());
        if (!verified){
            Log.e("SocketWrapper", "verifyCertificate: ", new IllegalAccessException("invalid agent certificate"));

        }
        return verified;
    }

    void connect(String url, @Nullable Certificate certificate, boolean verifyCertificate) {
        // Dropping the old client first also clears its listeners, so late callbacks from it never
        // reach the listener.
        disconnect();

        this.url = url;
        this.certificate = certificate;
        this.verifyCertificate = verifyCertificate;


        // open the connection
        this.openConnection();

        // client is null when openConnection failed.
        if(this.client != null)
            this.client.connectAsynchronously();
    }

    void disconnect() {
        Timber.tag("WebSocket:").d("disconnecting...");


        // Listeners are cleared before disconnecting, so the caller gets no onClosed for a
        // disconnect it asked for.
        if(this.client != null) {
            this.client.clearListeners();
            this.client.disconnect();
            this.client = null;
        }
    }

    public void sendMessage(String message) {
        // Failures, including having no client after a disconnect, are logged and the message is
        // dropped without notifying anyone.
        try {
            Log.i("WebSocket","sendMessage: " + url);
            this.client.sendText(message);

        } catch (Exception e) {
            Timber.tag("WebSocket").d("sendMessage: failed to send message"+e.getMessage());
             e.printStackTrace();
        }

    }
}
