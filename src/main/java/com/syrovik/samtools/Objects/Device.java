/*
 * Mutable model of a network device that gathers fields from several sources. The static helpers
 * match devices by mac address. contains tests membership, addOfflineRegisteredDevices builds one
 * list of online entries plus registered entries absent from it, and
 * mergeOnlineWithRegisteredDevices copies registered metadata onto online entries with the same
 * mac. loadDataFromAgentDevice and loadNewDataFrom copy a narrow or a broad set of fields from
 * another Device into this one. The display helpers derive a name, a signal percentage and a
 * blocked flag from the fields.
 */
package com.syrovik.samtools.Objects;

import android.graphics.drawable.Drawable;

import com.syrovik.samtools.Objects.Enums.DeviceModelType;
import com.syrovik.samtools.Objects.Enums.DeviceType;
import com.syrovik.samtools.Objects.Enums.NetworkInterface;
import com.syrovik.samtools.Objects.Enums.ProtectionState;
import com.syrovik.samtools.Objects.Enums.TrackingState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Device {
    private static final String TAG = "Device";
    public static final String MOBILE_SECURITY_INDICATOR = "Mobile Security";
    public static final String ANTI_VIRUS_INDICATOR = "Anti Virus";

    /**
     * Equality is by mac string only, so two objects with the same mac count as the same device.
     * Each listed device's mac is dereferenced, so elements need a non-null mac.
     */
    public static boolean contains(List<Device> devices, Device device) {
        if (devices == null || device == null)
            return false;
        for (Device d : devices) {
            if (d.mac.equals(device.mac))
                return true;
        }
        return false;
    }

    /**
     * Returns a new list but reuses the input objects and overwrites their isOffline flags.
     * Example: devices [A, B] and registered [B', C] (B' has B's mac) give [A online, B online, C
     * offline], and B' is dropped. If either list is null the result is empty even when the other
     * has entries.
     */
    public static ArrayList<Device> addOfflineRegisteredDevices(ArrayList<Device> devices, ArrayList<Device> registeredDevices) {
        ArrayList<Device> result = new ArrayList<>();
        if (devices == null || registeredDevices == null)
            return result;

        // add all online devices
        for (Device d : devices) {
            d.isOffline = false;
            result.add(d);
        }

        // add all offline devices
        for (Device rd : registeredDevices) {
            if (!contains(devices, rd)) {
                rd.isOffline = true;
                result.add(rd);
            }
        }

        return result;
    }

    /**
     * Copies descriptive and registration fields only. mac, ip, traffic counters, zone-independent
     * flags such as isOffline and isOnline are left as they were in dst. installedSoftWare is
     * assigned by reference, so both devices then share one map.
     */
    public static void mergeDevices(Device dst, Device src) {
        dst.hostname = src.hostname;
        dst.displayName = src.displayName;
        dst.device_type_id = src.device_type_id;
        dst.type = src.type;
        dst.deviceProduct = src.deviceProduct;
        dst.deviceModel = src.deviceModel;
        dst.suggestedName = src.suggestedName;
        dst.deviceClass = src.deviceClass;
        dst.vendor = src.vendor;
        dst.os_version = src.os_version;
        dst.cloudID = src.cloudID;
        dst.hasEPMobileSecurityCapability = src.hasEPMobileSecurityCapability;
        dst.hasEPAntiVirusCapability = src.hasEPAntiVirusCapability;
        dst.lastSeen = src.lastSeen;
        dst.zone = src.zone;
        dst.installedSoftWare = src.installedSoftWare;
        dst.nameToDisplay = src.nameToDisplay;
    }

    /**
     * Each online device is compared with every registered one. If several registered devices
     * share its mac, each merge runs in turn and the last one's values remain.
     */
    public static void mergeOnlineWithRegisteredDevices(ArrayList<Device> onlineDevices, ArrayList<Device> registeredDevices) {
        if (onlineDevices == null || registeredDevices == null)
            return;

        // copy registered data into the online devices with the same mac
        for (Device onlineDevice : onlineDevices) {
            for (Device registeredDevice : registeredDevices){
                if (registeredDevice.mac.equals(onlineDevice.mac))
                    mergeDevices(onlineDevice, registeredDevice);
            }
        }
    }

    public String requestID = "";
    public int isDirty = 0;
    public String cloudID = "";
    public String id = "";
    public String hostname = "";
    public int device_type_id;
    public String displayName = "";
    public String suggName = "";
    public String suggestedName = "";
    public String vendor = "";
    public String deviceClass = "";
    public String deviceModel = "";
    public String deviceProduct ="";
    public String os_version = "";
    public String ip = "";
    /**
     * Starts as a one-element array holding an empty string rather than an empty array.
     */
    public String[] ipv6 = new String[]{""};
    public String mac = "";
    public String zone = "";
    public boolean endpoint_installed;
    public boolean isIoT = false;
    public boolean isNew = false;
    public NetworkInterface networkInterface = NetworkInterface.Unknown;
    public String manufacturer = "";
    public int signalStrength = 0;
    public int tx_bytes_persec = 0;
    public int rx_bytes_persec = 0;
    public int tx_packets_persec = 0;
    public int rx_packets_persec = 0;
    public int tx_bytes = 0;
    public int rx_bytes = 0;
    public int tx_packets = 0;
    public int rx_packets = 0;
    public int tx_rate = 0;
    public int rx_rate = 0;
    /**
     * Set by addOfflineRegisteredDevices; kept separately from isOnline, which only
     * loadNewDataFrom copies.
     */
    public boolean isOffline = false;
    public DeviceType type = DeviceType.Unknown;
    public DeviceModelType model = DeviceModelType.Unknown;
    public boolean isParentalControlEnabled = false;
    public boolean isEndpointProtectionEnabled = false;
    public TrackingState trackingState = TrackingState.Disabled;
    public ProtectionState protectionState = ProtectionState.Disabled;

    public Drawable portrait = null;
    public String deviceImgPath = "";

    public Integer user_id;

    public boolean isHostNameIndicative = false;
    public String nameToDisplay = "";

    public boolean hasEPMobileSecurityCapability;
    public boolean hasEPAntiVirusCapability;
    public String ep_capabilities = "";
    public double lastSeen;
    public boolean isOnline = false;

    public HashMap<String, ArrayList<String>> installedSoftWare;

    public String getNameForDisplay() {
        // Null or empty nameToDisplay falls back to the literal "Device".
        if (nameToDisplay == null || nameToDisplay.equals(""))
            return "Device";
        return nameToDisplay;
    }

    public String getSignalPercentStr() {
        // Multiplies the raw value by ten, e.g. signalStrength 7 gives "70%".
        return (signalStrength*10)+"%";
    }

    public boolean isBlocked() {
        // Exact, case-sensitive match on the zone name.
        return zone.equals("Blocked");
    }

    /**
     *
     * @param d Device object from agent
     */
    public void loadDataFromAgentDevice(Device d){
        this.hostname = d.hostname;
        this.ip = d.ip;
        this.ipv6 = d.ipv6;
        this.zone = d.zone;

        this.networkInterface = d.networkInterface;
        this.signalStrength = d.signalStrength;

        this.tx_bytes_persec = d.tx_bytes_persec;
        this.rx_bytes_persec = d.rx_bytes_persec;
        this.tx_packets_persec = d.tx_packets_persec;
        this.rx_packets_persec = d.rx_packets_persec;

        this.tx_bytes = d.tx_bytes;
        this.rx_bytes = d.rx_bytes;

        this.tx_packets = d.tx_packets;
        this.rx_packets = d.rx_packets;

        this.tx_rate = d.tx_rate;
        this.rx_rate = d.rx_rate;
    }

    /**
     * @param d device whose data is copied into this one
     */
    public void loadNewDataFrom(Device d) {
        requestID = d.requestID;
        id = d.id;
        cloudID = d.cloudID;
        hostname = d.hostname;
        ip = d.ip;
        ipv6 = d.ipv6;
        mac = d.mac;
        zone = d.zone;
        isIoT = d.isIoT;
        networkInterface = d.networkInterface;
        manufacturer = d.manufacturer;
        signalStrength = d.signalStrength;
        tx_bytes_persec = d.tx_bytes_persec;
        rx_bytes_persec = d.rx_bytes_persec;
        tx_packets_persec = d.tx_packets_persec;
        rx_packets_persec = d.rx_packets_persec;
        tx_bytes = d.tx_bytes;
        rx_bytes = d.rx_bytes;
        tx_packets = d.tx_packets;
        rx_packets = d.rx_packets;
        tx_rate = d.tx_rate;
        rx_rate = d.rx_rate;
        device_type_id = d.device_type_id;
        type = d.type;
        model = d.model;
        isParentalControlEnabled = d.isParentalControlEnabled;
        displayName = d.displayName;
        suggName = d.suggName;
        vendor = d.vendor;
        os_version = d.os_version;
        protectionState = d.protectionState;
        trackingState = d.trackingState;
        deviceClass = d.deviceClass;
        deviceModel = d.deviceModel;
        deviceProduct = d.deviceProduct;
        portrait = d.portrait;
        isHostNameIndicative = d.isHostNameIndicative;
        lastSeen = d.lastSeen;
        nameToDisplay = d.nameToDisplay;
        isOnline = d.isOnline;
        user_id = d.user_id;
    }

    @Override
    public String toString(){
        // A null type is printed as 0 instead of calling getRawValue.
        return getNameForDisplay() + ": ip: " + ip + " isOffline: " + isOffline + " type: " + (type != null ? type.getRawValue() : 0);
    }
}
