/*
 * Eleven destinations a navigation request can name, FINISH among them.
 */
package app.safespot.model;

public enum NavigationTarget {
    FINISH,
    USERS_LIST,
    AGE_FILTER,
    AVATAR,
    DEVICE_ASSIGN,
    EDIT_DETAILS,
    TIME_LIMITS,
    SERVICES,
    BED_TIME,
    ADD_SERVICE,
    DAILY_LIMIT;
}
