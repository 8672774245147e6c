/*
 * Declares the package-private contract for a client facade whose operations are asynchronous:
 * nearly every method returns void and delivers its outcome to a listener argument rather than a
 * return value. Router settings such as Wi-Fi, PPP, port forwarding and version queries use
 * SamWebSocket.Listeners callbacks. Device, push and feed operations use DeviceManager,
 * PushManager, FeedManager or SamCloud listeners. Login, plan, SSID-list, agent-status and usage
 * calls use the generic SamListener. Only isPaired, getNetworkScanService and
 * getParentalControlService return values directly.
 */
package com.syrovik.samtools;

import com.syrovik.samtools.Annotations.Nullable;
import com.syrovik.samtools.Objects.Enums.PushState;
import com.syrovik.samtools.Objects.Enums.TrackingState;
import com.syrovik.samtools.Objects.PortForwardingRule;
import com.syrovik.samtools.Objects.WifiData;
import com.syrovik.samtools.Objects.feed.FeedQueryParams;
import com.syrovik.samtools.Objects.service_id.ServiceUsageQueryParams;
import com.syrovik.samtools.SamCloud.DeviceManager;
import com.syrovik.samtools.SamCloud.FeedManager;
import com.syrovik.samtools.SamCloud.PushManager;
import com.syrovik.samtools.SamCloud.SamCloud;
import com.syrovik.samtools.WebSocket.SamWebSocket;
import com.syrovik.samtools.login.LoginParams;
import com.syrovik.samtools.login.LoginTokens;
import com.syrovik.samtools.network.entities.PlanInfo;
import com.syrovik.samtools.network.raw_enteties.device.SamAgentStatus;
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice;
import com.syrovik.samtools.network.raw_enteties.service_id.ServicesUsageSummary;
import com.syrovik.samtools.services.ParentalControlService;
import com.syrovik.samtools.services.network_scan.NetworkScanService;

import network.devices.RegisteredDeviceQuery;
import q7.SsidListResponse;

import java.util.ArrayList;
import java.util.List;

/* package */
interface ISam {

    void setWifiState(WifiData.State newState, SamWebSocket.Listeners.SetWifiState listener);

    void getWifiState(SamWebSocket.Listeners.GetWifiState listener);

    /**
     * The password comes before the SSID here, the reverse of the method name, so callers must
     * keep this argument order.
     */
    void setWifiCreds(WifiData.Encryption password, WifiData.SSID ssid, SamWebSocket.Listeners.SetWifiCreds listener);

    void validate(String username, String password, SamWebSocket.Listeners.Validate listener);

    void setPPPPassword(String newPass, SamWebSocket.Listeners.SetPPPPassword listener);

    void getPPPPassword(SamWebSocket.Listeners.GetPPPPassword listener);

    void setPPPCredentials(String userName, String password, SamWebSocket.Listeners.SetPPPCredentials listener);

    void setPPPUser(String newUser, SamWebSocket.Listeners.SetPPPUser listener);

    void setWifiPassword(WifiData.Encryption newPassword, SamWebSocket.Listeners.SetWifiPassword listener);

    void getPPPUser(SamWebSocket.Listeners.GetPPPUser listener);

    void getWifiSSID(SamWebSocket.Listeners.GetWifiSSID listener);

    void getWifiPassword(SamWebSocket.Listeners.GetWifiPassword listener);

    void setWifiSSID(WifiData.SSID newSSID, SamWebSocket.Listeners.SetWifiSSID listener);

    void getInternetState(SamWebSocket.Listeners.GetInternetState listener);

    void getSamVersion(SamWebSocket.Listeners.GetSamVersion listener);

    void setWifiChannel(WifiData.Channel channel, SamWebSocket.Listeners.SetWifiChannel listener);

    void getWifiChannel(SamWebSocket.Listeners.GetWifiChannel listener);

    void getRouterModel(SamWebSocket.Listeners.GetRouterModel listener);

    void sendSMSForRegistration(SamWebSocket.Listeners.OnRegistrationSMSSent listener);

    /**
     * Registers a long-lived Sam.Listeners.Events receiver, unlike the per-call listeners
     * elsewhere; removeListener takes the same object to undo it.
     */
    void addListener(Sam.Listeners.Events events);

    void removeListener(Sam.Listeners.Events events);

    // Port Forwarding
    void queryPFRules(String endpoint, SamWebSocket.Listeners.QueryPFRules listener);

    /**
     * Takes the same endpoint string as queryPFRules plus the full rule list; deletePFRules has
     * the same shape.
     */
    void setPFRules(String endpoint, ArrayList<PortForwardingRule> rules, SamWebSocket.Listeners.SetPFRules listener);

    void deletePFRules(String endpoint, ArrayList<PortForwardingRule> rules, SamWebSocket.Listeners.DeletePFRules listener);

    void connect();

    void disconnect();

    void login(LoginParams loginParams, SamListener<LoginTokens> loginTokensSamListener);

    void setInitialPassword(LoginParams params, SamListener<LoginTokens> loginTokensSamListener);

    void getUserPlan(SamListener<PlanInfo> samListener);

    void getDeviceTypeList(DeviceManager.Listeners.GetDeviceTypesList listener);

    void getAllZones(DeviceManager.Listeners.GetAllZones listener);

    void getRegisteredDevices(@Nullable ArrayList<String> serialNumbers, DeviceManager.Listeners.GetRegisteredDevice listener);

    void updateTokenUsingUUID(String input, PushManager.Listeners.UpdateTokenUsingUUID listener);

    void registerForPush(String token, SamCloud.Listeners.RegisterForPush listener);

    void getPushState(PushManager.Listeners.GetPushState listener);

    void deleteDeviceByID(String ID, DeviceManager.Listeners.DeleteDeviceByID listener);

    void setPushState(PushState state, PushManager.Listeners.SetPushState listener);

    void getTrackStatus(PushManager.Listeners.GetTrackStatus listener);

    void updateDeviceType(String deviceId, int deviceTypeId, DeviceManager.Listeners.UpdateDeviceType listener);

    void updateDisplayName(String deviceId, String displayName, DeviceManager.Listeners.UpdateDisplayName listener);

    void updateCyberProtection(String deviceId, boolean enable, DeviceManager.Listeners.UpdateCyberProtection listener);

    void getFeed(FeedQueryParams feedQueryParams, SamCloud.Listeners.GetFeed listener);

    /**
     * Takes a whole RegisteredDevice despite the parameter name, while the other device methods
     * take String IDs.
     */
    void changeDeviceZone(RegisteredDevice device_id, String new_zone_id, DeviceManager.Listeners.UpdateDeviceZone listener);

    /**
     * The two booleans are positional (ignoreUserConfig, then force), so swapping them still
     * compiles.
     */
    void getChildAppVerificationCode(String deviceID, boolean ignoreUserConfig, boolean force, String appID, DeviceManager.Listeners.GetChildAppVerificationCode listener);

    void getChildDeviceStatus(String deviceId, DeviceManager.Listeners.GetChildDeviceStatus listener);

    void getNetworkSsidList(SamListener<SsidListResponse> samListener);

    /**
     * Three positional settings follow the ID (enableChildApp, lockUI, pinCode), and the two
     * booleans are easy to transpose.
     */
    void updateChildDeviceConfig(String deviceID, boolean enableChildApp, boolean lockUI, String pinCode, DeviceManager.Listeners.EditChildDeviceStatus listener);

    /**
     * Unlike the device methods, which take a device ID, this call identifies its target by a MAC
     * string.
     */
    void setTrackState(String mac, TrackingState state, PushManager.Listeners.SetTrackState listener);

    /**
     * Shares FeedManager.Listeners.Delete with dismissFeedForCategory, while dismissAllFeed
     * reports through SamCloud.Listeners.DeleteFeed instead.
     */
    void dismissFeeds(List<Long> feedId, FeedManager.Listeners.Delete listener);

    void dismissAllFeed(SamCloud.Listeners.DeleteFeed listener);

    void dismissFeedForCategory(List<FeedManager.FeedCategory> categories, FeedManager.Listeners.Delete listener);

    /**
     * A query-object alternative to getRegisteredDevices that returns the matching devices through
     * a generic SamListener of a list.
     */
    void queryRegisteredDevices(RegisteredDeviceQuery query, SamListener<List<RegisteredDevice>> listener);

    /**
     * Takes no listener, so callers get no completion or error callback from this contract;
     * isPaired is the synchronous way to check pairing.
     */
    void unPair();

    void unpairEndPointApp(String deviceID, DeviceManager.Listeners.UnpairEndPointApp listener);

    boolean isPaired();

    void checkAppVersionSupport(String appVersion, SamCloud.Listeners.CheckAppVersionSupport listener);

    /**
     * Returns a service object directly instead of through a callback, as
     * getParentalControlService does.
     */
    NetworkScanService getNetworkScanService();

    ParentalControlService getParentalControlService();

    void getSamAgentStatus(SamListener<SamAgentStatus> samListener);

    /**
     * Results arrive as a ServicesUsageSummary through SamListener, shaped by the query parameters
     * passed in.
     */
    void getServiceUsageSummary(ServiceUsageQueryParams serviceUsageQueryParams, SamListener<ServicesUsageSummary> listener);
}
