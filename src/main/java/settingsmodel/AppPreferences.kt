package settingsmodel

/**
 * The display settings kept as one JSON value: dark mode, hiding inactive devices and hiding
 * partially-secured notifications.
 */
data class AppPreferences(
    val darkMode: Boolean,
    val hideInactiveDevices: Boolean,
    val hidePartiallySecuredNotifications: Boolean,
) {
    companion object {
        fun defaults() = AppPreferences(
            darkMode = false,
            hideInactiveDevices = false,
            hidePartiallySecuredNotifications = false,
        )
    }
}
