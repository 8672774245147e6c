/*
 * The two places the app can open at start: registration or the main screen.
 */
package app.safespot.model;

public enum AppStartTarget {
    REGISTER,
    MAIN;
}
