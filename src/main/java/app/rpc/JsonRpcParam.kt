/*
 * Serializes a pair as a JSON object with one property, whose name comes from the key's value at
 * run time; a field annotation can only give a fixed property name.
 */
package app.rpc

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

/**
 * One parameter object whose key is itself a value: {key: value}.
 */
@JsonAdapter(JsonRpcParam.Serializer::class)
internal class JsonRpcParam(val key: String, val value: String) {
    class Serializer : JsonSerializer<JsonRpcParam> {
        /**
         * For example, key "ssid" with value "home" is written as {"ssid":"home"}.
         */
        override fun serialize(src: JsonRpcParam, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
            JsonObject().apply { addProperty(src.key, src.value) }
    }
}
