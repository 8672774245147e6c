/*
 * Screen identifiers with display labels that all end in Screen, except Unknown's empty label;
 * fromLabel reverses the mapping.
 */
package app.state;

public enum ScreenName {
    Unknown(""),
    Welcome("Welcome Screen"),
    CheckWifi("Connect To Network Screen"),
    Serial("Scan Serial Screen"),
    RoutersMenu("Routers Menu Screen"),
    RouterPhoto("Router Closeup Screen"),
    Phone("Enter Phone Screen"),
    Pincode("Enter Pincode Screen"),
    Network("Main Screen"),
    Dashboard("Network Details Screen"),
    Devices("Network Map Screen"),
    Feed("Feed Screen"),
    Device("Device Screen"),
    DeviceOptions("Device Advanced Options Screen"),
    DevicePortForwarding("Device Port Forwarding Screen");

    private final String label;

    ScreenName(String label) {
        this.label = label;
    }

    /**
     * Returns the first exact match in declaration order, so a label without the Screen suffix,
     * such as Network Details, gives Unknown rather than Dashboard; null also gives Unknown.
     */
    public static ScreenName fromLabel(String label) {
        for(ScreenName type:values())
        {
            if(type.label.equals(label))
                return type;
        }
        return Unknown;
    }

    public String getLabel() {
        return label;
    }
}
