/*
 * Acts as the app's single entry point to the agent: a lazily created singleton that routes each
 * request either to a repository obtained once from ServiceModule or straight to the shared
 * SamWebSocket. Most repository callbacks pass through a static notify helper that reshapes them
 * into the caller's listener signature, usually deriving the success flag as
 * error.equals(SamError.none()). Socket events arrive because the constructor registers this
 * object with the socket, and each one is fanned out to every Listeners.Events in the listener
 * set. Pairing state is simply whether the credentials repository holds credentials: validate
 * saves them on success and unPair clears them along with shared preferences.
 */
package com.syrovik.samtools;

import com.syrovik.samtools.Annotations.Nullable;
import com.syrovik.samtools.Misc.SharedPreferenceUtils;
import com.syrovik.samtools.Objects.BandwidthEntry;
import com.syrovik.samtools.Objects.Credentials;
import com.syrovik.samtools.Objects.Device;
import com.syrovik.samtools.Objects.Enums.PushState;
import com.syrovik.samtools.Objects.Enums.TrackingState;
import com.syrovik.samtools.Objects.PortForwardingRule;
import com.syrovik.samtools.Objects.SamError;
import com.syrovik.samtools.Objects.WifiData;
import com.syrovik.samtools.Objects.feed.FeedQueryParams;
import com.syrovik.samtools.Objects.service_id.ServiceUsageQueryParams;
import com.syrovik.samtools.SamCloud.DeviceManager;
import com.syrovik.samtools.SamCloud.FeedManager;
import com.syrovik.samtools.SamCloud.PushManager;
import com.syrovik.samtools.SamCloud.SamCloud;
import com.syrovik.samtools.WebSocket.SamWebSocket;
import com.syrovik.samtools.auth.AuthType;
import com.syrovik.samtools.auth.Authenticator;
import com.syrovik.samtools.di.ServiceModule;
import com.syrovik.samtools.login.LoginParams;
import com.syrovik.samtools.login.LoginTokens;
import com.syrovik.samtools.network.entities.PlanInfo;
import com.syrovik.samtools.network.raw_enteties.device.SamAgentStatus;
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice;
import com.syrovik.samtools.network.raw_enteties.service_id.ServicesUsageSummary;
import com.syrovik.samtools.repositories.agent_status.AgentStatusRepository;
import com.syrovik.samtools.repositories.child_pairing.ChildPairingRepository;
import com.syrovik.samtools.repositories.credentials.CredentialsRepository;
import com.syrovik.samtools.repositories.demo_agent.CredentialsSource;
import com.syrovik.samtools.repositories.demo_agent.DemoCredentialsLoader;
import com.syrovik.samtools.repositories.feed.FeedRepository;
import com.syrovik.samtools.repositories.networkmap.types.DeviceTypeRepository;
import com.syrovik.samtools.repositories.networkmap.zones.ZoneRepository;
import com.syrovik.samtools.repositories.plan.PlanRepository;
import com.syrovik.samtools.repositories.push.DevicePushRepository;
import com.syrovik.samtools.repositories.push.PushRepository;
import com.syrovik.samtools.repositories.service_id.ServicesUsageRepository;
import com.syrovik.samtools.repositories.ssid.SsidRepository;
import com.syrovik.samtools.repositories.track_state.TrackStateRepository;
import com.syrovik.samtools.repositories.version.VersionRepository;
import com.syrovik.samtools.services.ParentalControlService;
import com.syrovik.samtools.services.network_scan.NetworkScanService;
import n7.ChildDeviceStatus;
import m7.DemoAgentInfo;
import app.devices.DeviceManager2;
import network.devices.RegisteredDeviceQuery;
import app.registration.RegistrationRepository;
import w6.RegistrationResult;
import q7.SsidListResponse;
import timber.log.Timber;
import d8.RegistrationParams;
import validation.ValidateMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class Sam implements SamWebSocket.SamEventListener, ISam {
    private static final String TAG = "Sam";

    /**
     * Created by getInstance on first call; nothing in this class resets it.
     */
    private static Sam instance;

    /**
     * Shared socket singleton; router, Wi-Fi, PPP and port-forwarding calls pass straight through
     * to it, and the constructor subscribes this object to its events.
     */
    private final SamWebSocket webSocket = SamWebSocket.getInstance();

    /**
     * Every repository below is assigned once in the constructor from ServiceModule and stays
     * fixed for the life of the singleton.
     */
    private final RegistrationRepository registrationRepository;
    private final CredentialsRepository credentialsRepository;
    private final ZoneRepository zonesRepository;
    private final FeedRepository feedRepository;
    private final VersionRepository versionRepository;
    /**
     * Handles zone assignment, removal, querying, policy, protection, type and renaming of devices
     * for the methods below.
     */
    private final DeviceManager2 deviceRepository;
    private final PlanRepository planRepository;
    private final TrackStateRepository trackStateRepository;
    private final DeviceTypeRepository networkMapTypesRepository;
    private final ChildPairingRepository childPairingRepository;
    private final PushRepository pushRepository;
    private final Authenticator authService;
    private final SsidRepository ssidRepository;
    private final ServicesUsageRepository serviceIdRepository;
    private final AgentStatusRepository agentStatusRepository;

    /**
     * A set, so adding the same listener twice has no effect and event fan-out order is not
     * defined.
     */
    private HashSet<Listeners.Events> listeners;
    /**
     * Snapshot of isPaired() taken in the constructor; only connection() reads it, and validate
     * and unPair do not update it.
     */
    private boolean paired;
    /**
     * Created on first call to getNetworkScanService and then reused.
     */
    private NetworkScanService networkScanService;
    /**
     * Created on first call to getParentalControlService and then reused.
     */
    private ParentalControlService parentalControlService;

    private Sam() {
        final ServiceModule module = ServiceModule.INSTANCE;

        // AGENT_CREDENTIALS auth maps to the matching validation method and every other auth type
        // to JWT; with BuildConfig.AUTH_TYPE set to JWT this picks JWT.
        final ValidateMethod samValidation = BuildConfig.AUTH_TYPE == AuthType.AGENT_CREDENTIALS
                ? ValidateMethod.AGENT_CREDENTIALS : ValidateMethod.JWT;
        registrationRepository = module.provideRegistrationValidator(samValidation);
        credentialsRepository = module.provideCredentialsRepository();
        zonesRepository = module.provideZoneRepository();
        // Receives BuildConfig.TRUE_BOXED, which is Boolean true.
        feedRepository = module.provideFeedRepository(BuildConfig.TRUE_BOXED);
        versionRepository = module.provideAppVersionRepository();
        deviceRepository = module.provideNetworkMapCoordinator();
        planRepository = module.providePlanRepository();
        trackStateRepository = module.provideTrackStateRepository();
        networkMapTypesRepository = module.provideNetworkMapTypeRepository();
        childPairingRepository = module.provideChildPairingRepository();
        pushRepository = module.provideDevicePushStore();
        authService = module.provideAuthenticator();
        ssidRepository = module.provideSsidRepository();
        serviceIdRepository = module.provideServiceIdRepository();
        agentStatusRepository = module.provideAgentStatusRepository();

        // The listener set must exist before the socket can deliver events that connection() and
        // the other forwarders iterate over.
        listeners = new HashSet<>();
        // Reads credentialsRepository, so it has to come after that field is assigned above.
        paired = isPaired();
        // Registering with the socket is done last so all fields are ready before any event can
        // reach this object.
        webSocket.addListener(this);
    }

    /**
     * Reorders the repository result into the listener's (success, tokenId, error) order, passing
     * the success value through unchanged.
     */
    private static void notifyTokenUpdated(
            PushManager.Listeners.UpdateTokenUsingUUID l,
            String tokenId,
            Boolean success,
            SamError error) {
        l.updateTokenUsingUUID(success, tokenId, error);
    }

    /**
     * Echoes the version that was checked back to the listener along with the result.
     */
    private static void notifyAppVersionSupport(
            SamCloud.Listeners.CheckAppVersionSupport l,
            String currentVersion,
            Boolean supported,
            SamError error) {
        l.onCheckAppVersionSupport(currentVersion, supported, error);
    }

    /**
     * Copies the zones into a new ArrayList so the listener gets its own list; a null zones list
     * would make that constructor throw NullPointerException.
     */
    private static void notifyAllZones(
            DeviceManager.Listeners.GetAllZones listener,
            List zones,
            SamError error) {
        listener.onGetAllZones(new ArrayList<>(zones), error);
    }

    /**
     * Success is true only when the error equals SamError.none(); error must therefore be
     * non-null.
     */
    private static void notifyChildAppVerificationCode(
            DeviceManager.Listeners.GetChildAppVerificationCode listener,
            String verificationCode,
            SamError error) {
        listener.onGetChildAppVerificationCode(error.equals(SamError.none()),
                verificationCode,
                error);
    }

    /**
     * Same success rule as above: success only when error equals SamError.none().
     */
    private static void notifyChildDeviceStatus(
            DeviceManager.Listeners.GetChildDeviceStatus listener,
            ChildDeviceStatus childDeviceStatus,
            SamError error) {
        listener.onGetChildDeviceStatus(
                error.equals(SamError.none()),
                childDeviceStatus,
                error
        );
    }

    private static void notifyDeviceTypesList(
            DeviceManager.Listeners.GetDeviceTypesList listener,
            List types,
            SamError error) {
        listener.onGetDeviceTypesList(
                error.equals(SamError.none()),
                types,
                error
        );
    }

    /**
     * Success flag is derived from the error, not from pushState, so a non-none error reports
     * failure whatever state came back.
     */
    private static void notifyPushState(
            PushManager.Listeners.GetPushState listener,
            PushState pushState,
            SamError error) {
        listener.onGetPushState(
                error.equals(SamError.none()),
                pushState,
                error);
    }

    /**
     * Forwards the device list and an error-derived success flag to onRegisteredDevicesFetched.
     */
    private static void notifyRegisteredDevices(
            DeviceManager.Listeners.GetRegisteredDevice listener,
            List<RegisteredDevice> devices,
            SamError error) {
        listener.onRegisteredDevicesFetched(
                error.equals(SamError.none()),
                devices,
                error
        );
    }

    /**
     * Same forwarding as notifyRegisteredDevices, used for the fetch-all branch of
     * getRegisteredDevices.
     */
    private static void notifyRegisteredDevicesFromQuery(
            DeviceManager.Listeners.GetRegisteredDevice listener,
            List<RegisteredDevice> devicesFromQuery,
            SamError error) {
        listener.onRegisteredDevicesFetched(
                error.equals(SamError.none()),
                devicesFromQuery,
                error
        );
    }

    /**
     * On success the states are copied into a new HashMap; on failure any states received are
     * dropped and an empty map is passed, so the listener never receives the repository's own map.
     */
    private static void notifyTrackStatus(
            PushManager.Listeners.GetTrackStatus listener,
            Map states,
            SamError error) {
        if (error.equals(SamError.none())) {
            listener.onGetTrackStatus(
                    true,
                    new HashMap<>(states),
                    error);
        } else {
            listener.onGetTrackStatus(
                    false,
                    new HashMap<>(),
                    error);
        }
    }

    /**
     * Requires both a true success flag and a none error; if either fails the token id is replaced
     * by "" so the listener never sees a token on failure.
     */
    private static void notifyRegisterForPush(
            SamCloud.Listeners.RegisterForPush listener,
            boolean success,
            String tokenId,
            SamError error) {
        if (success && SamError.none().equals(error)) {
            listener.onRegisterForPush(true, tokenId, error);
        } else {
            listener.onRegisterForPush(false, "", error);
        }
    }

    /**
     * Passes error.description as the message argument in both the success and failure cases.
     */
    private static void notifyDeviceTypeUpdate(
            DeviceManager.Listeners.UpdateDeviceType listener,
            RegisteredDevice registeredDevice,
            SamError error) {
        listener.onDeviceTypeUpdate(
                error.equals(SamError.none()),
                error.description,
                registeredDevice,
                error);
    }

    /**
     * Unlike the other helpers, the updated flag is passed through as reported rather than derived
     * from the error.
     */
    private static void notifyDisplayNameUpdate(
            DeviceManager.Listeners.UpdateDisplayName listener,
            Boolean updated,
            SamError error) {
        listener.onDisplayNameUpdate(updated, error.description, error);
    }

    @Override
    public void addListener(Listeners.Events eventsListener) {
        this.listeners.add(eventsListener);
    }

    /**
     * The repository takes the zone id before the device, so the arguments are reordered and its
     * callback forwarded as a method reference.
     */
    @Override
    public void changeDeviceZone(
            RegisteredDevice device,
            String zoneId,
            DeviceManager.Listeners.UpdateDeviceZone listener) {
        deviceRepository.assignDeviceToZone(zoneId, device, listener::onUpdateDeviceZone);
    }

    @Override
    public void checkAppVersionSupport(
            String currentVersion,
            SamCloud.Listeners.CheckAppVersionSupport listener) {
        versionRepository.checkVersion(
                currentVersion,
                (supported, error) -> notifyAppVersionSupport(listener, currentVersion, supported, error)
        );
    }

    /**
     * Connecting is delegated to the socket's credential refresh; the resulting state reaches
     * listeners later through connection().
     */
    @Override
    public void connect() {
        webSocket.refreshCredentials();
    }

    /**
     * Forwards the state to every registered listener first, then writes debug logs for unpaired
     * transitions; Open and Close ask the credentials repository live, while Authenticated checks
     * the constructor-time paired snapshot.
     */
    @Override
    public void connection(SamWebSocket.SamState state, SamError error) {
        for (Listeners.Events listener : listeners)
            listener.connection(state, error);

        if (state == SamWebSocket.SamState.Open && !isPaired())
            Timber.d("connection: Connected to agent (Unpaired)");
        if (state == SamWebSocket.SamState.Close && !isPaired())
            Timber.d("connection: Disconnected from agent (Unpaired)");
        if (state == SamWebSocket.SamState.Authenticated && !paired)
            Timber.d("connection: Authenticated - Registration Done (Unpaired)");
    }

    @Override
    public void deleteDeviceByID(
            String deviceID,
            DeviceManager.Listeners.DeleteDeviceByID listener) {
        deviceRepository.removeDevice(deviceID, listener::onDeleteDevice);
    }

    @Override
    public void deletePFRules(
            String child_id,
            ArrayList<PortForwardingRule> rules,
            SamWebSocket.Listeners.DeletePFRules listener) {
        webSocket.deletePortForwardingRules(child_id, rules, listener);
    }

    @Override
    public void disconnect() {
        webSocket.disconnect();
    }

    /**
     * Dismissal of all feed items is carried out by the repository's refreshAll, whose result goes
     * to the listener's onDelete.
     */
    @Override
    public void dismissAllFeed(SamCloud.Listeners.DeleteFeed listener) {
        feedRepository.refreshAll(listener::onDelete);
    }

    /**
     * Same as dismissAllFeed but limited to the given categories.
     */
    @Override
    public void dismissFeedForCategory(
            List<FeedManager.FeedCategory> feedCategoryList,
            FeedManager.Listeners.Delete listener) {
        feedRepository.refreshCategories(feedCategoryList, listener::onDelete);
    }

    /**
     * Same as dismissAllFeed but limited to the given feed ids.
     */
    @Override
    public void dismissFeeds(List<Long> feedIdList, FeedManager.Listeners.Delete listener) {
        feedRepository.refreshFeeds(feedIdList, listener::onDelete);
    }

    @Override
    public void getAllZones(DeviceManager.Listeners.GetAllZones listener) {
        zonesRepository.loadZones((zones, error) -> notifyAllZones(listener, zones, error));
    }

    @Override
    public void getChildAppVerificationCode(
            String deviceId,
            boolean withName,
            boolean changeCode,
            String appLang,
            DeviceManager.Listeners.GetChildAppVerificationCode listener) {
        childPairingRepository.requestVerificationCode(
                deviceId,
                withName,
                changeCode,
                appLang,
                (verificationCode, error
                ) -> notifyChildAppVerificationCode(listener, verificationCode, error)
        );
    }

    @Override
    public void getChildDeviceStatus(
            String deviceId,
            DeviceManager.Listeners.GetChildDeviceStatus listener) {
        childPairingRepository.fetchChildDeviceStatus(
                deviceId,
                (childDeviceStatus, error
                ) -> notifyChildDeviceStatus(listener, childDeviceStatus, error)
        );
    }

    /**
     * Builds a new loader for each call and adapts its credentials listener to the caller's
     * DemoAgent listener, forwarding result and failure unchanged.
     */
    public void getDemoAgent(Listeners.DemoAgent listener) {
        new DemoCredentialsLoader().fetchCredentials(new CredentialsSource.CredentialsListener() {
            @Override
            public void onResult(DemoAgentInfo info) {
                listener.onResult(info);
            }

            @Override
            public void onFailure(Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    @Override
    public void getDeviceTypeList(DeviceManager.Listeners.GetDeviceTypesList listener) {
        networkMapTypesRepository.loadDeviceTypes((types, error) -> notifyDeviceTypesList(listener, types, error));
    }

    @Override
    public void getFeed(FeedQueryParams feedQueryParams, SamCloud.Listeners.GetFeed listener) {
        feedRepository.fetchFeeds(feedQueryParams, listener::onFeedFetched);
    }

    @Override
    public void getInternetState(SamWebSocket.Listeners.GetInternetState listener) {
        webSocket.getInternetState(listener);
    }

    /**
     * Lazily obtains the service from ServiceModule on the first call and returns that same
     * instance afterwards.
     */
    @Override
    public NetworkScanService getNetworkScanService() {
        if (networkScanService == null)
            networkScanService = ServiceModule.INSTANCE.provideNetworkScanService();
        return networkScanService;
    }

    @Override
    public void getNetworkSsidList(SamListener<SsidListResponse> listener) {
        ssidRepository.fetchSsidList(listener);
    }

    @Override
    public void getPPPPassword(SamWebSocket.Listeners.GetPPPPassword listener) {
        webSocket.getPppPassword(listener);
    }

    @Override
    public void getPPPUser(SamWebSocket.Listeners.GetPPPUser listener) {
        webSocket.getPppUser(listener);
    }

    /**
     * Same lazy create-then-reuse pattern as getNetworkScanService.
     */
    @Override
    public ParentalControlService getParentalControlService() {
        if (parentalControlService == null)
            parentalControlService =
                    ServiceModule.INSTANCE.provideParentalControlService();
        return parentalControlService;
    }

    @Override
    public void getPushState(PushManager.Listeners.GetPushState listener) {
        pushRepository.fetchPushState((pushState, error) -> notifyPushState(listener, pushState, error));
    }

    /**
     * A non-empty id list selects a query for just those devices; null or empty fetches all
     * registered devices. For example ["a","b"] goes through queryRegisteredDevices, while [] or
     * null goes to fetchRegisteredDevices.
     */
    @Override
    public void getRegisteredDevices(
            @Nullable ArrayList<String> deviceIdList,
            DeviceManager.Listeners.GetRegisteredDevice listener) {
        if (deviceIdList != null && deviceIdList.size() > 0) {
            RegisteredDeviceQuery registeredDeviceQuery = new RegisteredDeviceQuery(deviceIdList);
            queryRegisteredDevices(
                    registeredDeviceQuery,
                    (devicesFromQuery, error
                    ) -> notifyRegisteredDevices(listener, devicesFromQuery, error)
            );
        } else {
            deviceRepository.fetchRegisteredDevices(
                    (devicesFromQuery, error
                    ) -> notifyRegisteredDevicesFromQuery(listener, devicesFromQuery, error)
            );
        }
    }

    @Override
    public void getRouterModel(SamWebSocket.Listeners.GetRouterModel listener) {
        webSocket.getRouterModel(listener);
    }

    @Override
    public void getSamAgentStatus(SamListener<SamAgentStatus> listener) {
        agentStatusRepository.requestAgentStatus(listener);
    }

    @Override
    public void getSamVersion(SamWebSocket.Listeners.GetSamVersion listener) {
        webSocket.getSamVersion(listener);
    }

    @Override
    public void getServiceUsageSummary(
            ServiceUsageQueryParams params,
            SamListener<ServicesUsageSummary> listener) {
        serviceIdRepository.fetchServicesUsageSummary(params, listener);
    }

    @Override
    public void getTrackStatus(PushManager.Listeners.GetTrackStatus listener) {
        trackStateRepository.fetchTrackStates((states, error) -> notifyTrackStatus(listener, states, error));
    }

    @Override
    public void getUserPlan(SamListener<PlanInfo> listener) {
        planRepository.fetchPlan(listener);
    }

    @Override
    public void getWifiChannel(SamWebSocket.Listeners.GetWifiChannel listener) {
        webSocket.getWifiChannel(listener);
    }

    @Override
    public void getWifiPassword(SamWebSocket.Listeners.GetWifiPassword listener) {
        webSocket.getWifiPassword(listener);
    }

    @Override
    public void getWifiSSID(SamWebSocket.Listeners.GetWifiSSID listener) {
        webSocket.getWifiSSID(listener);
    }

    @Override
    public void getWifiState(SamWebSocket.Listeners.GetWifiState listener) {
        webSocket.getWifiState(listener);
    }

    /**
     * Checked live on each call: paired exactly when the credentials repository returns non-null
     * credentials.
     */
    @Override
    public boolean isPaired() {
        return credentialsRepository.getCredentials() != null;
    }

    @Override
    public void login(LoginParams loginParams, SamListener<LoginTokens> listener) {
        authService.login(loginParams, listener);
    }

    /**
     * Each of the event forwarders below passes the socket event unchanged to every registered
     * listener.
     */
    @Override
    public void onBandwidthDataArrived(ArrayList<BandwidthEntry> list, SamError error) {
        for (Listeners.Events listener : listeners)
            listener.onBandwidthDataArrived(list, error);
    }

    @Override
    public void onDeviceChanged(Device device, SamError error) {
        for (Listeners.Events listener : listeners)
            listener.onDeviceChanged(device, error);
    }

    @Override
    public void onDeviceConnected(Device device, SamError error) {
        for (Listeners.Events listener : listeners)
            listener.onDeviceConnected(device, error);
    }

    @Override
    public void onDeviceDisconnected(String deviceId, SamError error) {
        for (Listeners.Events listener : listeners)
            listener.onDeviceDisconnected(deviceId, error);
    }

    @Override
    public void onRouterInternetConnectionChange(Boolean state, SamError error) {
        for (Listeners.Events listener : listeners)
            listener.onRouterInternetConnectionChange(state, error);
    }

    @Override
    public void queryPFRules(String childId, SamWebSocket.Listeners.QueryPFRules listener) {
        webSocket.queryPortForwardingRules(childId, listener);
    }

    /**
     * Used directly by callers and by the id-list branch of getRegisteredDevices.
     */
    @Override
    public void queryRegisteredDevices(
            RegisteredDeviceQuery registeredDeviceQuery,
            SamListener<List<RegisteredDevice>> listener) {
        deviceRepository.queryRegisteredDevices(registeredDeviceQuery, listener);
    }

    /**
     * Routes through updateTokenUsingUUID, so it fails with SamError.updateTokenFailed() when no
     * credentials are stored, and notifyRegisterForPush then blanks the token.
     */
    @Override
    public void registerForPush(String tokenId, SamCloud.Listeners.RegisterForPush listener) {
        updateTokenUsingUUID(
                tokenId,
                (success, id, error
                ) -> notifyRegisterForPush(listener, success, id, error)
        );
    }

    @Override
    public void removeListener(Listeners.Events eventsListener) {
        this.listeners.remove(eventsListener);
    }

    /**
     * On success the phone number comes from the registration result; on failure "" is sent
     * instead, so result is only read when the error is none.
     */
    @Override
    public void sendSMSForRegistration(SamWebSocket.Listeners.OnRegistrationSMSSent listener) {
        registrationRepository.fetchRegistration(new SamListener<RegistrationResult>() {
            @Override
            public void onResult(RegistrationResult result, SamError error) {
                if (error.equals(SamError.none()))
                    listener.onRegistrationSMSSent(true, result.getPhoneNumber(), error);
                else
                    listener.onRegistrationSMSSent(false, "", error);
            }
        });

        // Logged right after the request is issued, which can be before the callback above runs.
        if (!isPaired())
            Timber.d("sendSmsForRegistration: Begin Registration (Unpaired)");
    }

    @Override
    public void setInitialPassword(LoginParams loginParams, SamListener<LoginTokens> listener) {
        authService.setInitialPassword(loginParams, listener);
    }

    @Override
    public void setPFRules(
            String child_id,
            ArrayList<PortForwardingRule> rules,
            SamWebSocket.Listeners.SetPFRules listener) {
        webSocket.setPortForwardingRules(child_id, rules, listener);
    }

    @Override
    public void setPPPCredentials(
            String oldPPPPassWord,
            String newPPPPassWord,
            SamWebSocket.Listeners.SetPPPCredentials listener) {
        webSocket.setPppCredentials(oldPPPPassWord, newPPPPassWord, listener);
    }

    @Override
    public void setPPPPassword(String PPPPassWord, SamWebSocket.Listeners.SetPPPPassword listener) {
        webSocket.setPppPassword(PPPPassWord, listener);
    }

    @Override
    public void setPPPUser(String PPPUser, SamWebSocket.Listeners.SetPPPUser listener) {
        webSocket.setPppUser(PPPUser, listener);
    }

    @Override
    public void setPushState(PushState pushState, PushManager.Listeners.SetPushState listener) {
        pushRepository.setPushState(pushState, listener::onSetPushState);
    }

    @Override
    public void setTrackState(
            String deviceId,
            TrackingState trackingState,
            PushManager.Listeners.SetTrackState listener) {
        trackStateRepository.setTrackState(deviceId, trackingState, listener::onSetTrackState);
    }

    @Override
    public void setWifiChannel(
            WifiData.Channel channel,
            SamWebSocket.Listeners.SetWifiChannel listener) {
        webSocket.setWifiChannel(channel, listener);
    }

    @Override
    public void setWifiCreds(
            WifiData.Encryption encryption,
            WifiData.SSID ssid,
            SamWebSocket.Listeners.SetWifiCreds listener) {
        webSocket.setWifiCreds(encryption, ssid, listener);
    }

    @Override
    public void setWifiPassword(
            WifiData.Encryption encryption,
            SamWebSocket.Listeners.SetWifiPassword listener) {
        webSocket.setWifiPassword(encryption, listener);
    }

    @Override
    public void setWifiSSID(WifiData.SSID ssid, SamWebSocket.Listeners.SetWifiSSID listener) {
        webSocket.setWifiSsid(ssid, listener);
    }

    @Override
    public void setWifiState(WifiData.State wifiState, SamWebSocket.Listeners.SetWifiState listener) {
        webSocket.setWifiState(wifiState, listener);
    }

    /**
     * Clears stored credentials, so isPaired() becomes false, then clears all shared preferences;
     * the socket connection and the listener set are left untouched.
     */
    @Override
    public void unPair() {
        credentialsRepository.clearCredentials();
        SharedPreferenceUtils.instance.clearPreferences();
    }

    @Override
    public void unpairEndPointApp(
            String childId,
            DeviceManager.Listeners.UnpairEndPointApp listener) {
        childPairingRepository.unpairDevice(childId, listener::onUnpairEndPointApp);
    }

    @Override
    public void updateChildDeviceConfig(
            String deviceId,
            boolean vpn,
            boolean zoneProtection,
            String currentVerificationCode,
            DeviceManager.Listeners.EditChildDeviceStatus listener) {
        deviceRepository.updateDevicePolicy(
                deviceId,
                vpn,
                zoneProtection,
                currentVerificationCode,
                listener::onEditChildDeviceStatus
        );
    }

    @Override
    public void updateCyberProtection(
            String deviceId,
            boolean cyberProtection,
            DeviceManager.Listeners.UpdateCyberProtection listener) {
        deviceRepository.setDeviceProtection(deviceId, cyberProtection, listener::onUpdateCyberProtection);
    }

    @Override
    public void updateDeviceType(
            String deviceId,
            int typeId,
            DeviceManager.Listeners.UpdateDeviceType listener) {
        deviceRepository.setDeviceType(
                deviceId,
                typeId,
                (registeredDevice, error) -> notifyDeviceTypeUpdate(listener, registeredDevice, error)
        );
    }

    @Override
    public void updateDisplayName(
            String id,
            String displayName,
            DeviceManager.Listeners.UpdateDisplayName listener) {
        deviceRepository.renameDevice(
                id,
                displayName,
                (updated, error) -> notifyDisplayNameUpdate(listener, updated, error)
        );
    }

    /**
     * Needs stored credentials: when present it asks ServiceModule for a push repository on each
     * call and sends the installation UUID, the new token and the stored samID; when absent the
     * listener is failed immediately with "" and SamError.updateTokenFailed() without any request.
     */
    @Override
    public void updateTokenUsingUUID(String token, PushManager.Listeners.UpdateTokenUsingUUID listener) {
        Credentials credentials = credentialsRepository.getCredentials();
        if (credentials != null) {
            final ServiceModule module = ServiceModule.INSTANCE;
            final DevicePushRepository repository = module.provideDevicePushRepository();

            // Creates and stores an installation UUID if none exists yet, so repeated calls reuse
            // the same id.
            String installationUuid = SharedPreferenceUtils.instance.getOrCreateInstallationUuid();
            String samId = credentials.samID;

            repository.updateToken(
                    installationUuid,
                    token,
                    samId,
                    (success, error) -> notifyTokenUpdated(listener, token, success, error)
            );
        } else
            listener.updateTokenUsingUUID(false, "", SamError.updateTokenFailed());
    }

    /**
     * Registers using the pin code and agent URL; handleValidation decides success and stores the
     * credentials.
     */
    @Override
    public void validate(String pinCode, String agentUrl, SamWebSocket.Listeners.Validate listener) {
        registrationRepository.register(
                new RegistrationParams(pinCode, agentUrl),
                (credentials, error) -> handleValidation(listener, credentials, error)
        );

        // Logged right after the request is issued, before its result is known.
        if (!isPaired())
            Timber.d("validate: Verifying pinCode (Unpaired)");
    }

    /**
     * Success needs a none error and a non-empty samID; the && short-circuits, so credentials may
     * be null when an error is reported. Credentials are saved before the listener runs, so
     * isPaired() already returns true inside onValidate.
     */
    private void handleValidation(
            SamWebSocket.Listeners.Validate listener,
            Credentials credentials,
            SamError error) {
        boolean success = error.equals(SamError.none()) && !credentials.samID.isEmpty();

        if (success)
            credentialsRepository.saveCredentials(credentials);

        listener.onValidate(success, error);
    }

    /**
     * The first call runs the constructor, which fetches every repository and registers with the
     * socket; later calls return the same object.
     */
    public static Sam getInstance() {
        if (instance == null)
            instance = new Sam();
        return instance;
    }

    /**
     * Combines the socket and cloud listener families under one name for callers of this facade.
     */
    public interface Listeners extends SamWebSocket.Listeners, SamCloud.Listeners {

        interface DemoAgent {
            void onResult(DemoAgentInfo info);

            void onFailure(Throwable t);
        }

        interface PairWithToken {
            void onPaired(boolean success, SamError error);
        }

        /**
         * Receives every socket event that this class forwards, plus a wrong-certificate callback.
         */
        interface Events extends SamWebSocket.SamEventListener {
            void onWrongCert();
        }
    }
}
