/*
 * Two start tabs, each carrying a fixed string that is used both for lookup and as its display
 * label.
 */
package app.safespot.model;

import android.content.Context;

public enum StartTab {
    HOME("Home"),
    BLOCKED("Blocked");

    private final String value;

    StartTab(String value) {
        this.value = value;
    }

    public static StartTab fromValue(String value) {
        for (StartTab startTab : values()) {
            // The comparison is exact and case-sensitive. An unmatched or null input returns HOME,
            // and since equals(null) is false, null does not throw. For example, "blocked" gives
            // HOME.
            if (startTab.value.equals(value)) {
                return startTab;
            }
        }
        return HOME;
    }

    public String getValue() {
        return value;
    }

    public String getLabel(Context context) {
        // Returns the same fixed English string as getValue, not a localized resource.
        return value;
    }
}
