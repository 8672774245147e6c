// Stands in for the BR class the data-binding compiler generates for the app package: the ids of
// bindable properties. The bindings read only _all (any property); their setVariable ids are literals.
package be.telenet.safespot;

public class BR {
    public static final int _all = 0;
}
