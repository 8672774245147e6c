package com.syrovik.samtools.WebSocket;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.syrovik.samtools.Objects.Credentials;
import com.syrovik.samtools.Objects.SamError;
import com.syrovik.samtools.UrlManager;
import com.syrovik.samtools.WebSocket.SamWebSocket.SamState;

/**
 * Switches between the proxy and the gateway connections
 */
public class SoftSwitch {

    /* Logcat tag */
    private static final String TAG = SoftSwitch.class.getSimpleName();

    /********************
     * 	Attributes
     ***********************/

    // Configuration for the proxy
    public SocketManager proxyConfig = new SocketManager();

    // Configuration for the gateway
    public SocketManager gatewayConfig = new SocketManager();

    public SessionController activeConnection = null;

    public SessionController proxyConnection = new SessionController(proxyConfig);

    public SessionController gatewayConnection = new SessionController(gatewayConfig);

    private boolean connectInProgress = false;

    /**
     * State is used for holding the last logic state. It is a combination of connection and
     * requested pairing
     */
    private SamState state,
            // this is a state just before last call for event handler
            previousState;

    /**
     * State is used for holding the last error state
     */
    private SamError error,
            previousError;

    private Boolean loginInProgress = Boolean.FALSE;
    private Boolean fallbackAllowed = Boolean.TRUE;

    /* State Typed Listener */
    private ConnectionStateListener stateListener;

    /********************
     *            Init
     ********************/

    /**
     * Constructor for SoftSwitch
     */
    public SoftSwitch() {
        super();
        state = previousState = SamState.Close;
        error = previousError = SamError.none();
        registerListeners();
    }

    /********************
     *            Evaluation
     ********************/

    private void evaluateStatus() {
        // Has been paired.
        if (gatewayConnection.credentials != null) {
            // rejected from gateway
            if (gatewayConnection.state == SessionController.State.WrongPwd) {
                // Unacceptable login must be reported no matter what the status of the proxy is.
                setError(SamError.none());
                setState(SamState.WrongPwd);
                Log.i("SoftSwitch", "evaluation: Paired, Wrong Password");
            }
            //wrong password
            else if (this.proxyConnection.state == SessionController.State.WrongPwd) {
                setError(SamError.none());
                setState(SamState.WrongPwd);
                Log.i("SoftSwitch", "evaluation: Paired, Wrong Password");
            }
            // proxy is open and session is established
            else if (proxyConnection.state == SessionController.State.Authenticated) {
                activeConnection = proxyConnection;
                setError(SamError.none());
                setState(SamState.Authenticated);
                Log.i("SoftSwitch", "evaluation: Paired, Authenticated (Proxy)");
            }
            // Proxy is not authenticated, and the gateway is authenticated during login.
            else if (this.loginInProgress && gatewayConnection.state == SessionController.State.Authenticated) {
                activeConnection = gatewayConnection;
                setState(SamState.Authenticated);
                fallbackAllowed = Boolean.TRUE;
            } else if (this.loginInProgress && fallbackAllowed && proxyConnection.state == SessionController.State.Close) {
                fallbackAllowed = Boolean.FALSE;
                // proxy is closed during login, fall back to the gateway
                gatewayConnection.connect(true);
            }
            // gateway login is still running, wait for it.
            else if (this.loginInProgress && gatewayConnection.state != SessionController.State.Close) {
                Log.i("LAN fallback", "SoftSwitch: waiting for login to finish");
            }
            // If none of the conditions indicate a status then lan and proxy should be closed.
            // New state will represent a closed socket connection
            else {
                activeConnection = null;
                if (proxyConnection.state == SessionController.State.Close) {
                    error = proxyConnection.error;
                }
                setState(SamState.Close);
                Log.i("SoftSwitch", "evaluation: Paired, Closed");
            }
        }
        // not paired - last saved status is the status of the gateway
        else if (gatewayConnection.state == SessionController.State.Open) {
            activeConnection = gatewayConnection;
            setError(SamError.none());
            setState(SamState.Open);
            Log.i("SoftSwitch", "evaluation: Unpaired, Open");
        } else {
            // Any other state is connection error on the gateway and should be reflected directly
            // to the state.
            activeConnection = null;
            error = gatewayConnection.error;
            state = SamState.Close;
            Log.i("SoftSwitch", "evaluation: Unpaired, Close");
        }
        Log.i(TAG, "evaluateStatus: proxy " + proxyConnection.state.name());
        Log.i(TAG, "evaluateStatus: gateway " + gatewayConnection.state.name());

        fireEventIfNeeded();
        //if both are closed then start over some connection
        if (proxyConnection.state == SessionController.State.Close && gatewayConnection.state == SessionController.State.Close) {
            this.connect();
        }
    }

    /**
     * Fire state+error change event is there is a difference from previous state
     */
    private void fireEventIfNeeded() {
        Log.i(TAG, "fireEventIfNeeded: old state: " + previousState.name()
                + " new state " + state.name() + " is gateway? "
                + (activeConnection == gatewayConnection));
        // A change was detected between now and last notification
        if (state != previousState
                || !error.equals(previousError)) {

            if (stateListener != null) {
                stateListener.connection(state, error);

            }
            previousState = state;
            previousError = error;
        }
    }

    /********************
     *        Connect / Disconnect
     ********************/

    private void registerListeners() {
        proxyConnection.addListener(this::onProxyStateChanged);
        gatewayConnection.addListener(this::onGatewayStateChanged);
    }

    private void onProxyStateChanged(SessionController.State state, SamError error) {
        Log.i("SoftSwitch", "Proxy state is: " + state.name() +
                "  With Error: " + (error == null ? "null" : error.description));
        if (state == SessionController.State.Open || state == SessionController.State.Authenticated) {
            connectInProgress = false;
        }
        evaluateStatus();
    }

    private void onGatewayStateChanged(SessionController.State state, SamError error) {
        Log.i("SoftSwitch", "Gateway state is: " + state.name() +
                "  With Error: " + (error == null ? "null" : error.description));
        if (state == SessionController.State.Open || state == SessionController.State.Authenticated) {
            connectInProgress = false;
        }
        evaluateStatus();
    }

    private void setError(SamError error) {
        this.previousError = this.error;
        this.error = error;
    }

    private void setState(SamState state) {
        this.previousState = this.state;
        this.state = state;
    }

    public void waitForAuthentication(SessionController.StateListener listener) {
        setLoginInProgress(Boolean.TRUE);
        if (gatewayConnection.state != SessionController.State.Authenticated) {
            gatewayConnection.addListener(new SessionController.StateListener() {
                @Override
                public void onStateChanged(SessionController.State state, SamError error) {
                    if (state == SessionController.State.Open) {
                        return;
                    }
                    // deliver the result on the main thread and stop listening
                    new Handler(Looper.getMainLooper())
                            .post(() -> notifyListener(listener, state, error));

                    gatewayConnection.removeListener(this);
                }

                private static void notifyListener(SessionController.StateListener listener,
                                                   SessionController.State state, SamError error) {
                    listener.onStateChanged(state, error);
                }
            });
            gatewayConnection.connect(true);
        } else {
            listener.onStateChanged(SessionController.State.Authenticated, SamError.none());

        }

    }

    public Boolean getLoginInProgress() {
        return loginInProgress;
    }

    public Boolean getFallbackAllowed() {
        return fallbackAllowed;
    }

    void connect() {
        if (connectInProgress) {
            return;
        }
        connectInProgress = true;
        if (gatewayConnection.credentials != null) {
            openSession();
        } else {
            gatewayConnection.connect(true);
        }
    }

    public void openSession() {
        setProxyHost(UrlManager.getInstance().getWebSocketUrl());
        proxyConnection.connect(false);
        setLoginInProgress(Boolean.FALSE);
        gatewayConnection.disconnect();
    }

    void setCredentials(Credentials gateway, Credentials proxy) {
        gatewayConnection.setCredentials(gateway);
        proxyConnection.setCredentials(proxy);
    }

    public void setLoginInProgress(Boolean loginInProgress) {
        this.loginInProgress = loginInProgress;
    }

    public void setFallbackAllowed(Boolean fallbackAllowed) {
        this.fallbackAllowed = fallbackAllowed;
    }

    /********************
     *        Setters/Getters
     ********************/

    /**
     * add a typed state listener interface for connection status
     *
     * @param stateListener
     */
    void setStateListener(ConnectionStateListener stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * Explicitly set the proxy host in the configuration
     *
     * @param hostAndPort host for proxy service
     */
    void setProxyHost(String hostAndPort) {
        proxyConfig.configure(hostAndPort, false);
    }

    void disconnect() {
        proxyConnection.disconnect();
        gatewayConnection.disconnect();
        connectInProgress = false;
        setState(SamState.Close);
        fireEventIfNeeded();
    }

    /**
     * connection event triggers when state changes
     */
    interface ConnectionStateListener {
        void connection(SamWebSocket.SamState state, SamError error);
    }
}
