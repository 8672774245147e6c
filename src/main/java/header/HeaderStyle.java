package header;

/**
 * Which screen a header is drawn for; the header bindings show or hide their parts by it.
 */
public enum HeaderStyle {
    AGE_FILTER,
    BED_TIME,
    DASHBOARD,
    DASHBOARD_SMB,
    DEVICE,
    DEVICE_DETAILS,
    DEVICE_EDIT,
    EDIT_USER,
    FEED,
    FEED_DEVICE,
    MOBILE_SECURITY,
    NETWORK_MAP,
    PARENTAL_USER_LIST,
    SHOW_HEADLINE_ONLY,
    USER_PROFILE
}
