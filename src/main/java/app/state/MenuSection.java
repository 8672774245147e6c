/*
 * Menu sections whose labels differ from their constant names; for example, Devices is labelled
 * Network Map.
 */
package app.state;

public enum MenuSection {
    Unknown(""),
    RegisterForService("Validate For Service"),
    Devices("Network Map"),
    Dashboard("Network Details"),
    WifiPassword("Wifi Password"),
    WifiSSID("Wifi Name"),
    SpeedTest("Speed Test"),
    Users("Users");

    private final String label;

    MenuSection(String label) {
        this.label = label;
    }

    /**
     * Case-sensitive label lookup; anything unmatched, null included, falls back to Unknown, whose
     * label is empty.
     */
    public static MenuSection fromLabel(String label) {
        for(MenuSection type:values())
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
