/*
 * Gives callers one entry point for router management: the constructor takes every repository from
 * ServiceModule, hooks SoftSwitch's state listener and the proxy session callbacks, and each
 * public call then forwards to one repository, turning its callback into the matching Listeners
 * method. Wi-Fi state and PPP credential writes first call getSamVersion, then pass the result
 * through a handle method and a fetch or apply method that checks the version before any
 * repository call. Connection, internet and bandwidth events go to every SamEventListener in
 * listeners. Credentials move through credentialsRepository into SoftSwitch, which then opens or
 * reconnects the sessions.
 */
package com.syrovik.samtools.WebSocket;

import android.util.Log;

import com.syrovik.samtools.BuildConfig;
import com.syrovik.samtools.Misc.CertUtils;
import com.syrovik.samtools.Objects.BandwidthEntry;
import com.syrovik.samtools.Objects.Credentials;
import com.syrovik.samtools.Objects.Device;
import com.syrovik.samtools.Objects.Enums.ConnectionState;
import com.syrovik.samtools.Objects.PortForwardingRule;
import com.syrovik.samtools.Objects.Router;
import com.syrovik.samtools.Objects.SamError;
import com.syrovik.samtools.Objects.WifiData;
import com.syrovik.samtools.UrlManager;
import com.syrovik.samtools.WebSocket.utils.DefaultSocketConfig;
import com.syrovik.samtools.WebSocket.utils.RandomIdSource;
import com.syrovik.samtools.di.ServiceModule;
import com.syrovik.samtools.repositories.credentials.CredentialsRepository;

import app.platform.PlatformFetcher;

import agentversion.AgentVersionFetcher;

import wifi.WifiSettings;

import app.portforwarding.PortForwardingRepository;

import ppp.PppCredentialsService;

import annotations.FallbackValue;

import java.util.ArrayList;
import java.util.List;

import app.bandwidth.BandwidthRepository;

import connection.InternetConnectionRepository;

import mesh.MeshManager;

/*
 * Singleton class and core implementation of the framework
 * */
public class SamWebSocket {
    /**
     * Logcat tag
     */
    private static final String TAG = SamWebSocket.class.getSimpleName();

    /********************
     * attributes
     ***********************/
    /**
     * Singleton
     */
    private static SamWebSocket instance;
    /**
     * Owns the proxy and gateway SessionControllers. Other methods read its gatewayConnection,
     * proxyConnection and activeConnection fields directly, so it has to be built before the
     * repositories that take those sessions.
     */
    public final SoftSwitch softSwitch;
    /* Listeners and Handlers */
    private ArrayList<SamEventListener> listeners = new ArrayList<>();
    /**
     * Only handed out by getClient; no other method in this class uses it.
     */
    private final MeshManager client;
    private final WifiSettings wifiRepository;
    private final AgentVersionFetcher samVersionRepository;
    private final PlatformFetcher routerRepository;
    private final PortForwardingRepository portForwardingRepository;
    private final PppCredentialsService pppRepository;
    private final CredentialsRepository credentialsRepository;
    /**
     * Built from both sessions. Its observer sends each batch of data to notifyBandwidthData.
     */
    private final BandwidthRepository bandwidthMonitor;
    /**
     * Its connection state is driven only by the proxy session callbacks registered in
     * registerStateListeners.
     */
    private final InternetConnectionRepository routerStatus;
    /**
     * Device data source
     */
    private DevicesWebSocketDataSource deviceManager;


    /********** Constructor **********/

    public SamWebSocket() {
        // Uses DefaultSocketConfig as the RandomIdSource, so getInstance gets the same wiring as
        // constructing with that source directly.
        this(new DefaultSocketConfig());
    }

    public SamWebSocket(RandomIdSource idSource) {
        ServiceModule module = ServiceModule.INSTANCE;

        // Init Soft Switch
        softSwitch = module.provideSoftSwitch();
        // SoftSwitch calls this only when its state or error differs from the previous values, so
        // listeners are not sent repeats of the same state.
        softSwitch.setStateListener((state, error) -> notifyConnection(state, error));

        // Init new object
        client = module.provideSocketOwnerRepository(idSource);
        // The same idSource is shared by every socket-backed repository; credentialsRepository is
        // built without one.
        wifiRepository = module.provideSocketConnector(idSource);
        samVersionRepository = module.provideVersionRepository(idSource);
        routerRepository = module.provideSocketDataSource(idSource);
        portForwardingRepository = module.provideRequestDispatcher(idSource);
        pppRepository = module.providePppCredentialsService(idSource);
        credentialsRepository = module.provideCredentialsRepository();

        // The bandwidth repository receives both sessions, gateway first and proxy second.
        List<SessionController> configs = new ArrayList<>();
        configs.add(softSwitch.gatewayConnection);
        configs.add(softSwitch.proxyConnection);
        bandwidthMonitor = module.provideOwnerRepository(configs, samVersionRepository);

        // This call needs samVersionRepository, bandwidthMonitor and credentialsRepository to be
        // assigned already, so it must stay after them.
        deviceManager = module.provideWebSocketRepository(samVersionRepository, bandwidthMonitor,
                credentialsRepository, idSource);
        routerStatus = module.provideInternetConnectionRepository();

        // register bandwidth monitor
        bandwidthMonitor.addObserver(this::notifyBandwidthData);
        // Starts deviceManager on each session only when BuildConfig.FALSE_BOXED holds; otherwise
        // these two calls do nothing.
        registerBandwidthListener(softSwitch.gatewayConnection);
        registerBandwidthListener(softSwitch.proxyConnection);

        // Runs last because the callbacks it registers use routerStatus, which is assigned just
        // above.
        registerStateListeners();

    }

    private static void notifyGetWifiState(Listeners.GetWifiState listener, WifiData.State data,
                                           SamError error) {
        // Success is taken from data alone. A null state reports false even with SamError.none(),
        // and a non-null state reports true whatever the error holds.
        boolean isSuccess = data != null;
        listener.onGetWifiState(isSuccess, data, error);
    }

    private static void notifyDeletePFRules(Listeners.DeletePFRules listener,
                                            ArrayList<PortForwardingRule> rules,
                                            Boolean isSuccess,
                                            SamError error) {
        // Returns the rules the caller asked to delete, not a list from the repository, together
        // with the repository's error.
        listener.onDeletePFRules(rules, error);
    }

    private void handleGetWifiState(Listeners.GetWifiState listener, String samVersion,
                                    SamError error) {
        // An empty version, or any error other than SamError.none(), ends here with failure and a
        // State(false, false) placeholder. So on this path the listener never gets a null state.
        if (samVersion.isEmpty() || !error.equals(SamError.none())) {
            listener.onGetWifiState(false, new WifiData.State(false, false), error);
            return;
        }
        fetchWifiState(samVersion, listener);
    }

    /**
     * Passes SoftSwitch's combined state and error to each listener without changing them.
     */
    private void notifyConnection(SamState state, SamError error) {
        for (SamEventListener handler : listeners) {
            handler.connection(state, error);
        }
    }

    private void notifyRouterInternetChange(Boolean isConnected, SamError error) {
        for (SamEventListener listener : listeners) {
            listener.onRouterInternetConnectionChange(isConnected, error);
        }
    }

    /**
     * Registered as a proxy state listener. It only raises the status to CONNECTED on
     * Authenticated and never lowers it; updateConnectionStatus does that.
     */
    private void updateConnectedStatus(SessionController.State newState, SamError error) {
        if (newState == SessionController.State.Authenticated) {
            routerStatus.setConnectionState(ConnectionState.CONNECTED);
        }
    }

    /**
     * Any proxy state other than Authenticated, including Open and WrongPwd, maps to DISCONNECTED.
     */
    private void updateConnectionStatus(SessionController.State newState) {
        if (newState == SessionController.State.Authenticated) {
            routerStatus.setConnectionState(ConnectionState.CONNECTED);
        } else {
            routerStatus.setConnectionState(ConnectionState.DISCONNECTED);
        }
    }

    private void registerStateListeners() {
        // register router internet state
        routerStatus.registerInternetListener(this::notifyRouterInternetChange);


        // track the proxy authentication as the connection state
        softSwitch.proxyConnection.addListener(this::updateConnectedStatus);
        // The proxy session drives routerStatus through both this callback and the listener above.
        // Gateway session changes do not set CONNECTED here.
        softSwitch.proxyConnection.setStateCallback(this::updateConnectionStatus);
    }

    private static void notifyQueryPFRules(Listeners.QueryPFRules listener, String ssid,
                                           ArrayList<PortForwardingRule> rules,
                                           SamError error) {
        // The value passed as ssid is the samId that was given to queryPortForwardingRules.
        listener.onQueryPFRules(ssid, rules, error);
    }

    private void notifyBandwidthData(List<BandwidthEntry> data, SamError error) {
        for (SamEventListener listener : listeners) {
            Log.i(TAG, "setEventHandlersForManager: " + data);
            // Each listener receives its own new ArrayList copy of the batch, so a listener that
            // changes its list does not affect the other listeners.
            listener.onBandwidthDataArrived(new ArrayList<>(data), error);
        }
    }

    private void handleSetPPPCredentials(String samCredentialsUser,
                                         String samCredentialsPass,
                                         Listeners.SetPPPCredentials listener,
                                         String samVersion,
                                         SamError error) {
        // Any error from the version lookup is reported as SamError.NoLanConnection instead of the
        // original error. An empty version is not rejected here; applyPppCredentials checks it.
        if (!error.equals(SamError.none())) {
            listener.onSetPPPCredentials(false, SamError.NoLanConnection());
            return;
        }
        applyPppCredentials(samVersion, samCredentialsUser, samCredentialsPass, listener);
    }

    private void registerBandwidthListener(SessionController connection) {
        if (BuildConfig.FALSE_BOXED) {
            deviceManager.start(connection);
        }
    }

    private void handleSetWifiState(WifiData.State state, Listeners.SetWifiState listener,
                                    String samVersion, SamError error) {
        // Uses the same check as handleGetWifiState but passes the original error on. An empty
        // version with SamError.none() therefore reports failure with no error.
        if (samVersion.isEmpty() || !error.equals(SamError.none())) {
            listener.onSetWifiState(false, error);
            return;
        }
        applyWifiState(samVersion, state, listener);
    }

    private void fetchWifiState(String samVersion, Listeners.GetWifiState listener) {
        // The state is read only when CertUtils.isVersionAtLeast accepts the version against 3, 1,
        // 2. Otherwise the listener gets failure, a null state and versionIncompatibilty.
        if (CertUtils.isVersionAtLeast(samVersion, 3, 1, 2)) {
            wifiRepository.getState((data, socketError) -> notifyGetWifiState(listener, data, socketError));
        } else {
            listener.onGetWifiState(false, null, SamError.versionIncompatibilty());
        }
    }

    private void applyWifiState(String samVersion, WifiData.State state,
                                Listeners.SetWifiState listener) {
        // Writing the state needs the same 3, 1, 2 minimum as reading it.
        if (CertUtils.isVersionAtLeast(samVersion, 3, 1, 2)) {
            wifiRepository.setRouterState(state, listener::onSetWifiState);
        } else {
            listener.onSetWifiState(false, SamError.versionIncompatibilty());
        }
    }

    private void applyPppCredentials(String samVersion, String user, String pass,
                                     Listeners.SetPPPCredentials listener) {
        // PPP credentials need 3, 1, 3, one step higher than the Wi-Fi state calls, and are
        // rejected before pppRepository is called.
        if (!CertUtils.isVersionAtLeast(samVersion, 3, 1, 3)) {
            listener.onSetPPPCredentials(false, SamError.versionIncompatibilty());
            return;
        }
        pppRepository.setCredentials(user, pass, listener::onSetPPPCredentials);
    }

    /********** Methods **********/

    public static SamWebSocket getInstance() {
        // Creates the shared instance with the default config on the first call and returns it on
        // every later call, so all callers share one SoftSwitch and one listener list.
        if (instance == null)
            instance = new SamWebSocket();
        return instance;
    }

    /**
     * Simple forwarders like this pass a method reference as the repository callback, so the
     * result and error reach the listener exactly as the repository produced them.
     */
    public void getRouterModel(Listeners.GetRouterModel listener) {
        routerRepository.fetchPlatforms(listener::onGetRouterModel);
    }

    public void getSamVersion(Listeners.GetSamVersion listener) {
        samVersionRepository.fetchAgentVersion(listener::onGetSamVersion);
    }

    public void getWifiChannel(Listeners.GetWifiChannel listener) {
        wifiRepository.getChannel(listener::onGetWifiChannel);
    }

    public void getWifiPassword(Listeners.GetWifiPassword listener) {
        wifiRepository.getEncryption(listener::onGetWifiPassword);
    }

    public void getWifiSSID(Listeners.GetWifiSSID listener) {
        wifiRepository.getSsid(listener::onGetWifiSSID);
    }

    public void getWifiState(Listeners.GetWifiState listener) {
        // The version lookup runs first; the Wi-Fi repository is reached only through
        // handleGetWifiState and then fetchWifiState.
        getSamVersion((samVersion, error) -> handleGetWifiState(listener, samVersion, error));
    }

    public void refreshCredentialsInternal(Credentials credentials) {
        // Refresh with gateway certificate
        Credentials proxyCred, gatewayCred;
        // proxyCred takes the gateway session's current certificate, while gatewayCred takes the
        // certificate from UrlManager's provider. Both keep the JWT token of the credentials
        // passed in.
        proxyCred = new Credentials(
                credentials.samID,
                credentials.samPwd,
                softSwitch.gatewayConnection.getCertificate(),
                credentials.getJwtToken());

        gatewayCred = new Credentials(
                proxyCred.samID,
                proxyCred.samPwd,
                UrlManager.getInstance().getCertificateProvider().getCertificate(),
                credentials.getJwtToken());

        // Only proxyCred is saved, so a later refreshCredentials rebuilds from it, including the
        // gateway session certificate.
        credentialsRepository.saveCredentials(proxyCred);

        // openSession runs before the new credentials are handed over. It sets the proxy host,
        // connects the proxy, clears loginInProgress and disconnects the gateway.
        softSwitch.openSession();
        // SoftSwitch.setCredentials gives its first argument to the gateway session and its second
        // to the proxy session, so here proxyCred goes to the gateway and gatewayCred to the
        // proxy.
        softSwitch.setCredentials(proxyCred, gatewayCred);
    }


    public void queryPortForwardingRules(String samId, Listeners.QueryPFRules listener) {
        portForwardingRepository.queryPortForwardingRules(
                samId,
                (rules, error) -> notifyQueryPFRules(listener, samId, rules, error));
    }

    public void removeListener(SamEventListener listener) {
        // ArrayList.remove drops only the first equal entry. deviceManager is updated only when
        // BuildConfig.FALSE_BOXED holds, the same as in addListener.
        listeners.remove(listener);
        if (BuildConfig.FALSE_BOXED) {
            deviceManager.removeListener(listener);
        }
    }

    public void setPortForwardingRules(String samId, ArrayList<PortForwardingRule> rules,
                                       Listeners.SetPFRules listener) {
        portForwardingRepository.addPortForwardingRules(samId, rules, listener::onSetPFRules);
    }

    public void setPppCredentials(String samCredentialsUser, String samCredentialsPass,
                                  Listeners.SetPPPCredentials listener) {
        // Goes through the same version lookup as setWifiState, and then through
        // handleSetPPPCredentials.
        getSamVersion((samVersion, error) -> handleSetPPPCredentials(
                samCredentialsUser, samCredentialsPass, listener, samVersion, error));
    }

    public void setPppPassword(String pass, Listeners.SetPPPPassword listener) {
        pppRepository.setPassword(pass, listener::onSetPPPPassword);
    }

    public void setPppUser(String user, Listeners.SetPPPUser listener) {
        pppRepository.setUsername(user, listener::onSetPPPUser);
    }

    public void setWifiChannel(WifiData.Channel channel,
                               Listeners.SetWifiChannel listener) {
        wifiRepository.setChannel(channel, listener::onSetWifiChannel);
    }

    public void setWifiCreds(WifiData.Encryption encryption, WifiData.SSID ssid,
                             Listeners.SetWifiCreds listener) {
        wifiRepository.setCredentials(encryption, ssid, listener::onSetWifiCreds);
    }

    public void setWifiPassword(WifiData.Encryption encryption,
                                Listeners.SetWifiPassword listener) {
        wifiRepository.setPassword(encryption, listener::onSetWifiPassword);
    }

    public void setWifiSsid(WifiData.SSID ssid, Listeners.SetWifiSSID listener) {
        wifiRepository.setSsid(ssid, listener::onSetWifiSSID);
    }

    public void setWifiState(WifiData.State state, Listeners.SetWifiState listener) {
        // The new state reaches wifiRepository only through handleSetWifiState and then
        // applyWifiState.
        getSamVersion((samVersion, error) -> handleSetWifiState(state, listener, samVersion, error));
    }

    /****************** Getters & Setters ********************/

    public void addListener(SamEventListener listener) {
        // deviceManager gets the listener only when BuildConfig.FALSE_BOXED holds.
        listeners.add(listener);
        if (BuildConfig.FALSE_BOXED) {
            deviceManager.addListener(listener);
        }
    }

    public void refreshCredentials() {

        // current certificate
        Credentials current = credentialsRepository.getCredentials();
        // With no stored credentials, session, proxyCred and gatewayCred are all null, and null is
        // passed for both sessions below.
        String session = current != null ? current.getJwtToken() : null;

        // Refresh with current certificate
        Credentials proxyCred = current != null ? new Credentials(
                current.samID,
                current.samPwd,
                current.cert,
                session) : null;

        Credentials gatewayCred = proxyCred != null ? new Credentials(
                proxyCred.samID,
                proxyCred.samPwd,
                UrlManager.getInstance().getCertificateProvider().getCertificate(),
                session) : null;

        // The stored credentials go unchanged as the first argument, which SoftSwitch gives to the
        // gateway session. The rebuilt gatewayCred goes to the proxy session, and proxyCred is
        // used only to build gatewayCred.
        softSwitch.setCredentials(current, gatewayCred);
        // connect returns at once while a connect is already in progress. Otherwise it opens the
        // proxy session when the gateway has credentials, or connects only the gateway.
        softSwitch.connect();
    }

    public void deletePortForwardingRules(String samId, ArrayList<PortForwardingRule> rules,
                                          Listeners.DeletePFRules listener) {
        portForwardingRepository.deletePortForwardingRules(samId, rules, (isSuccess, error) ->
                notifyDeletePFRules(listener, rules, isSuccess, error));
    }


    public void disconnect() {
        // Closes both sessions, clears SoftSwitch's in-progress flag and reports Close through the
        // state listener when the state or error changed.
        softSwitch.disconnect();
    }

    public void getDevicesForMacs(ArrayList<String> macs, Listeners.GetAllDevices listener) {
        // Passes the whole SoftSwitch, while getOnlineMacs passes only its active session.
        deviceManager.getAllDevices(softSwitch, macs, listener);
    }

    public void getAllDevices(Listeners.GetAllDevices listener) {
        // Returns the device source's current list without any session argument.
        deviceManager.getCurrentDevices(listener);
    }

    public void getInternetState(Listeners.GetInternetState listener) {
        routerStatus.fetchInternetState(listener::onGetInternetState);
    }

    public MeshManager getClient() {
        return client;
    }

    public void getOnlineMacs(Listeners.GetOnlineMacs listener) {
        // activeConnection is set to null on each Close result of SoftSwitch's evaluation, so the
        // device source can receive null here.
        deviceManager.getOnlineMacs(softSwitch.activeConnection, listener);
    }

    public void getPppPassword(Listeners.GetPPPPassword listener) {
        pppRepository.getPassword(listener::onGetPPPPassword);
    }

    public void getPppUser(Listeners.GetPPPUser listener) {
        pppRepository.getUsername(listener::onGetPPPUser);
    }

    /**
     * One single-method callback per request, so callers can pass lambdas or method references.
     * Each one reports a SamError, and the handle methods above treat SamError.none() as success.
     */
    public interface Listeners {
        interface OnRegistrationSMSSent {
            void onRegistrationSMSSent(boolean isSuccess, String instruction, SamError error);
        }


        interface GetSamVersion {
            void onGetSamVersion(String version, SamError error);
        }

        interface GetRouterModel {
            void onGetRouterModel(String router, SamError error);
        }

        interface GetAllDevices {
            void onGetAllDevices(ArrayList<Device> devices, SamError error);
        }

        interface GetOnlineMacs {
            void onGetOnlineMacs(ArrayList<String> macs, SamError error);
        }

        interface ChangeDeviceDisplayName {
            void onChangeDeviceDisplayName(boolean isSuccess, SamError error);
        }

        interface ChangeDevicePolicy {
            void onChangeDevicePolicy(boolean isSuccess, SamError error);
        }

        interface SetPFRules {
            void onSetPFRules(ArrayList<PortForwardingRule> rules, SamError error);
        }

        interface DeletePFRules {
            void onDeletePFRules(ArrayList<PortForwardingRule> rules, SamError error);
        }

        interface QueryPFRules {
            void onQueryPFRules(
                    String samID,
                    @FallbackValue
                    ArrayList<PortForwardingRule> rules,
                    SamError error);
        }

        /**
         * isSuccess follows whether data is non-null; see notifyGetWifiState.
         */
        interface GetWifiState {
            void onGetWifiState(boolean isSuccess, WifiData.State data,
                                SamError error);
        }

        interface SetWifiState {
            void onSetWifiState(boolean isSuccess, SamError error);
        }

        interface GetWifiPassword {
            void onGetWifiPassword(WifiData.Encryption encryption, SamError error);
        }

        interface SetWifiPassword {
            void onSetWifiPassword(boolean isSuccess, SamError error);
        }

        interface GetWifiSSID {
            void onGetWifiSSID(WifiData.SSID ssid, SamError error);
        }

        interface GetPPPUser {
            void onGetPPPUser(String user, SamError error);
        }

        interface SetPPPUser {
            void onSetPPPUser(boolean isSuccess, SamError error);
        }

        interface GetPPPPassword {
            void onGetPPPPassword(String password, SamError error);
        }

        interface SetPPPPassword {
            void onSetPPPPassword(boolean isSuccess, SamError error);
        }

        interface SetPPPCredentials {
            void onSetPPPCredentials(boolean isSuccess, SamError error);
        }

        interface GetWifiChannel {
            void onGetWifiChannel(WifiData.Channel channel, SamError error);
        }

        interface SetWifiChannel {
            void onSetWifiChannel(boolean isSuccess, SamError error);
        }

        interface Validate {
            void onValidate(boolean isSuccess, SamError error);
        }

        interface GetInternetState {
            void onGetInternetState(Router router, SamError error);
        }

        interface SetWifiSSID {
            void onSetWifiSSID(boolean isSuccess, SamError error);
        }

        interface SetWifiCreds {
            void onSetWifiCreds(boolean isSuccess, SamError error);
        }
    }

    /**
     * WebSocket listener
     * The developer should implement all the methods relevant the application needs.
     */
    public interface SamEventListener {
        /**
         * @param state connection state
         */
        void connection(SamWebSocket.SamState state, SamError error);

        /**
         * @param device data
         * @param error  none in case request was successfull, or with error otherwise
         */
        void onDeviceChanged(Device device, SamError error);

        void onDeviceConnected(Device device, SamError error);

        void onDeviceDisconnected(String mac, SamError error);

        /**
         * Fed by routerStatus through notifyRouterInternetChange.
         */
        void onRouterInternetConnectionChange(Boolean isConnected, SamError error);

        /**
         * Each listener receives its own copy of the list.
         */
        void onBandwidthDataArrived(ArrayList<BandwidthEntry> data, SamError error);
    }

    /********************
     * classes
     ***********************/
    public enum SamState {
        /**
         * Values passed to connection(). SoftSwitch uses Open only for an unpaired gateway
         * session, and Authenticated for a paired proxy session or for the gateway during login.
         */
        Close, Open, WrongPwd, Authenticated
    }
}
