package sorting

/** The orders the devices list can be sorted in (core.data.repos.sortDevices). */
enum class SortOption {
    DEVICE_NAME,
    TYPE,
    ZONE,
    FAMILY_MEMBER,
    PAUSED_DEVICES,
    FIRST_ACTIVE,
    LAST_ACTIVE,
}
