/*
 * Drives the login lifecycle of one WebSocket session on top of a SocketManager, whose open, close
 * and error callbacks it receives. An open socket triggers a login with the stored credentials,
 * and the result maps to a State; listeners hear only about changes of state or error. Two timers,
 * created on the executor, keep it going: a 30-second poll sends a version request whose reply
 * either confirms authentication or starts a new login, and a 2-second reconnect timer follows
 * errors, closes and login timeouts. connect and disconnect bracket a session through the
 * loginInProgress flag.
 */
package com.syrovik.samtools.WebSocket;

import android.os.CountDownTimer;
import android.util.Log;

import model.LoginStateResponse;

import app.rpc.JsonRpcRequest;
import rpc.LoginRpc;

import com.google.gson.reflect.TypeToken;
import com.syrovik.samtools.Annotations.Nullable;
import com.syrovik.samtools.Misc.DefaultExecutor;
import com.syrovik.samtools.Misc.SharedPreferenceUtils;
import com.syrovik.samtools.Objects.Credentials;
import com.syrovik.samtools.Objects.Enums.ChildAuthStatus;
import com.syrovik.samtools.Objects.SamError;
import com.syrovik.samtools.UrlManager;
import com.syrovik.samtools.WebSocket.Events.EventListener;
import com.syrovik.samtools.WebSocket.Requests.AppLoginRequest;
import com.syrovik.samtools.WebSocket.Requests.WebSocketRequest;
import com.syrovik.samtools.WebSocket.utils.DefaultSocketConfig;

import timber.log.Timber;

import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

public class SessionController implements SocketManager.SocketManagerListener {

    private static final String TAG = "SessionController";

    // possible states of the controller
    public enum State {
        Close, Open, WrongPwd, WrongSamID, Authenticated // Open means connected but not authenticated
    }

    public interface LoginStateCallback {
        void onStateChanged(State state);
    }
    /**
     * Optional second callback, told the state derived from every version reply, whether or not
     * that state changed.
     */
    LoginStateCallback stateCallback = null;

    public interface StateListener {
        void onStateChanged(State state, SamError error);
    }

    // the current state of this controller
    State state = State.Close;
    /**
     * Null until the first setState; fireStateIfChanged reads its name, so a state must have been
     * set before that method runs.
     */
    State previousState = null;

    SamError error = SamError.none();
    SamError previousError = SamError.none();

    /**
     * Copy-on-write, so listeners may add or remove themselves while being notified without
     * disturbing the loop.
     */
    private final Set<StateListener> listeners = new CopyOnWriteArraySet<>();

    // control
    boolean gateway = false;  // set by connect

    /**
     * Set by connect and cleared by disconnect, onClosed and connection-type errors; while it is
     * set, further connect calls are ignored.
     */
    private boolean loginInProgress = false;
    /**
     * Both timers stay null until the executor has run createTimers; the restart methods
     * dereference them without a check.
     */
    private CountDownTimer reconnectTimer = null;
    private CountDownTimer pollTimer = null;

    private void setError(SamError error){
        this.previousError = this.error;
        this.error = error;
    }

    private void setState(State state){
        this.previousState = this.state;
        this.state = state;
    }

    SessionController(SocketManager socketManager) {
        this(socketManager, new DefaultExecutor());
    }

    // login data
    Credentials credentials;
    SocketManager socket;
    private final AppLoginRequest loginRequest = new AppLoginRequest();

    SessionController(SocketManager socketManager, Executor executor) {
        this.socket = socketManager;

        // create the timers on the executor
        runOnExecutor(executor);
    }

    private void runOnExecutor(Executor executor) {
        SessionController controller = this;
        executor.execute(()->{
            controller.createTimers();
        });
    }

    /**
     * Sends a version RPC with request id 103; its reply is parsed as a LoginStateResponse and
     * handed to handleLoginState, where a null response means not authenticated.
     */
    final void requestVersion() {
        new DefaultSocketConfig();
        new WebSocketRequest<>(this, new JsonRpcRequest("version", new ArrayList<>(), 103),
                TypeToken.get(LoginStateResponse.class), (response, error) -> handleLoginState(response, error)).send();

    }

    /**
     * Cancel before start so only one countdown runs and it begins again from the full 30 seconds.
     */
    private void restartPollTimer() {
        pollTimer.cancel();
        pollTimer.start();
    }

    /**
     * Notifies every listener when state or error differs from the last notified pair, then
     * records that pair so a repeated call does nothing. Example: Close then Open fires once, and
     * calling again while still Open fires nothing.
     */
    private void fireStateIfChanged() {
        Log.i(TAG, "fireEventIfNeeded: old state: " + previousState.name() + " new state " + state.name() + " is gateway? " + gateway);

        if (state != previousState || !error.equals(previousError)) {
            for (StateListener lis : listeners) {
                lis.onStateChanged(this.state, this.error);
            }
            previousState = state;
            previousError = error;
        }
    }

    /**
     * A null status, or one not covered by the switch, leaves the state as it was; either way
     * listeners hear of any pending change and the poll restarts.
     */
    private void handleAuthStatus(ChildAuthStatus authStatus) {

        if(!this.gateway)
            Log.i(TAG," evaluate onLogin: "+ (authStatus != null ? authStatus.name() : null));
        if (authStatus != null) {
            switch (authStatus) {
                case Success:
                    setState(State.Authenticated);
                    break;
                case WrongSamID:
                    setState(State.WrongSamID);
                    break;
                case WrongPassword:
                    setState(State.WrongPwd);
                    break;
            }
        }
        fireStateIfChanged();
        restartPollTimer();
    }

    private void handleLoginState(LoginStateResponse response, SamError error) {

        // Any non-null reply counts as authenticated; the error argument is not consulted.
        boolean authenticated = response != null;
        if (authenticated) {
            this.restartPollTimer();
        }
        else {
            if(!this.gateway)
                Timber.d("evaluate onGetLoginState: " + State.Open.name());
        }

        State nrState = authenticated? State.Authenticated:State.Close;
        // Not authenticated: report Close and try to log in again straight away, which does
        // nothing without credentials.
        if(!authenticated){
            setState(nrState);
            fireStateIfChanged();
            this.login();
        }
        else if(!state.equals(nrState)) {
            setState(nrState);
            fireStateIfChanged();
        }

        LoginStateCallback st = this.stateCallback;
        if(st != null){
            st.onStateChanged(nrState);
        }
    }

    /**
     * A login timeout schedules a reconnect in 2 seconds instead of evaluating the status; any
     * other result, error or not, goes through handleAuthStatus.
     */
    private void onAuthResult(ChildAuthStatus authStatus, SamError error) {
        if (error.equals(SamError.timeout())) {
            this.restartReconnectTimer();
        } else {
            handleAuthStatus(authStatus);
        }
    }

    /**
     * The poll runs for 30 seconds and the reconnect for 2; because the interval equals the
     * duration, each fires once per start.
     */
    private void createTimers() {
        reconnectTimer = new ReconnectTimer(this, 2000, 2000);
        pollTimer = new PollTimer(this, 30000, 30000);
    }

    private void restartReconnectTimer() {
        reconnectTimer.cancel();
        reconnectTimer.start();
    }

    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~ LISTENER METHODS ~~~~~~~~~~~~~~~~~~~~~~~~~~~~

    public void addListener(StateListener listener) {
        listeners.add(listener);
    }

    public void removeListener(StateListener listener) {
        listeners.remove(listener);
    }

    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~ socket pass-through methods ~~~~~~~~~~~~~~~~~~~~~~~~~~~~

    public Executor getExecutor() {
        // The executor on which SocketWrapper delivers incoming messages.
        return this.socket.socket.callbackExecutor;
    }

    public void sendMessage(String message) {
        this.socket.send(message);
    }

    /**
     * Requests are keyed by id, so a second request with the same id replaces the first in the
     * table.
     */
    public void registerRequest(WebSocketRequest<?> request) {
        if(this.socket.pendingRequests != null)
            this.socket.pendingRequests.put(request.getId(), request);
    }

    public void unregisterRequest(WebSocketRequest<?> request) {
        if(this.socket.pendingRequests != null)
            this.socket.pendingRequests.remove(request.getId());
    }

    public void registerEventHandler(EventListener<?> eventHandler) {
        if(this.socket.eventHandlers != null)
            this.socket.eventHandlers.put(eventHandler.getEventId(), eventHandler);
    }

    public void unregisterEventHandler(EventListener<?> eventHandler) {
        if(this.socket.eventHandlers != null)
            this.socket.eventHandlers.remove(eventHandler.getEventId());
    }

    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~ control ~~~~~~~~~~~~~~~~~~~~~~~~~~~~

    void setCredentials(Credentials cred) {
        // Without an open socket nothing is sent now; onOpen logs in once the socket opens.
        this.credentials = cred;
        if(this.state == State.Open){
            // already connected; need to login now
            this.login();
        }
    }

    public void setStateCallback(LoginStateCallback cb) {
        this.stateCallback = cb;
    }

    void login() {
        if (credentials == null)
            return;
        // An empty stored token is sent as null in the login parameters.
        String token = SharedPreferenceUtils.instance.getString("KEY_AUTHORIZATION_TOKEN");
        token = token.isEmpty() ? null : token;
        LoginRpc.Params params = new LoginRpc.Params(credentials.samID, credentials.samPwd, token);
        // The reply arrives in onAuthResult.
        loginRequest.login(this, params, (status, err) -> onAuthResult(status, err));
    }

    public void connect(boolean gateway) {
        // Ignored while a session is in progress; disconnect, onClosed or a connection error must
        // clear the flag first.
        if (this.loginInProgress)
            return;

        this.loginInProgress = true;
        this.socket.setListener(this);
        this.gateway = gateway;
        // The credentials' certificate is pinned for the next connection; without credentials the
        // previously pinned one stays.
        if (this.credentials != null)
            this.socket.setPinnedCertificate(this.credentials.cert);
        // In gateway mode the default URL is used, and the gateway flag also makes SocketWrapper
        // check the server certificate; otherwise the socket keeps its earlier configuration.
        if (gateway)
            this.socket.configure(UrlManager.getInstance().getDefaultUrl(), gateway);
        this.socket.connect();
    }

    public void disconnect() {
        // No session in progress: only detach and stop the timers, leaving the socket and state
        // untouched.
        if (!this.loginInProgress) {
            this.socket.setListener(null);
            // The timers are created on the executor, so they may not exist yet.
            if (pollTimer != null) pollTimer.cancel();
            if (reconnectTimer != null) reconnectTimer.cancel();
            return;
        }

        this.loginInProgress = false;
        this.socket.setListener(null);
        this.socket.disconnect();

        pollTimer.cancel();
        reconnectTimer.cancel();
        // Current and previous values are both reset, so a later move to Close is not reported but
        // a move to Open is.
        state = State.Close;
        previousState = State.Close;
        error = SamError.none();
        previousError = SamError.none();
    }

    @Override
    public void onError(SamError error) {
         // Only these two connection errors release loginInProgress; after other errors connect
         // stays blocked while the reconnect timer retries.
         if(error.equals(SamError.NoLanConnection()) || error.equals(SamError.noConnection())){
             loginInProgress = false;
         }

        // Listeners hear Close together with the error, then a reconnect follows in 2 seconds.
        this.setState(State.Close);
        this.setError(error);
        this.fireStateIfChanged();
        this.restartReconnectTimer();
    }

    @Override
    public void onClosed(boolean closedByServer) {
        // A close from either side ends the session, reports Close and schedules a reconnect.
        loginInProgress = false;
        this.setState(State.Close);
        this.fireStateIfChanged();
        this.restartReconnectTimer();
    }

    @Override
    public void onOpen(@Nullable Certificate certificate) {

        if(!this.gateway)
            Log.i(TAG, "evaluate onOpen: "+State.Open.name());
        this.setState(State.Open);

        // A listener failure is only logged, so the login below still runs.
        try {
            this.fireStateIfChanged();
        }catch ( Exception exception){
            Log.i(TAG, "evaluate exception in onOpen: " + exception.getMessage().toString());
        }

        // send login message
        this.login();
    }

    public Certificate getCertificate() {
        return socket.serverCertificate;
    }
}
