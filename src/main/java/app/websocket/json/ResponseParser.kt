/*
 * Contract for converting a raw response string into a T.
 */
package app.websocket.json

public interface ResponseParser<T> {
    public fun parse(response: String): T
}
