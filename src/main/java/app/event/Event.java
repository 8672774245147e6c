/*
 * Immutable pairing of a payload with its declared class. The constructor passes both values
 * through j0_2.b before storing them. The getters return them unchanged, and toString prints both.
 */
package app.event;

import com.google.firebase.components.j0_2;

public class Event<T> {
    private final T payload;
    private final Class<T> eventType;

    public Event(Class<T> eventType, T payload) {
        this.eventType = j0_2.b(eventType);
        this.payload = j0_2.b(payload);
    }

    public T getPayload() {
        return payload;
    }

    public Class<T> getEventType() {
        return eventType;
    }

    @Override
    public String toString() {
        return String.format("Event{type: %s, payload: %s}", this.eventType, this.payload);
    }
}
