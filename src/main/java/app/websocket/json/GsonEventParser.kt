/*
 * Turns a JSON string into EventParams<T> with Gson, building the parameterized type at runtime so
 * T's actual type reaches the deserializer.
 */
package app.websocket.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.syrovik.samtools.WebSocket.Events.EventParams

public class GsonEventParser<T> @JvmOverloads constructor(
    public val type: TypeToken<T>,
    public val gson: Gson = GsonBuilder().create()
) : ResponseParser<EventParams<T>> {

    public override fun parse(response: String): EventParams<T> {
        // Deserialize into EventParams<T> using the runtime type of T
        return gson.fromJson(response, TypeToken.getParameterized(EventParams::class.java, type.type).type)
    }
}
